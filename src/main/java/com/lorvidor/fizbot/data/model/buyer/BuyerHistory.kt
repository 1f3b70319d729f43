/*
 * Parcelable pair of a history entry's content and created strings, either of which may be null,
 * since Parcel.writeString and readString carry nulls through. createFromParcel reads in the write
 * order, content then created.
 */
package com.lorvidor.fizbot.data.model.buyer

import android.os.Parcel
import android.os.Parcelable

data class BuyerHistory(
    var content: String? = null,
    var created: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(created)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyerHistory> {
        override fun createFromParcel(parcel: Parcel): BuyerHistory {
            return BuyerHistory(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BuyerHistory?> {
            return arrayOfNulls(size)
        }
    }
}
