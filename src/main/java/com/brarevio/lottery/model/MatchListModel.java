/*
 * Wraps a list of JcBetBriefingDataModel.Record entries.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class MatchListModel {
	public ArrayList<JcBetBriefingDataModel.Record> list;
}
