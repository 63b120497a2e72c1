/*
 * Plain data for one expert's detail view: remark, follow status, flags, recent records, league,
 * level and photo, with no logic.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.LateRecordModel;

import java.util.ArrayList;

public class RecommendMasterDetailModel {
	public String masterremark ;// 综合信息
	public int followstatus;// 是否关注该高手
	public boolean isspecial;
	public boolean isgov;
	public ArrayList<LateRecordModel> laterecord;// 近期战绩
	public String league;
	public int level;// 专家等级
	public String memberpic;// 专家照片
}
