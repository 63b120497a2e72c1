/*
 * Holds a named game entry with a selection flag, false initially.
 */
package com.brarevio.lottery.model;

public class LotteryModel {
	public String name;
	public boolean isSelected = false;
}
