/*
 * Carries three floats, two ints, a nested HbbModel and a flag between Android components by
 * flattening them into a Parcel and rebuilding them. Each value is written in a fixed order and
 * read back in that same order, so the constructor and writeToParcel must change together.
 */
package com.brarevio.lottery.model

import android.os.Parcel
import android.os.Parcelable

data class Order2DataModel(
    val fc: Float,
    val fwc: Float,
    val avgfwc: Float,
    val hc: Int,
    var hbb: HbbModel,
    val lwc: Int,
    var isDigit:Boolean
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; the flag comes back from a byte,
     * any nonzero value meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readParcelable<Parcelable>(HbbModel::class.java.classLoader) as HbbModel,
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(fc)
        parcel.writeFloat(fwc)
        parcel.writeFloat(avgfwc)
        parcel.writeInt(hc)
        parcel.writeParcelable(hbb, flags)
        parcel.writeInt(lwc)
        // Parcel has no plain boolean writer here, so the flag is stored as byte 1 or 0.
        parcel.writeByte(if (isDigit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order2DataModel> {
        override fun createFromParcel(parcel: Parcel): Order2DataModel {
            return Order2DataModel(parcel)
        }

        override fun newArray(size: Int): Array<Order2DataModel?> {
            return arrayOfNulls(size)
        }
    }

}
