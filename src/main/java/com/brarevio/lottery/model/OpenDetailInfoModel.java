/*
 * Issue, sale, pool and code fields for one draw detail, plus takingOn entries; every string
 * defaults to empty.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class OpenDetailInfoModel {
	public int sale;
	public long pool;
	public String n = "";
	public String cn = "";
	public String issue = "";
	public String t = "";
	public String code = "";
	public String shijihao = "";
	public ArrayList<BetDataForJcContentModel> takingOn;
}
