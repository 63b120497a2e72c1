/*
 * Holds one page of FavlistModel entries with pn and pages counters, a fan count and three message
 * and new-fan flags.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class FavModel {
    public int l;
    public int pn;
    public ArrayList<FavlistModel> list;
    public int pages;
    public int fanscount;
    public boolean ishavetipmessage;
    public boolean ishavemessage;
    public boolean ishavenewfans;
}
