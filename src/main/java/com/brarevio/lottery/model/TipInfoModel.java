/*
 * Plain record of a member id, a long money amount, a discount flag, a picture and a time string.
 */
package com.brarevio.lottery.model;

public class TipInfoModel {
	public String memberid
    ;
	public long money;
	public boolean isdiscount;
	public String pic;
	public String time;
}
