/*
 * Carries the issue id of a football pool issue through an Android Parcel. writeToParcel writes
 * the single string, and CREATOR rebuilds an Entity by reading it back in the protected
 * constructor.
 */
package com.brarevio.lottery.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An issue of the 14-match football pool.
 */
public class Entity implements Parcelable {
    private String issue;

    public String getIssue() {
        return issue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.issue);
    }

    protected Entity(Parcel in) {
        this.issue = in.readString();
    }

    public static final Creator<Entity> CREATOR = new Creator<Entity>() {
        @Override
        public Entity createFromParcel(Parcel source) {
            return new Entity(source);
        }

        @Override
        public Entity[] newArray(int size) {
            return new Entity[size];
        }
    };
}
