/*
 * Holds a goal line with up and down odds, a concede string and two selection flags, and travels
 * through both Android Parcel and Java serialization. The Parcel constructor reads goal, up, down,
 * concede and the flags in the order writeToParcel writes them, so the two methods must change
 * together.
 */
package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class JcDataSpItem implements Parcelable, Serializable {
    protected JcDataSpItem(Parcel in) {
        goal = in.readFloat();
        up = in.readFloat();
        down = in.readFloat();
        concede = in.readString();
        // Flags travel as single bytes, 1 for true and 0 for false.
        upChecked = in.readByte() != 0;
        downChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(goal);
        dest.writeFloat(up);
        dest.writeFloat(down);
        dest.writeString(concede);
        dest.writeByte((byte) (upChecked ? 1 : 0));
        dest.writeByte((byte) (downChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JcDataSpItem> CREATOR = new Creator<JcDataSpItem>() {
        @Override
        public JcDataSpItem createFromParcel(Parcel in) {
            return new JcDataSpItem(in);
        }

        @Override
        public JcDataSpItem[] newArray(int size) {
            return new JcDataSpItem[size];
        }
    };

    public float goal;
    public float up;
    public float down;
    public String concede;

    public boolean upChecked;
    public boolean downChecked;
}
