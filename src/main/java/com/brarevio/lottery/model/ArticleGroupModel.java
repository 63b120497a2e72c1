/*
 * A list of article briefs plus optional proportion data and team logos; any list left unset stays
 * null.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;

public class ArticleGroupModel {
    public ArrayList<NewsBriefModel> list;
    public int l;

    //异常指数
    public ArrayList<JcDataItem> sprotterylist;

    //竞彩足球分组对应概率
    public ArrayList<ProportionModel> proportionlist;
    public int pn;
    public int pages;
    public ProportionModel proportion;
    /**
     * 主队图标
     */
    public String hometeampic;
    /**
     * 客队图标
     */
    public String guestteampic;

}
