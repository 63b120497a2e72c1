package com.brarevio.lottery.model;

/**
 * Every field is a string and is null until assigned.
 */
public class MatchTakingonModel {

	//联赛名称
	public String leaguename;
	//期
	public String issue;
	//时间
	public String time;
	//主队名
	public String hometeam;
	//客队名
	public String guestteam;
	//主场图
	public String homepic;
	//客场图
	public String guestpic;
}
