package com.brarevio.lottery.model;

public class CouponlistModel {
    public String t0;//单倍本金投注
    public String t1;//最多赠送
    public String t2;//分钟 / 张
    public String t3;//优惠券到期
    public String t4;//详细说明>>
    public float discount;
    public int value;
    public float key;
    //优惠券已过期
    public boolean overdue;
    /**
     * Defaults to false, and overdue also starts false.
     */
    public boolean isSel = false;
}
