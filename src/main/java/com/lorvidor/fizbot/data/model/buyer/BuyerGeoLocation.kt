/*
 * Carries one buyer-demand location between screens as a Parcelable, built from the GraphQL
 * location fragment or read back from a parcel. writeToParcel and createFromParcel use the same
 * field order (id, latitude, longitude, radius, demandId), so a change to one must be made in the
 * other.
 */
package com.lorvidor.fizbot.data.model.buyer

import android.os.Parcel
import android.os.Parcelable
import fragment.FragmentBuyerDemandLocation

/**
 * radius is in kilometres; the server sends and receives metres.
 */
data class BuyerGeoLocation(
    var id: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radius: Double = 0.0,
    var demandId: Int = 0
) : Parcelable {

    constructor(data: FragmentBuyerDemandLocation?, demandId: Int) : this() {
        // With a null fragment every field keeps its 0 or 0.0 default; demandId always comes from
        // the caller rather than the fragment.
        id = data?.id()?.toInt() ?: 0
        latitude = data?.lat() ?: 0.0
        longitude = data?.lng() ?: 0.0
        // A radius of 2500 becomes 2.5; a null fragment or null radius gives 0.0.
        radius = (data?.radius() ?: 0) / 1000.0
        this.demandId = demandId
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(radius)
        parcel.writeInt(demandId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuyerGeoLocation> {
        override fun createFromParcel(parcel: Parcel): BuyerGeoLocation {
            return BuyerGeoLocation(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BuyerGeoLocation?> {
            return arrayOfNulls(size)
        }
    }
}
