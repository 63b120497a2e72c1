/*
 * Parcelable pair of an index and the isMainRec flag, so it can travel in Android bundles and
 * intents; writing and reading must keep the same field order.
 */
package com.brarevio.lottery.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class CheckedDataModel(@JvmField
                       val index: Int,
                       @JvmField
                       var isMainRec: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // Stores the Boolean as an Int: true becomes 1 and false becomes 0.
        dest.writeInt(if (isMainRec) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in write order, index first and then the flag; only 1 maps back to true.
     */
    constructor(source: Parcel) : this(source.readInt(), 1 == source.readInt()) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckedDataModel> = object : Parcelable.Creator<CheckedDataModel> {
            override fun createFromParcel(source: Parcel): CheckedDataModel {
                return CheckedDataModel(source)
            }

            override fun newArray(size: Int): Array<CheckedDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
