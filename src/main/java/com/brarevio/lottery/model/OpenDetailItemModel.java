/*
 * One row of amount, bets and prize text; the prize defaults to empty.
 */
package com.brarevio.lottery.model;

public class OpenDetailItemModel {
	public int amount;
	public int bets;
	public String prize = "";
}
