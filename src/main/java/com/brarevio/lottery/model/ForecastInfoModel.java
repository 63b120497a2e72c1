/*
 * Carries forecast details for several game types in one class: team names and pictures, concede
 * values, odds, bet and winning numbers, win flags, match counts and number arrays. The field
 * groups are marked only by the comments above them, and nothing here checks which group is
 * filled. red and blue start as empty arrays rather than null.
 */
package com.brarevio.lottery.model;

public class ForecastInfoModel {
    /*CTZQ*/
    public String guestteam;
    public String hometeam;
    public String guestteampic;
    public String hometeampic;
    public String zucainumber;
    public String concedetext ="";
    public float Concede;

    /*JCZQ*/
    public String award;
    public String renjiunumber;

    /*DCZC*/
    public String Issue;//期号
    public int ScheduleId;//比赛序号
    public String Sp;//赔率
    public String Number;//投注号码
    public String WinningNumber;//开奖号码
    public String Result;//奖金
    public boolean IsWin;//是否中将
    public String GameName;//游戏类型

    public String i;

    /**
     * 赛事数量
     */
    public int numbercount;
    /**
     * 完成数量
     */
    public int numberwincount;

    /**
     * 预测联赛
     */
    public String league = "";
    /**
     * 原生赔率
     */
    public String[] originalsp;


    /**
     * This field is separate from Issue above, because the two names differ only in case; iswin
     * and IsWin work the same way.
     */
    public String issue;

    public String matchtimetext;

    /**
     * 是否中奖
     */
    public boolean iswin;

    public String winningnumber;

    /**
     * 开始时间
     */
    public String matchtime;
    /**
     * 盈利状况
     */
    public String profittext;


    /**
     * 短期
     */
    public String ShortIssue = "";

    /**
     * 红球预测号码
     */
    public String[] red = new String[0];


    /*双色球*/
    public String[] blue = new String[0];
}
