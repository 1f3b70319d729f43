/*
 * Bundles one analytics source type's price-per-square-metre range, statistics on similar
 * listings, the Int fields title, icon and description, and the listings themselves, so they can
 * be passed as a Parcelable. writeToParcel and createFromParcel work as a pair: every field is
 * written and read in one fixed order, and the listings are preceded by their count. Adding or
 * reordering a field means changing both methods.
 */
package com.lorvidor.fizbot.data.model.analytics

import android.os.Parcel
import android.os.Parcelable
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.shared.enums.AnalyticsSourceType

data class AnalyticsSource(
        var type: AnalyticsSourceType = AnalyticsSourceType.New,
        var minM2Price: Double = 0.0,
        var maxM2Price: Double = 0.0,
        var avgM2Price: Double = 0.0,
        var isOpened: Boolean = false,
        var priceCurrencySymbol: String = "",
        var similarCount: Int = 0,
        var similarDaysOnMarket: Int = 0,
        var title: Int = 0,
        var icon: Int = 0,
        var description: Int = 0,
        var listings: ArrayList<Listing> = ArrayList(),
        var areaSymbol: String? = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name, so the valueOf call in createFromParcel fails on any string that is
        // not an AnalyticsSourceType constant.
        parcel.writeString(type.name)
        parcel.writeDouble(minM2Price)
        parcel.writeDouble(maxM2Price)
        parcel.writeDouble(avgM2Price)
        // The Boolean is stored as 1 or 0, and reading treats any non-zero Int as true.
        parcel.writeInt(if (isOpened) 1 else 0)
        parcel.writeString(priceCurrencySymbol)
        parcel.writeInt(similarCount)
        parcel.writeInt(similarDaysOnMarket)
        parcel.writeInt(title)
        parcel.writeInt(icon)
        parcel.writeInt(description)
        // The count goes first so the reader knows how many Listing records follow. For example, a
        // size of 3 writes 3 and then three listings back to back.
        parcel.writeInt(listings.size)
        listings.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(areaSymbol)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsSource> {
            override fun createFromParcel(parcel: Parcel): AnalyticsSource {
                val type = AnalyticsSourceType.valueOf(parcel.readString()!!)
                val minM2Price = parcel.readDouble()
                val maxM2Price = parcel.readDouble()
                val avgM2Price = parcel.readDouble()
                val isOpened = parcel.readInt() != 0
                val priceCurrencySymbol = parcel.readString()!!
                val similarCount = parcel.readInt()
                val similarDaysOnMarket = parcel.readInt()
                val title = parcel.readInt()
                val icon = parcel.readInt()
                val description = parcel.readInt()
                val listingsSize = parcel.readInt()
                // Capacity is set to the count just read. Each createFromParcel call reads one
                // Listing from the current parcel position.
                val listings = ArrayList<Listing>(listingsSize).apply {
                    repeat(listingsSize) {
                        add(Listing.CREATOR.createFromParcel(parcel))
                    }
                }

                // Read last and without !!, since areaSymbol is the only nullable String field.
                val areaSymbol = parcel.readString()

                return AnalyticsSource(type, minM2Price, maxM2Price, avgM2Price, isOpened, priceCurrencySymbol, similarCount, similarDaysOnMarket, title, icon, description, listings, areaSymbol)
            }

            override fun newArray(size: Int): Array<AnalyticsSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
