/*
 * Holds match briefing data: team and league names, season, round, time, status, odds blocks,
 * votes, rankings, recent records for both teams and head-to-head records. Its copy constructor
 * takes only the odds and votes from another instance. It then tallies win, draw and loss counts
 * from that instance's History and Confrontation records into the three ResultCount fields. The
 * inner classes are not static, so each of their instances belongs to an enclosing
 * JcBetBriefingDataModel.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class JcBetBriefingDataModel implements Serializable{

    public String HomeTeamLocationName = "";
    public String GuestTeamLocationName = "";
    public String HomeTeamName = "";
    public String GuestTeamName = "";//中文名
    public String SclassName = "";
    public String Grouping = "";
    /**
     * SclassId and sclassid are separate fields whose names differ only in case.
     */
    public int SclassId = 0; //页面上显示
    public int sclassid = 0; //内部使用
    public String MatchSeason = "";
    public int Round = 0; //轮
    public String MatchTime = "";
    public String status = "";
    public String score = "";
    public int HomeTeamId;
    public int GuestTeamId;

    public HS History;

    public HS Futrue;

    public String[] Vote;
    public String hmp = "";
    public String gmp = "";
    public BriefingOdds Letgoal;
    public BriefingOdds Standard;
    public BriefingOdds TotalScore;
    public SameOdds HistroyOdds;  //历史平均
    public SameOdds sameHistroyOdds1;  //第一条同胜平负
    public SameOdds sameHistroyOdds2;  //第二条同胜平负

    /**
     * Win, standoff and lose counts with a total; this is the type of HistroyOdds and of both
     * sameHistroyOdds fields.
     */
    public class SameOdds implements Serializable {
        public int Standoff;
        public int Win;
        public int Lose;
        public int TotalCount;
    }

    ;


    /**
     * Tally filled by the copy constructor, where each counted record adds exactly one to win,
     * standoff or lose.
     */
    public class ResultCount implements Serializable {
        public int win;
        public int standoff;
        public int lose;
    }

    ;

    public ResultCount ConfrointationResultCount;
    public ResultCount HomeTeamResultCount;
    public ResultCount GuestTeamResultCount;


    public int MatchCount;
    public String[] remarkList;
    public RankModel Rank;
    public class TeamOrderInfo implements Serializable{
        public int GuestScore;
        public int GuestLossScore;
        public float GuestWinScale;
        public int Guestloss;
        public int Guestwin;
        public int HomeLossScore;
        public int HomeScore;
        public float HomeWinScale;
        public int Homeloss;
        public int Homewin;
        public int Id;
        public int MatchAddrID;
        public String MatchSeason;
        public int SclassId;
        public int State;
        public int TeamId;
        public float WinScale;

    }

    public class RankModel implements Serializable{
        public String Home_order = "";
        public String Guest_order = "";

        public int HomeTeamOrder;
        public int HomeTeamHomeOrder;
        public int HomeTeamGuestOrder;

        public int GuestTeamOrder;
        public int GuestTeamHomeOrder;
        public int GuestTeamGuestOrder;

        public int homeTeamRank;
        public int guestTeamRank;
        public TeamOrderInfo HomeTeamOrderInfo;
        public TeamOrderInfo GuesTeamOrderInfo;
    }

    /**
     * Odds block for Letgoal, Standard and TotalScore, made of Goal, UpOdds and DownOdds text plus
     * Win, Standoff and Lose values.
     */
    public class BriefingOdds implements Serializable {
        public String Goal;
        public String UpOdds;
        public String DownOdds;
        public float Win;
        public float Standoff;
        public float Lose;
    }

    /**
     * One past match; the copy constructor decides win, standoff or lose only from HomeTeamId,
     * HomeScore and GuestScore.
     */
    public class Record implements Serializable {
        public String SclassName = "";
        public String Time = "";
        public String HomeTeam = "";
        public String GuestTeam = "";
        public int HomeHalfScore ;
        public int GuestHalfScore;
        public int HomeScore;
        public int GuestScore;
        public float Goal;
        public int  HomeTeamId ;
        public int GuestTeamId;
        public float HomeWin;
        public float GuestWin;
    }

    ;

    /**
     * Record lists for the home side and the guest side, used for both History and Futrue.
     */
    public class HS implements Serializable {
        public ArrayList<Record> HomeTeam;
        public ArrayList<Record> GuestTeam;
    }

    ;

    public ArrayList<Record> Confrontation;

    /**
     * Leaves every field at its declared default: strings start as "", numbers as 0 and objects as
     * null.
     */
    public JcBetBriefingDataModel(){};

    /**
     * Copies only the references of Letgoal, Standard, HistroyOdds and Vote, so both instances
     * share those objects. Names, ids, TotalScore and the record lists are not copied and keep
     * their defaults.
     */
    public JcBetBriefingDataModel(JcBetBriefingDataModel dataModel) {
        this.Letgoal = dataModel.Letgoal;
        this.Standard = dataModel.Standard;
        this.HistroyOdds = dataModel.HistroyOdds;

        this.Vote = dataModel.Vote;

        //设置胜平负结果
        ConfrointationResultCount = new ResultCount();
        ConfrointationResultCount = ConfrointationResultCount;

        HomeTeamResultCount = new ResultCount();
        HomeTeamResultCount = HomeTeamResultCount;

        GuestTeamResultCount = new ResultCount();
        GuestTeamResultCount = GuestTeamResultCount;

        // Each ResultCount starts at zero, and a null History, team list or Confrontation leaves
        // the matching tally at zero.
        if (dataModel.History != null) {
            if (dataModel.History.HomeTeam != null) {
                for (Record record : dataModel.History.HomeTeam) {
                    // Each record is counted from the home team's side. If the team was the home
                    // side, more home goals is a win. Otherwise the team is taken as the guest
                    // side, and more guest goals is a win. Example: with HomeTeamId 7, a record
                    // with HomeTeamId 9 and score 1-2 counts as a win.
                    if (dataModel.HomeTeamId == record.HomeTeamId) {
                        if (record.HomeScore > record.GuestScore) {
                            HomeTeamResultCount.win++;
                        } else if (record.HomeScore == record.GuestScore) {
                            HomeTeamResultCount.standoff++;
                        } else {
                            HomeTeamResultCount.lose++;
                        }
                    } else {
                        if (record.HomeScore < record.GuestScore) {
                            HomeTeamResultCount.win++;
                        } else if (record.HomeScore == record.GuestScore) {
                            HomeTeamResultCount.standoff++;
                        } else {
                            HomeTeamResultCount.lose++;
                        }
                    }
                }
            }

            // Applies the same rule to the guest team's list, comparing against GuestTeamId
            // instead of HomeTeamId.
            if (dataModel.History.GuestTeam != null) {
                for (Record record : dataModel.History.GuestTeam) {
                    if (dataModel.GuestTeamId == record.HomeTeamId) {
                        if (record.HomeScore > record.GuestScore) {
                            GuestTeamResultCount.win++;
                        } else if (record.HomeScore == record.GuestScore) {
                            GuestTeamResultCount.standoff++;
                        } else {
                            GuestTeamResultCount.lose++;
                        }
                    } else {
                        if (record.HomeScore < record.GuestScore) {
                            GuestTeamResultCount.win++;
                        } else if (record.HomeScore == record.GuestScore) {
                            GuestTeamResultCount.standoff++;
                        } else {
                            GuestTeamResultCount.lose++;
                        }
                    }
                }
            }
        }

        // Head-to-head records are counted from the home team's side whichever side it played on.
        // Example: with HomeTeamId 7, a 2-0 record with HomeTeamId 7 and a 0-0 record with
        // HomeTeamId 3 give win 1 and standoff 1.
        if (dataModel.Confrontation != null) {
            for (Record record : dataModel.Confrontation) {
                if (dataModel.HomeTeamId == record.HomeTeamId) {
                    if (record.HomeScore > record.GuestScore) {
                        ConfrointationResultCount.win++;
                    } else if (record.HomeScore == record.GuestScore) {
                        ConfrointationResultCount.standoff++;
                    } else {
                        ConfrointationResultCount.lose++;
                    }
                } else {
                    if (record.HomeScore < record.GuestScore) {
                        ConfrointationResultCount.win++;
                    } else if (record.HomeScore == record.GuestScore) {
                        ConfrointationResultCount.standoff++;
                    } else {
                        ConfrointationResultCount.lose++;
                    }
                }
            }
        }
    }

}
