/*
 * Holds speciallist articles and the morespecial flag used in IndexBySprotteryModel's header.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.NewsBriefModel;

import java.util.ArrayList;

public class SpecialMasterListModel {

	public boolean morespecial;// 是否有更多跟单
	public ArrayList<NewsBriefModel> speciallist;
}
