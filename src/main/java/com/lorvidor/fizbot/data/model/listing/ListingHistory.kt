/*
 * Turns four kinds of listing events into one uniform timeline entry: notes, calls, publication or
 * expiry, and price changes. Each secondary constructor starts from the empty defaults and then
 * fills in a type tag, a parsed `date` for ordering, a localized `message`, an optional price
 * `subMessage`, and display date and hour strings. All three date fields come from the same raw
 * string through DateHelper, and a missing raw date is passed on as an empty string.
 */
package com.lorvidor.fizbot.data.model.listing

import android.os.Parcelable
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.call.ListingCall
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class ListingHistory(
    var date: Date? = null,
    var type: String = "",
    var message: String = "",
    var subMessage: String = "",
    var dateStr: String = "",
    var hour: String = "",

    ) : Parcelable {

    /**
     * For a note, the note text itself is the message, and a null note becomes empty text.
     */
    constructor(data: ListingNote) : this() {
        type = "Note"
        date = DateHelper.getDate(data.date ?: "")
        message = data.note ?: ""
        subMessage = ""
        dateStr = DateHelper.getShortDateNewFormat(data.date ?: "") ?: ""
        hour = DateHelper.getShortHourFormat(data.date ?: "") ?: ""
    }

    /**
     * A call entry shows only a fixed localized message.
     */
    constructor(data: ListingCall) : this() {
        type = "Call"
        date = DateHelper.getDate(data.date ?: "")
        message = R.string.listing_detail_history_page_called_before.localized()
        subMessage = ""
        dateStr = DateHelper.getShortDateNewFormat(data.date ?: "") ?: ""
        hour = DateHelper.getShortHourFormat(data.date ?: "") ?: ""
    }

    /**
     * `isPassive` picks the expired message over the entry message.
     */
    constructor(price: Double, publishedAt: String, currencySymbol: String, isPassive: Boolean) : this() {
        type = "History"
        date = DateHelper.getDate(publishedAt)
        message = if (isPassive) R.string.listing_detail_history_page_listing_expired.localized() else R.string.listing_detail_history_page_listing_entry.localized()
        dateStr = DateHelper.getShortDateNewFormat(publishedAt) ?: ""
        hour = DateHelper.getShortHourFormat(publishedAt) ?: ""
        // The currency symbol is moved to the end of the formatted price
        val priceStr = PriceHelper.formatPrice(price.toString(), currencySymbol).replace(currencySymbol, "")
        subMessage = priceStr + currencySymbol
    }

    /**
     * A missing price counts as 0.0 when the direction is chosen, and equal prices show as up. For
     * example, old 100.0 and new 90.0 gives down, while old null and new 50.0 gives up.
     */
    constructor(data: ListingPriceChange, currencySymbol: String) : this() {
        type = "Price"
        date = DateHelper.getDate(data.date ?: "")
        subMessage = ""
        dateStr = DateHelper.getShortDateNewFormat(data.date ?: "") ?: ""
        hour = DateHelper.getShortHourFormat(data.date ?: "") ?: ""
        if ((data.newPrice ?: 0.0) < (data.oldPrice ?: 0.0)) {
            message = R.string.listing_detail_history_page_listing_price_down.localized()
        } else {
            message = R.string.listing_detail_history_page_listing_price_up.localized()
        }
         // Builds text such as "old₺ -> new₺". Every symbol occurrence is stripped and one copy is
         // appended, and a null price sends an empty string to formatPrice.
         subMessage = PriceHelper.formatPrice(data.oldPrice?.toString() ?: "", currencySymbol).replace(currencySymbol,"") + currencySymbol +
                 " -> " +
                 PriceHelper.formatPrice(data.newPrice?.toString() ?: "", currencySymbol).replace(currencySymbol,"") + currencySymbol
    }
}
