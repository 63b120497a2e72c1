/*
 * Match item holding league, time, issue codes, team names and pictures, a point value, and win
 * and finish flags. Every field is read-only except a temporary status string. It reports
 * ITEM_TYPE_FORECAST. GuesserListInfo reads isFinish to decide whether to set a pending status
 * through setTmpStatus.
 */
package com.brarevio.lottery.model.guesser;

import com.brarevio.lottery.model.MultiItemEntity;
import com.brarevio.lottery.uitl.StrUtil;

public class MatchModel implements MultiItemEntity{
    private String league;//记录比赛对阵的联赛名称
    private String matchtime;//比赛时间
    private String issueshort;// 										期次
    private String hometeam;
    private String homepic;
    private String guestteam;
    private String guestpic;
    private float point;
    private boolean iswin;
    private String issue;
    private boolean isfinish;//是否已开奖

    public String getLeague() {
        return league;
    }

    public String getMatchtime() {
        // Returns characters 5 to 15 of a time string at least 16 long. A value shaped yyyy-MM-dd
        // HH:mm:ss yields MM-dd HH:mm. Null, blank or shorter strings give "".
        if(StrUtil.isNotBlank(matchtime)&&matchtime.length()>=16) {
            return matchtime.substring(5, 16);
        }
        return "";
    }

    public String getIssueshort() {
        return issueshort;
    }

    public String getHometeam() {
        return hometeam;
    }

    public String getHomepic() {
        return homepic;
    }

    public String getGuestteam() {
        return guestteam;
    }

    public String getGuestpic() {
        return guestpic;
    }

    public float getPoint() {
        return point;
    }

    public boolean isWin() {
        return iswin;
    }

    public String getIssue() {
        return issue;
    }

    public boolean isFinish() {
        return isfinish;
    }

    /**
     * Stays null until setTmpStatus is called.
     */
    public String getTmpStatus() {
        return tmpStatus;
    }

    /**
     * 用于存放最终比分或对阵列表设置正在比赛之类的临时字符串
     */
    private String tmpStatus;

    /**
     * Overwrites any earlier value; GuesserListInfo calls it only for unfinished matches.
     */
    public void setTmpStatus(String tmpStatus) {
        this.tmpStatus = tmpStatus;
    }

    @Override
    public int getItemType() {
        return GuesserListInfo.ITEM_TYPE_FORECAST;
    }
}
