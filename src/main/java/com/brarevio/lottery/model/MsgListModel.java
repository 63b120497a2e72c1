package com.brarevio.lottery.model;

import java.util.ArrayList;

/**
 * A list of MsgModel entries together with the integer fields pages, l and pn.
 */
public class MsgListModel {
    public ArrayList<MsgModel> list;
    public int pages;
    public int l;
    public int pn;
}
