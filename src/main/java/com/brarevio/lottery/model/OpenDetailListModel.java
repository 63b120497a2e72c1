/*
 * Aggregates a draw detail page: the gameInfo summary, omission and repeat balls, detail rows,
 * per-province data and related news items.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class OpenDetailListModel {
	public OpenDetailInfoModel gameInfo;
	public ArrayList<OpenOmssionballsModel> omssionballs;
	public String[] repeatballs;
	public ArrayList<OpenDetailItemModel> details;
	public ArrayList<OpenProvincelistModel> provincelist;
	public ArrayList<OpenNewsinfoModel> newsinfo;
}
