/*
 * Holds issue strings, LotteryOpenJcJzJlModel result rows and one issueTime string.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class LotteryOpenJcJzJlHistoryListModel {
    public ArrayList<String> issues;
    public ArrayList<LotteryOpenJcJzJlModel> data;
    public String issueTime;
}
