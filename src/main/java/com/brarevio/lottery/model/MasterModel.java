/*
 * Holds NewsBriefModel entries with the integer fields pages, pn and l, plus picture, nickname,
 * game list text and a follow flag.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class MasterModel {
    public ArrayList<NewsBriefModel> list;
    public int pages;
    public int pn;
    public int l;
    public String pic;
    public String nickname;
    public String gamelist;
    //是否已经关注?
    public boolean isfollow;
}
