/*
 * Coupon entry holding an id, a remark with three texts, money and discount, and a selection flag
 * that starts false.
 */
package com.brarevio.lottery.model.pay;

public class CouponlistModel2 {
    public int id;
    public CouponRemark remark;
    public boolean isSel = false;

    public class CouponRemark{
        public String t1;
        public String t2;
        public String t3;
        public double money;
        public float discount;
    }
}
