/*
 * Serializable summary of one order: long price and bonus amounts, an issue list and bonus issues.
 * tmpNewRecord starts false.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderRecommendForecastHighInfoModel implements Serializable {
	/**
	 * A fixed version id keeps serialized forms compatible across builds of this class.
	 */
	private static final long serialVersionUID = 1L;
	public int Status;
	public int Id;// orderid
	public long Price;
	public long Bonus;
	public long TotalPrice;
	public int BonusCount;// 中奖个数
	public String GameName;
	public String ChineseGameName;
	public boolean IsBonusStop;
	public ArrayList<IssueListModel> list;
	public ArrayList<String> BonusIssueList;

	public int CurrentIssueCount;// 当前期数

	public boolean tmpNewRecord = false;
}
