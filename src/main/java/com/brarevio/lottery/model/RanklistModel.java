/*
 * One ranked member with ids, names, value, rank, follow and master state, a HighestModel, and the
 * further fields t1 to t3, fc and fwc.
 */
package com.brarevio.lottery.model;

public class RanklistModel {
	public String MemberId;
	public String nickName;
	public String GameName;
	public int Value;
	
	public String pic;
	public HighestModel highest;
	public String gameCode;
	public boolean isfollow;
	public int level;
	public boolean ismaster;
	public String t1;
	public String t2;
	public String t3;
	public int fc;
	public int fwc;
	public int Raking;
}
