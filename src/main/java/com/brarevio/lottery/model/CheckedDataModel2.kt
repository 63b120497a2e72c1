/*
 * Holds two checkbox flags and lets Android pass them between components as a Parcel, writing and
 * reading each flag as an int in the same order.
 */
package com.brarevio.lottery.model

import android.os.Parcel
import android.os.Parcelable

data class CheckedDataModel2(@JvmField var upChecked: Boolean, @JvmField var downChecked: Boolean) : Parcelable {
    /**
     * Reads up then down, so this order must match writeToParcel; any int other than 1 becomes
     * false.
     */
    constructor(source: Parcel) : this(
            1 == source.readInt(),
            1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (upChecked) 1 else 0))
        writeInt((if (downChecked) 1 else 0))
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckedDataModel2> = object : Parcelable.Creator<CheckedDataModel2> {
            override fun createFromParcel(source: Parcel): CheckedDataModel2 = CheckedDataModel2(source)
            override fun newArray(size: Int): Array<CheckedDataModel2?> = arrayOfNulls(size)
        }
    }
}
