/*
 * Describes one lottery game: code, display name, icon resources, a rules link, an isGaoPin flag,
 * a type, view classes and selection state. It can pass between Android components as a Parcelable
 * and can be copied with clone. writeToParcel and the Parcel constructor must list the same fields
 * in the same order, because a Parcel is read back by position.
 */
package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameModel implements Parcelable, Cloneable {
    /**
     * 彩种代码
     */
    public String gameCode;
    /**
     * 中文名
     */
    public String gameName;

    /**
     * 游戏界面图标
     */
    public int picResource;

    /**
     * 预测用图标
     */
    public int picResourceUnsale;

    /**
     * 玩法规则界面跳转URL
     */
    public String wanFa;

    public boolean isGaoPin;

    /**
     * 彩种种类
     */
    public int lotteryType;

    /**
     * cls and chartCls are not written to the Parcel, so a copy rebuilt through CREATOR has both
     * set to null.
     */
    public Class<?> cls;
    public Class<?> chartCls;

    public boolean intop = false;
    public String endTime;
    public int st;

    public boolean isSelected = false;

    public GameModel(String gameCode, String gameName) {
        super();
        this.gameCode = gameCode;
        this.gameName = gameName;
    }

    public GameModel(String gameCode, String gameName, int picResource) {
        super();
        this.gameCode = gameCode;
        this.gameName = gameName;
        this.picResource = picResource;
    }

    public GameModel() {
        super();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gameCode);
        dest.writeString(this.gameName);
        dest.writeInt(this.picResource);
        dest.writeInt(this.picResourceUnsale);
        dest.writeString(this.wanFa);
        dest.writeByte(this.isGaoPin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lotteryType);
        dest.writeByte(this.intop ? (byte) 1 : (byte) 0);
        dest.writeString(this.endTime);
        dest.writeInt(this.st);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, so a new field must go at
     * the same position in both methods.
     */
    protected GameModel(Parcel in) {
        this.gameCode = in.readString();
        this.gameName = in.readString();
        this.picResource = in.readInt();
        this.picResourceUnsale = in.readInt();
        this.wanFa = in.readString();
        this.isGaoPin = in.readByte() != 0;
        this.lotteryType = in.readInt();
        this.intop = in.readByte() != 0;
        this.endTime = in.readString();
        this.st = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<GameModel> CREATOR = new Creator<GameModel>() {
        @Override
        public GameModel createFromParcel(Parcel source) {
            return new GameModel(source);
        }

        @Override
        public GameModel[] newArray(int size) {
            return new GameModel[size];
        }
    };

    @Override
    public Object clone() {
        GameModel o = null;
        try {
            o = (GameModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
