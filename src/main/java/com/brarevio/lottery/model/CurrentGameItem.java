/*
 * Current issue state for a game: name, issue, start, end and remaining strings, tick and pool
 * longs, a status, open results and bonus additions.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class CurrentGameItem {
    public long bonusticks;
    public String cname;
    public long pool;
    public String end;
    public String name;
    public String remains;
    public String start;
    public long ticks;
    public String issue;
    public int status;

    public ArrayList<LotteryOpenModel> list;
    public ArrayList<BonusPlusModel> bonusPlus;
}
