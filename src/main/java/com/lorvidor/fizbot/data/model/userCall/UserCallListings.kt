/*
 * Flattens one call-list fragment into a listing row. The id, start time and callee type come from
 * the call, and the listing data comes from its callee's reminder-listing fragment.
 */
package com.lorvidor.fizbot.data.model.userCall

import com.lorvidor.fizbot.data.model.listing.Listing
import fragment.FragmentUserCallList

data class UserCallListings(
    var id: Int? = null,
    var listingId: Int? = null,
    var objType: Int? = null,
    var listing: Listing? = null,
    var reminderDate: String? = null,
    var type: String? = null
) {
    constructor(data: FragmentUserCallList?) : this() {
        val fragmentReminderListing = data?.callee()?.fragments()?.fragmentReminderListing()
        // If the call or its callee's listing fragment is missing, every field stays null.
        if (data == null || fragmentReminderListing == null) return
        this.id = data.id().toInt()
        this.listingId = fragmentReminderListing.id().toInt()
        this.objType = -1
        this.reminderDate = data.started_at().toString()
        this.listing = Listing(fragmentReminderListing)
        this.type = data.callee_type()
    }
}
