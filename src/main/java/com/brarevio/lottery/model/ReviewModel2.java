/*
 * Lower-case review form used by ReviewListModel2, built from a ReviewModel through its
 * constructor.
 */
package com.brarevio.lottery.model;

public class ReviewModel2 {
	public boolean ismaster;
	public int floor;
	public boolean isgood;
	public int good;
	public int postlistid;
	public String perpostlistmemberid;
	public String pic;
	public int id;
	public String memberid;
	public String membername;
	public String content;
	public String time;
	public boolean iscurrent;
	
	/**
	 * Copies fields one to one and takes pic from tmpPic. PostId and Status are not carried over,
	 * and ismaster stays false. isgood is reset to false and iscurrent set to true.
	 */
	public ReviewModel2(ReviewModel item) {
		this.id = item.Id;
		this.memberid = item.MemberId;
		this.membername = item.MemberName;
		this.floor = item.Floor;
		this.content = item.Content;
		this.time = item.CreateTime;
		this.postlistid = item.PostListId;
		this.good = item.Good;
		this.pic = item.tmpPic;
		this.perpostlistmemberid = item.PerPostListMemberId;
		this.isgood = false;
		this.iscurrent = true;
	}
}
