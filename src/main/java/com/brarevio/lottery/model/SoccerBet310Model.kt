/*
 * Holds a bet's entities, data rows, issue and two prices, and flattens them into an Android
 * Parcel so they can be passed between components. The secondary constructor, reached through
 * CREATOR, reads the fields back in the same order that writeToParcel writes them.
 */
package com.brarevio.lottery.model

import android.os.Parcel
import android.os.Parcelable

data class SoccerBet310Model(
    val entity: Entity,
    val entityList: List<Entity>,
    val dataList: List<SoccerBet310DataModel>,

    var postIssue: String?,
    var price: Int,
    var price9: Int
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly. A null entity or null list in the parcel
     * throws here because of the !! assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Entity::class.java.classLoader)!!,
        parcel.createTypedArrayList(Entity.CREATOR)!!,
        parcel.createTypedArrayList(SoccerBet310DataModel.CREATOR)!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(entity, flags)
        parcel.writeTypedList(entityList)
        parcel.writeTypedList(dataList)
        parcel.writeString(postIssue)
        parcel.writeInt(price)
        parcel.writeInt(price9)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoccerBet310Model> {
        override fun createFromParcel(parcel: Parcel): SoccerBet310Model {
            return SoccerBet310Model(parcel)
        }

        override fun newArray(size: Int): Array<SoccerBet310Model?> {
            return arrayOfNulls(size)
        }
    }
}
