/*
 * Plain bean that pairs a prize-level code with its count of winning bets, read and written only
 * through the getters and setters.
 */
package com.brarevio.lottery.model;

/**
 * 胜负彩奖金历史统计
 */
public class SfcBonusHistory {
	private String Award;//*.胜负彩,1-6等,9.任九,任选九
	private int Count;//中奖注数

	public String getAward() {
		return Award;
	}

	public void setAward(String award) {
		Award = award;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}
}
