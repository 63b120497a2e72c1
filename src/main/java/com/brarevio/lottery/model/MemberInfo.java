/*
 * Carries a member's profile, counters and per-game statistics as public fields, with no logic of
 * its own. The name and pic strings start empty and every boolean flag starts false, so fields
 * left unset keep those values rather than null.
 */
package com.brarevio.lottery.model;

import java.util.HashMap;
import java.util.List;

public class MemberInfo {
	public int level;
	public String name = "";
	public int followcount;
	public int fanscount;
	public int messagecount;
	public int diccountmsgcount;
	public int questionmsgcount;
	public int fansmsgcount;
	public int buymsgcount;
	public int couponmsgcount;
	public int couponcount;
	public boolean isspecial = false;
	public String pic = "";
	public int tipcount;
	public int paycount;
	public int orderrecommendcount;
	public boolean ishavemessage = false;
	public boolean ishavenewfans = false;
	public boolean ishavetipmessage = false;
	public boolean ismaster = false;
	public boolean isagent = false;
	public String remark;
	public int weekchampion;// 周奖次数
	public int collectioncount;
	public HashMap<String, Integer> gamenameweekchampion;
	public HashMap<String, Integer> gamenamelittleweekchampion;
	public HashMap<String, Integer> highestlist;
	public HashMap<String, Forecasttext> forecasttext1;
	/**
	 * This field's type is a non-static inner class of OrderModel, so code that builds one
	 * directly needs an enclosing OrderModel instance.
	 */
	public OrderModel.GamenameforecastModel gamenameforecast;
	public int tipmoney;
	public boolean isguess5buy = false;
	public List<Object> lottery;
}
