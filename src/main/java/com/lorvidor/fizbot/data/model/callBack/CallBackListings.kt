/*
 * Builds a flat reminder entry from a FragmentUserReminder, filling fields only when the reminder
 * points at a listing.
 */
package com.lorvidor.fizbot.data.model.callBack

import com.lorvidor.fizbot.data.model.listing.Listing
import fragment.FragmentUserReminder

data class CallBackListings(
    var id: Int? = null,
    var listingId: Int? = null,
    var objType: Int? = null,
    var listing: Listing? = null,
    var reminderDate: String? = null,
    var type: String? = null
) {

    constructor(data: FragmentUserReminder?)
            : this() {

        // If the reminder or any link down to its listing fragment is null, every field stays
        // null.
        data?.remindable()?.fragments()?.fragmentReminderListing()?.let {
            id = data.id().toInt()
            listingId = it.id().toInt()
            objType = -1
            reminderDate = data.remind_at().toString()
            listing = Listing(it)
            type = data.type()
        }
    }
}
