/*
 * Serializable match entry with a schedule id, names and an attention flag, plus a status object
 * that stays null until attached.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class BifenzhiboMatchModel implements Serializable {
    public long ScheduleId;
    public String LeagueName;
    public String IssueShort;
    public String HomeTeamName;
    public String GuestTeamName;
    public boolean Attention;


    //存放比分直播的详情数据 等
    public BifenzhiboMatchStatusModel statusData;
}
