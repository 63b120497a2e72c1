/*
 * Result of a review request: a success flag, message text, one ReviewModel and a pic.
 */
package com.brarevio.lottery.model;

public class ReviewListModel {
	public boolean result;
	public String message;// 错误信息
	public ReviewModel info;
	public String pic;
}
