/*
 * Plain match summary fields with a count and ratio data; isDivide defaults to false, and the
 * ratio fields stay null until set.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class ArticleSummaryModel {
    public String concede;
    public String issueshort;

    public String leaguename;
    public String hometeam;
    public String guestteam;
    public String fullscore;
    public String matchtime;
    public String issue;
    public int count;
    /**
     * 是否是支持客队tab
     */
    public boolean isDivide = false;
    /**
     * 胜平负比
     */
    public ProportionModel proportion;
    /**
     * 单双进球比
     */
    public ArrayList<ProportionModel> proportionlist;

}
