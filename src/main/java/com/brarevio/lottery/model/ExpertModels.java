package com.brarevio.lottery.model;

import java.util.List;

/**
 * One page of posts by the experts the user follows. listcount runs parallel to list (entry i is
 * the plan count of post i). r holds recommended experts for the empty view. pn is the page
 * number and l is 1 while more pages follow.
 */
public class ExpertModels {
    public int pn;
    public int l;
    public int followcount;
    private boolean islogin;
    private List<NewsBriefModel> list;
    private List<Integer> listcount;
    private List<NewsBriefModel> r;

    public boolean getIslogin() {
        return islogin;
    }

    public List<NewsBriefModel> getList() {
        return list;
    }

    public List<Integer> getListcount() {
        return listcount;
    }

    public List<NewsBriefModel> getR() {
        return r;
    }
}
