package com.brarevio.lottery.model;

import java.util.ArrayList;

/*"BuyTime": "2013-12-06",
"EndTime": "2013-12-08 0:00:00",
"FullScore": "3:2",
"GuestTeamName": "科尔多瓦",
"HalfScore": "1:1",
"HomeTeamName": "皇马",
"Id": -1,
"IsHavePic": "",
"IsImportant": false,
"IsRecommend": "0",
"Issue": "",
"IssueShort": "",
"LeagueName": "西足杯",
"MatchTime": "2013-12-07 20:00:00",
"Referodds": "",
"ScheduleId": 1053331,
"Score": "",
"Seq": 10102201,
"StartTime": "2013-12-07 20:00:00",
"Status": 0,
"WinningNumber": "1",
"prefix": "",
"list": [
{
"FinalSp": "9.06",
"Odds": [
"1.12",*/
public class LotteryOpenJcJzJlModel{
    /**
     * Every field is a String, including ScheduleId, Seq, Status and Concede, which the sample
     * shows as numbers. Parse them before numeric use.
     */
    public String BuyTime;
    public String EndTime;
    public String FullScore;
    public String GuestTeamName;
    public String HalfScore;
    public String HomeTeamName;
    public String Issue;
    public String IssueShort;
    public String LeagueName;
    public String MatchTime;
    public String ScheduleId;
    public String Seq;
    public String StartTime;
    public String Status;
    public String WinningNumber;
    /**
     * Lower-case to match the "prefix" key in the sample.
     */
    public String prefix;
    public ArrayList<LotteryOpenJcJzJlBetModel> list;
    public String Concede;

    /**
     * A non-static inner class, so each instance needs an enclosing LotteryOpenJcJzJlModel.
     */
    public class LotteryOpenJcJzJlBetModel {
        public String[] Odds;
        public String FinalSp;
        public String GameName;
    }
}
