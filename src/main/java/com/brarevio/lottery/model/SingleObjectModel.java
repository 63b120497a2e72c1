/*
 * Generic wrapper for one T payload, plus a bet url and first-coupon and must-play flags.
 */
package com.brarevio.lottery.model;

public class SingleObjectModel<T> {
    public T info;
    public String beturl;
    public double firstcouponmoney;
    public boolean ishavefirstcoupon;
    public boolean ismustplay;
}
