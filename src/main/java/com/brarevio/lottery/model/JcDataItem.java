/*
 * Carries one match row, with teams, times, scores, several odds lists, selection lists and bet
 * counts, and flattens it into an Android Parcel and back. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR exposes that constructor to Android.
 * Adding, removing or reordering a field in one method but not the other makes every later read
 * take the wrong bytes. Nested JcDataSpItem and CheckedDataModel2 values use their own Parcelable
 * code.
 */
package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedList;

public class JcDataItem implements  Parcelable{
    /**
     * This is the only constructor, so every instance built here takes its string fields from the
     * Parcel. A null that was written comes back null and replaces the empty-string defaults
     * declared below.
     */
    protected JcDataItem(Parcel in) {
        Bonusnum = in.readString();
        BuyTime = in.readString();
        Concede = in.readFloat();
        EndTime = in.readString();
        FinalSp = in.readString();
        FullScore = in.readString();
        HalfScore = in.readString();
        GameName = in.readString();
        GuestTeamName = in.readString();
        HomeTeamName = in.readString();
        Id = in.readInt();
        ScheduleId = in.readInt();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        IsImportant = in.readByte() != 0;
        Issue = in.readString();
        IssueShort = in.readString();
        LeagueName = in.readString();
        IsHavePic = in.readString();
        MatchTime = in.readString();
        StartTime = in.readString();
        WinningNumber = in.readString();
        Prefix = in.readString();
        IsRecommend = in.readString();
        Referodds = in.readString();
        // Each list reads back null when null was written; otherwise it reads back as a new
        // ArrayList of the written strings.
        Odds = in.createStringArrayList();
        Odds1 = in.createStringArrayList();
        Odds2 = in.createStringArrayList();
        Odds3 = in.createStringArrayList();
        Odds4 = in.createStringArrayList();
        Odds5 = in.createStringArrayList();
        danguanodds1 = in.createStringArrayList();
        danguanodds2 = in.createStringArrayList();
        danguanodds3 = in.createStringArrayList();
        danguanodds4 = in.createStringArrayList();
        danguanodds5 = in.createStringArrayList();
        Score = in.readString();
        Seq = in.readInt();
        Status = in.readInt();
        number = in.readString();
        money = in.readString();
        // writeParcelable stores the class name first, so a class loader is needed here to find
        // JcDataSpItem.CREATOR. A null written there reads back as null.
        totalscore = in.readParcelable(JcDataSpItem.class.getClassLoader());
        letgoal = in.readParcelable(JcDataSpItem.class.getClassLoader());
        unSelectable = in.readByte() != 0;
        // The element type must match the CheckedDataModel2 list that writeTypedList wrote.
        jlCheckedList = in.createTypedArrayList(CheckedDataModel2.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Bonusnum);
        dest.writeString(BuyTime);
        // This is a float on both sides; switching one side to double would misalign every field
        // read after it.
        dest.writeFloat(Concede);
        dest.writeString(EndTime);
        dest.writeString(FinalSp);
        dest.writeString(FullScore);
        dest.writeString(HalfScore);
        dest.writeString(GameName);
        dest.writeString(GuestTeamName);
        dest.writeString(HomeTeamName);
        dest.writeInt(Id);
        dest.writeInt(ScheduleId);
        dest.writeByte((byte) (IsImportant ? 1 : 0));
        dest.writeString(Issue);
        dest.writeString(IssueShort);
        dest.writeString(LeagueName);
        dest.writeString(IsHavePic);
        dest.writeString(MatchTime);
        dest.writeString(StartTime);
        dest.writeString(WinningNumber);
        dest.writeString(Prefix);
        dest.writeString(IsRecommend);
        dest.writeString(Referodds);
        dest.writeStringList(Odds);
        dest.writeStringList(Odds1);
        dest.writeStringList(Odds2);
        dest.writeStringList(Odds3);
        dest.writeStringList(Odds4);
        dest.writeStringList(Odds5);
        dest.writeStringList(danguanodds1);
        dest.writeStringList(danguanodds2);
        dest.writeStringList(danguanodds3);
        dest.writeStringList(danguanodds4);
        dest.writeStringList(danguanodds5);
        dest.writeString(Score);
        dest.writeInt(Seq);
        dest.writeInt(Status);
        dest.writeString(number);
        dest.writeString(money);
        dest.writeParcelable(totalscore, flags);
        dest.writeParcelable(letgoal, flags);
        dest.writeByte((byte) (unSelectable ? 1 : 0));
        dest.writeTypedList(jlCheckedList);
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name when unparcelling JcDataItem, and newArray builds
     * typed arrays of the class.
     */
    public static final Creator<JcDataItem> CREATOR = new Creator<JcDataItem>() {
        @Override
        public JcDataItem createFromParcel(Parcel in) {
            return new JcDataItem(in);
        }

        @Override
        public JcDataItem[] newArray(int size) {
            return new JcDataItem[size];
        }
    };

    public String Bonusnum = "";
    public String BuyTime;
    public float Concede;
    public String EndTime;
    public String FinalSp;
    public String FullScore;
    public String HalfScore;
    public String GameName = "";
    public String GuestTeamName = "";
    public String HomeTeamName = "";
    public int Id;
    public int ScheduleId;
    public boolean IsImportant;
    public String Issue = "";
    public String IssueShort = "";
    public String LeagueName = "";
    public String IsHavePic;
    public String MatchTime;
    public String StartTime;
    public String WinningNumber;
    public String Prefix = "";
    public String IsRecommend;
    public String Referodds = "";
    public ArrayList<String> Odds;
    public ArrayList<String> Odds1;
    public ArrayList<String> Odds2;
    public ArrayList<String> Odds3;
    public ArrayList<String> Odds4;
    public ArrayList<String> Odds5;


    // odds1 列表选中的赔率
    public LinkedList<CheckedDataModel> spfCheckedList;
    /**
     * The three CheckedDataModel lists and checkedOdds are not in writeToParcel, so an item
     * rebuilt from a Parcel has all four null.
     */
    public LinkedList<CheckedDataModel> rqspfCheckedList;
    // odds2 列表选中的赔率
    public LinkedList<CheckedDataModel> zjqCheckedList;

    // odds5 列表选中的赔率
    public ArrayList<CheckedDataModel2> jlCheckedList;

    public String Score = "";
    public int Seq;

    //"赛程状态，0：未开售，1：正在出售，2：经过，3:中断"
    public int Status;

    //注数
    public String number;
    //金额
    public String money;
    //缓存当前赔率
    public String checkedOdds;
    public ArrayList<String> danguanodds1;
    public ArrayList<String> danguanodds2;
    public ArrayList<String> danguanodds3;
    public ArrayList<String> danguanodds4;
    public ArrayList<String> danguanodds5;

    //分值
    public JcDataSpItem totalscore;
    public JcDataSpItem letgoal;

    //是否不能选择
    public boolean unSelectable;

}
