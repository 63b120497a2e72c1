/*
 * A list of coupon entries with int pages, pn and l values.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class CouponModel {
    public ArrayList<CouponlistModel> list;
    public int pages;
    public int pn;
    public int l;

}
