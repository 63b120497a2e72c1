/*
 * A page of ReviewModel2 entries with the integers pn, pages, l, record and postid.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class ReviewListModel2 {
	public ArrayList<ReviewModel2> list;
	public int pn;// 当前页数
	public int pages;// 一共几页
	public int l;
	public int record;
	public int postid;
}
