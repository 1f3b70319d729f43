/*
 * Lists the sources an analytics entry can come from and makes the enum Parcelable by writing the
 * constant's name and reading it back through valueOf.
 */
package com.lorvidor.fizbot.shared.enums

import android.os.Parcel
import android.os.Parcelable

enum class AnalyticsSourceType: Parcelable {
    New,
    Old,
    Expired,
    Transaction;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsSourceType> {
        override fun createFromParcel(parcel: Parcel): AnalyticsSourceType {
            // A missing string or a name matching no constant makes this throw.
            return AnalyticsSourceType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AnalyticsSourceType?> {
            return Array(size) { null }
        }
    }
}
