/*
 * A news entry reduced to an id and a title that defaults to empty.
 */
package com.brarevio.lottery.model;

public class OpenNewsinfoModel { //彩票资讯

	public int id;
	public String title = "";
}
