/*
 * Holds one recorded price change of a listing, either built from a FragmentListingPriceChange or
 * restored from a Parcel. The secondary constructor maps the fragment's fields, and writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.lorvidor.fizbot.data.model.listing

import android.os.Parcel
import android.os.Parcelable
import fragment.FragmentListingPriceChange
import java.math.BigDecimal

data class ListingPriceChange(
    var price: BigDecimal? = null,
    var oldPrice: Double? = null,
    var newPrice: Double? = null,
    var priceCurrencySymbol: String? = null,
    var date: String? = null,
) : Parcelable {

    /**
     * price is built from the decimal text of new_value, so 1250.5 gives BigDecimal("1250.5") and
     * not the long binary expansion of the double; a null currency symbol is stored as an empty
     * string.
     */
    constructor(data: FragmentListingPriceChange) : this(
        price = data.new_value()?.toDouble()?.let { BigDecimal(it.toString()) },
        oldPrice = data.old_value(),
        newPrice = data.new_value(),
        priceCurrencySymbol = data.price_currency_symbol() ?: "",
        date = data.created_at().toString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(price)
        // A 1/0 presence flag comes before each nullable double, because writeDouble cannot encode
        // null; createFromParcel reads the flag and reads the double only when the flag is
        // non-zero.
        parcel.writeInt(if (oldPrice != null) 1 else 0)
        oldPrice?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (newPrice != null) 1 else 0)
        newPrice?.let { parcel.writeDouble(it) }
        parcel.writeString(priceCurrencySymbol)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingPriceChange> {
        override fun createFromParcel(parcel: Parcel): ListingPriceChange {
            // The values are read positionally in the order they were written: price, flagged
            // oldPrice, flagged newPrice, currency symbol, date.
            return ListingPriceChange(
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ListingPriceChange?> {
            return arrayOfNulls(size)
        }
    }
}
