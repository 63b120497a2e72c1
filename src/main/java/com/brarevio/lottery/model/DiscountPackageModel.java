/*
 * Holds one discount-package entry: descriptive strings, a member id, a level, a price, an isbuy
 * flag and an award list, plus view fields for background resources, position, a last-position
 * flag and a game code. The descriptive fields, level, price and isbuy have getters only. The view
 * fields, the game code and the award list also have setters, so they are the ones code here can
 * change after construction.
 */
package com.brarevio.lottery.model;

import java.util.List;

public class DiscountPackageModel {

    private String nickname;
    private String issuecount;
    private String remark;
    private String forecasttext;
    private String pic;

    private String memberid;

    /**
     * Both resource ids stay 0 until setBgResId or setBgTextResId is called.
     */
    private int bgResId;
    private int bgTextResId;
    private int posId;
    private boolean lastPos;
    private String gameCode;

    private int level;
    private boolean isbuy;
    private int price;
    private List<String> awardlist;

    public String getPic() {
        return pic;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getForecasttext() {
        return forecasttext;
    }

    public String getRemark() {
        return remark;
    }

    public int getPrice() {
        return price;
    }

    public int getLevel() {
        return level;
    }

    public boolean isIsbuy() {
        return isbuy;
    }

    public String getIssuecount() {
        return issuecount;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model; it is
     * null until a list is set.
     */
    public List<String> getAwardlist() {
        return awardlist;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getBgTextResId() {
        return bgTextResId;
    }

    public int getPosId() {
        return posId;
    }

    public boolean isLastPos() {
        return lastPos;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setBgTextResId(int bgTextResId) {
        this.bgTextResId = bgTextResId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public void setLastPos(boolean lastPos) {
        this.lastPos = lastPos;
    }

    public void setAwardlist(List<String> awardlist) {
        this.awardlist = awardlist;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }
}
