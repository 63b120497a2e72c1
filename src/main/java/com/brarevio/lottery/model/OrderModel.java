/*
 * Profile and recommendation list for a member, with per-game forecast counts grouped in
 * GamenameforecastModel. Most fields are plain counters and flags; remark starts empty.
 */
package com.brarevio.lottery.model;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderModel {
    public ArrayList<NewsBriefModel> list;
    public GamenameforecastModel gamenameforecast;
    public HashMap<String, Forecasttext> forecasttext1;
    public HashMap<String, boolean[]> lastforecast;
    public HashMap<String, String> forecasttext;
    public HashMap<String, Integer> gamenameweekchampion;
    public HashMap<String, Integer> gamenamelittleweekchampion;
    public HashMap<String, Integer> highestlist;
    public int weekchampion;// 周奖次数
    public String name;
    public String pic;
    public String remark = "";
    public int level;
    public int pn;// 当前页数
    public int pages;// 一共几页
    public int fanscount;
    public int tipcount;
    public int followcount;
    public int paycount;
    public float tipmoney;
    public int couponcount;
    public boolean ishavemessage;
    public boolean ishavenewfans;
    public boolean ishavetipmessage;
    public int orderrecommendcount;
    public int collectioncount;
    public boolean isspecial;
    public boolean ismaster;


    /**
     * Forecast total and win count for one game. As a non-static inner class, each instance needs
     * an enclosing OrderModel.
     */
    public class CountModel {
        public int ForecastCount;
        public int ForecastWinCount;
    }

    /**
     * Holds one CountModel field per game; two of the field names are Chinese identifiers, which
     * Java allows.
     */
    public class GamenameforecastModel {
        public CountModel ssq;
        public CountModel 竞彩篮球;
        public CountModel 竞彩足球;
        public CountModel ChaoJiDaLeTou;
    }

}
