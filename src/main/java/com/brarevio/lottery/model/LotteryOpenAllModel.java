/*
 * Bundles two result lists: LotteryOpenModel entries and LotteryOpenNowModel entries.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class LotteryOpenAllModel {
	//便民中心
	public ArrayList<LotteryOpenModel> prizecenter;
	// 标准
	public ArrayList<LotteryOpenNowModel> LottedRator;
}
