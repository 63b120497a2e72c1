/*
 * Member page payload that combines profile counters, the list of briefs and per-game statistics
 * maps keyed by string. It repeats many OrderModel fields and adds ranking, follow state, per-game
 * master flags and recent forecast results. followstatus starts at 0.
 */
package com.brarevio.lottery.model;

import com.brarevio.lottery.model.rank.RankItemModel;

import java.util.ArrayList;
import java.util.HashMap;

public class Order2Model {
	public int level;
	public String nickname;
	public String pic;
	public String remark;
	public int weekchampion;// 周奖次数
	public int pn;// 当前页数
	public int pages;// 一共几页
	public int collectioncount;
	public ArrayList<NewsBriefModel> list;
	public boolean isspecial;
	public boolean ishavemessage;
	public boolean ishavetipmessage;
	public boolean ishavenewfans;
	public int tipcount;
	public int fanscount;
	public int followcount;
	/**
	 * A float here, while MemberInfo stores tipmoney as an int.
	 */
	public float tipmoney;
	public HashMap<String, Forecasttext> forecasttext1;
	public HashMap<String, Integer> gamenameweekchampion;
	public HashMap<String, Integer> gamenamelittleweekchampion;
	public HashMap<String, Integer> highestlist;
	public boolean ismaster;
	public int firstcouponmoney;
	public boolean ishavefirstcoupon;
	public RankItemModel raking;
	public HashMap<String, Boolean> ismasterdic;
	public HashMap<String, boolean[]> lastforecast;
	public HashMap<String, Integer> lastforecastwindetail;
	public int lastforecastwindetailcount;
	public int orderrecommendcount;
	public HashMap<String, String> forecasttext;//详细的推荐文字
	public HashMap<String, String> histroybigbouns;
	/**
	 * Uses OrderModel's inner class, so direct construction needs an OrderModel instance.
	 */
	public OrderModel.GamenameforecastModel gamenameforecast;
	public String gamelist;

	public Order2DataModel data;
	public int l;

	public boolean isfollow;
	public int followstatus = 0;
}
