/*
 * Holds one match of a pool issue and moves it between components as a Parcelable: its sequence,
 * the team names, the crest image addresses and the user's picks. The picks are six independent
 * flags, three per plan, so one match can carry several picks at once. writeToParcel and the
 * Parcel constructor form a pair that uses one fixed order: five strings, then six flags. CREATOR
 * builds instances through that constructor.
 */
package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One match of a 14-match football pool issue. win/draw/lose hold the picks (3/1/0) of the
 * 14-match plan, win9/draw9/lose9 those of the 9-match plan.
 */
public class SoccerBet310DataModel implements Parcelable {
    private String seq;
    private String hometeam;
    private String guestteam;
    private String homepic;
    private String guestpic;
    private boolean win;
    private boolean draw;
    private boolean lose;
    private boolean win9;
    private boolean draw9;
    private boolean lose9;

    public String getSeq() {
        return seq;
    }

    public String getHometeam() {
        return hometeam;
    }

    public String getGuestteam() {
        return guestteam;
    }

    public String getHomepic() {
        return homepic;
    }

    /**
     * The crest addresses are the only string fields with setters, so they can be filled in after
     * the object is built. seq and the team names keep the values they were parsed or unparcelled
     * with.
     */
    public void setHomepic(String homepic) {
        this.homepic = homepic;
    }

    public String getGuestpic() {
        return guestpic;
    }

    public void setGuestpic(String guestpic) {
        this.guestpic = guestpic;
    }

    public boolean getWin() {
        return win;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public boolean getDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public boolean getLose() {
        return lose;
    }

    public void setLose(boolean lose) {
        this.lose = lose;
    }

    public boolean getWin9() {
        return win9;
    }

    public void setWin9(boolean win9) {
        this.win9 = win9;
    }

    public boolean getDraw9() {
        return draw9;
    }

    public void setDraw9(boolean draw9) {
        this.draw9 = draw9;
    }

    public boolean getLose9() {
        return lose9;
    }

    public void setLose9(boolean lose9) {
        this.lose9 = lose9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in SoccerBet310DataModel(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seq);
        dest.writeString(this.hometeam);
        dest.writeString(this.guestteam);
        dest.writeString(this.homepic);
        dest.writeString(this.guestpic);
        // Each flag goes out as one byte, 1 for true and 0 for false, in the order win, draw,
        // lose, win9, draw9, lose9.
        dest.writeByte(this.win ? (byte) 1 : (byte) 0);
        dest.writeByte(this.draw ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.win9 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.draw9 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lose9 ? (byte) 1 : (byte) 0);
    }

    /**
     * The strings are read in the order they were written: seq, hometeam, guestteam, homepic,
     * guestpic. A string written as null reads back as null.
     */
    protected SoccerBet310DataModel(Parcel in) {
        this.seq = in.readString();
        this.hometeam = in.readString();
        this.guestteam = in.readString();
        this.homepic = in.readString();
        this.guestpic = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a set flag gives true and the 0
        // gives false. Reading these out of order would silently hand one flag's value to another,
        // for example the draw pick to win.
        this.win = in.readByte() != 0;
        this.draw = in.readByte() != 0;
        this.lose = in.readByte() != 0;
        this.win9 = in.readByte() != 0;
        this.draw9 = in.readByte() != 0;
        this.lose9 = in.readByte() != 0;
    }

    /**
     * Android rebuilds single instances and arrays through this public static field, which must be
     * named CREATOR.
     */
    public static final Creator<SoccerBet310DataModel> CREATOR = new Creator<SoccerBet310DataModel>() {
        @Override
        public SoccerBet310DataModel createFromParcel(Parcel source) {
            return new SoccerBet310DataModel(source);
        }

        @Override
        public SoccerBet310DataModel[] newArray(int size) {
            return new SoccerBet310DataModel[size];
        }
    };
}
