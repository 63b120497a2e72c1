/*
 * Carries three integer fields and lets Android pass them between components as a Parcelable.
 */
package com.brarevio.lottery.model

import android.os.Parcel
import android.os.Parcelable

data class HbbModel(val 一等奖:Int, val 二等奖:Int, val 三等奖:Int):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    /**
     * Writes the fields in constructor order, and the Parcel constructor reads them back in that
     * same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(一等奖)
        parcel.writeInt(二等奖)
        parcel.writeInt(三等奖)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HbbModel> {
        override fun createFromParcel(parcel: Parcel): HbbModel {
            return HbbModel(parcel)
        }

        override fun newArray(size: Int): Array<HbbModel?> {
            return arrayOfNulls(size)
        }
    }
}
