/*
 * Builds one note entry from a user note fragment, taking its listing from the reminder-listing
 * fragment of the noted object.
 */
package com.lorvidor.fizbot.data.model.note

import com.lorvidor.fizbot.data.model.listing.Listing
import fragment.FragmentUserNote

data class NoteListings(
    var id: Int? = null,
    var listingId: Int? = null,
    var objType: Int? = null,
    var listing: Listing? = null,
    var notes: String? = null,
    var reminderDate: String? = null
) {
    constructor(data: FragmentUserNote?) : this() {
        // If data is null or that fragment is missing, every field stays null.
        data?.notable()?.fragments()?.fragmentReminderListing()?.let {
            id = data.id().toInt()
            listingId = it.id().toInt()
            objType = -1
            notes = data.note()
            reminderDate = data.created_at().toString()
            listing = Listing(it)
        }
    }

}
