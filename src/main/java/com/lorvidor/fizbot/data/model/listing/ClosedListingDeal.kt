/*
 * Holds a listing's closed deal as a Parcelable whose fields are all nullable, built from the
 * GraphQL transaction fragment or rebuilt from a parcel. Nullable numbers are written behind a
 * presence flag and strings are written directly, and createFromParcel reads in exactly the write
 * order: id, closedPrice, currency symbol, closedAt, scope, transactionInfoId.
 */
package com.lorvidor.fizbot.data.model.listing

import android.os.Parcel
import android.os.Parcelable
import fragment.FragmentListingTransaction

/**
 * A null id means the listing has no closed deal. scope is the deal's source text, and
 * transactionInfoId its code (380001–380003).
 */
data class ClosedListingDeal(
    var id: Int? = null,
    var closedPrice: Double? = null,
    var closedPriceCurrencySymbol: String? = null,
    var closedAt: String? = null,
    var scope: String? = null,
    var transactionInfoId: Int? = null
) : Parcelable {

    /**
     * A null fragment leaves id null along with every other field.
     */
    constructor(myTransaction: FragmentListingTransaction?) : this() {
        id = myTransaction?.id()?.toInt()
        closedPrice = myTransaction?.price()
        closedPriceCurrencySymbol = myTransaction?.price_currency_symbol()
        // closed_at() is stored through toString(), so the fragment's value becomes text; a null
        // stays null.
        closedAt = myTransaction?.closed_at()?.toString()
        scope = myTransaction?.transaction_info()
        transactionInfoId = myTransaction?.transaction_info_id()
    }

    /**
     * Each nullable number is preceded by an int flag: 1 means a value follows, 0 means null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (id != null) 1 else 0)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(if (closedPrice != null) 1 else 0)
        closedPrice?.let { parcel.writeDouble(it) }
        parcel.writeString(closedPriceCurrencySymbol)
        parcel.writeString(closedAt)
        parcel.writeString(scope)
        parcel.writeInt(if (transactionInfoId != null) 1 else 0)
        transactionInfoId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClosedListingDeal> {
        override fun createFromParcel(parcel: Parcel): ClosedListingDeal {
            // Each flag read decides whether a value read follows: for id written as 1 then 42,
            // the flag 1 leads to reading 42, while a flag 0 yields null and the next read starts
            // on the following field.
            return ClosedListingDeal(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ClosedListingDeal?> {
            return arrayOfNulls(size)
        }
    }
}
