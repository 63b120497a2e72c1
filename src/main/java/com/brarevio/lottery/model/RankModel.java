/*
 * A rank list of RanklistModel entries plus three new-activity flags.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class RankModel {
	public ArrayList<RanklistModel> list;
	public boolean ishavemessage;
	public boolean ishavenewfans;
	public boolean ishavetipmessage;
}
