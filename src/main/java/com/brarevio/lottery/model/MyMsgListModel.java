/*
 * One message entry with sender details, time, content, a read flag, and the PostListId and
 * OrderRecommendId integer links.
 */
package com.brarevio.lottery.model;

public class MyMsgListModel {
	public int id;
	public int type;
	public String pic;
	public boolean ismaster;
	public boolean isread;
	public int level;
	public String SendMemberId;
	public String Time;
	public String NickName;
	public String Content;
	public String title;
	public int PostListId;
	public int OrderRecommendId;
	public String Comment;
}
