/*
 * One review with capitalised field names; ReviewModel2 copies from it and takes its picture from
 * tmpPic.
 */
package com.brarevio.lottery.model;

public class ReviewModel {
	public int Id;
	public String MemberId;
	public String MemberName;
	public String Content;
	public String CreateTime;
	public int Floor;
	public int PostId;
	public int PostListId;
	public int Status;
	public int Good;
	public String PerPostListMemberId;
	public String tmpPic ;
}
