/*
 * Public-field holder for a member's id, name, picture, remark and pay count.
 */
package com.brarevio.lottery.model;

public class FeatureMaster {
    public String memberid;
    public String name;
    public String pic;
    public String remark;
    public int paycount;
}
