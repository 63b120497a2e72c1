/*
 * Wraps LotteryOpenModel results plus the name fields cn and n and the integers high, l and pn.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class LotteryOpenHistoryListModel {
    public String cn;
    public ArrayList<LotteryOpenModel> data;
    public int high;
    public int l;
    //n=ssq
    public String n;
    public int pn;
}
