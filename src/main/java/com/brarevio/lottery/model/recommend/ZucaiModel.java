/*
 * Holds zucai issues and schedule data; IndexBySprotteryModel shows it only when zucaiissue has
 * entries.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.SoccerBet310DataModel;

import java.util.List;

public class ZucaiModel {
	public List<String> zucaiissue; // 进行中的足彩期号
	public List<SoccerBet310DataModel> zucaitakingon; // 进行中的足彩期号赛程数据
}
