/*
 * Holds one forecast record: issue and short issue, league and team names, forecast number and
 * play code, win flag, result, winning number, schedule id, concede, original odds and bonus
 * money.
 */
package com.brarevio.lottery.model;

public class ForecastModel {
    public String issue;
    public String shortissue;//提交短期

    public String leaguename = "";
    public String hometeam = "";
    public String guestteam = "";

    public String award;

    public String gameName;
    public boolean iswin;

    /**
     * 预测号码
     */
    public String number;
    /**
     * 预测玩法
     */
    public String playcode = "";

    public String result;

    public String concedetext;

    public int numbercount;

    public int numberwincount;

    /**
     * 比分号码
     */
    public String winningnumber;
    public int scheduleid;
    public float concede;

    public String[] originalsp;

    public double bonusmoney;
}
