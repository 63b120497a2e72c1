/*
 * Holds a nullable num string and six mutable boolean flags, and makes them Parcelable so Android
 * can pass them between components. writeToParcel writes num, then each flag as 1 or 0 in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.brarevio.lottery.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class BallCheckedDataModel(
    @JvmField
    val num: String?,
    @JvmField
    var dhm: Boolean,
    @JvmField
    var jx12: Boolean,
    @JvmField
    var hjd: Boolean,
    @JvmField
    var hyd: Boolean,
    @JvmField
    var hs3: Boolean,
    @JvmField
    var l4m: Boolean
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; any int other than 1 becomes false.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(num)
        writeInt((if (dhm) 1 else 0))
        writeInt((if (jx12) 1 else 0))
        writeInt((if (hjd) 1 else 0))
        writeInt((if (hyd) 1 else 0))
        writeInt((if (hs3) 1 else 0))
        writeInt((if (l4m) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BallCheckedDataModel> = object : Parcelable.Creator<BallCheckedDataModel> {
            override fun createFromParcel(source: Parcel): BallCheckedDataModel = BallCheckedDataModel(source)
            override fun newArray(size: Int): Array<BallCheckedDataModel?> = arrayOfNulls(size)
        }
    }
}
