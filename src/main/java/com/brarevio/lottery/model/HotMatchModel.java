/*
 * Holds one hot match for display: team names, pictures and scores, issue, league, state text,
 * time text, recommend count, a cancel flag and a game name. getMatchTimeOrState picks the text
 * for the match label. The static binding adapter matchStateBg styles a TextView only by whether
 * the bound value is null.
 */
package com.brarevio.lottery.model;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class HotMatchModel {
    private String homeTeamName;
    private String homeTeamPic;
    private String homeScore;
    private String guestTeamName;
    private String guestTeamPic;
    private String guestScore;
    private String issue;
    private String issueShort;
    private String displayState; //比赛状态
    private String timeText;
    /**
     * This is the raw time string that getMatchTimeOrState formats when there is no display state.
     */
    private String matchTime; //用来计算时间
    private int recommendCount;
    private String leagueName;
    private boolean Cancel;
    private String GameName;

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getHomeTeamPic() {
        return homeTeamPic;
    }

    public void setHomeTeamPic(String homeTeamPic) {
        this.homeTeamPic = homeTeamPic;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getGuestTeamPic() {
        return guestTeamPic;
    }

    public void setGuestTeamPic(String guestTeamPic) {
        this.guestTeamPic = guestTeamPic;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssueShort() {
        return issueShort;
    }

    public void setIssueShort(String issueShort) {
        this.issueShort = issueShort;
    }

    public String getDisplayState() {
        return displayState;
    }

    public void setDisplayState(String displayState) {
        this.displayState = displayState;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * Returns the raw matchTime string, the same value as getMatchTime, not displayState.
     */
    public String getMatchState() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public boolean isCancel() {
        return Cancel;
    }

    public void setCancel(boolean cancel) {
        Cancel = cancel;
    }


    /**
     * A non-null displayState wins, even an empty one; matchTime is passed to StrUtil.getTimeStr
     * only when displayState is null. For example, with displayState "Live" the method returns
     * "Live" whatever matchTime holds.
     */
    public String getMatchTimeOrState() {
        if (displayState != null) {
            return displayState;
        }

        return StrUtil.getTimeStr(matchTime);
    }

    /**
     * Data binding calls this for a TextView bound with the matchStateBg attribute. A null value
     * gives a transparent background and gray text. Any non-null value, including an empty string,
     * gives the red solid box with white text.
     */
    @BindingAdapter("matchStateBg")
    public static void setmatchStateBg(TextView tv, String matchTimeOrState) {
        if (matchTimeOrState == null) {
            tv.setBackgroundResource(android.R.color.transparent);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_gray_aaaaaa));
        } else {
            tv.setBackgroundResource(R.drawable.shape_rectangular_box_red_solid);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.color_white_ffffff));
        }
    }

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }

    /**
     * Makes a case-sensitive exact match against "RQSPFu". A null GameName returns false, because
     * equals is called on the literal.
     */
    public boolean isRQSPFu() {
        if ("RQSPFu".equals(GameName))
            return true;

        return false;
    }

    public String getMatchTime() {
        return matchTime;
    }
}
