/*
 * Merges fetched statistics into the listing ActivityListing already holds, on the UI thread, and
 * then redraws the screen.
 */
package com.lorvidor.fizbot.ui.activities.listing

import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.ListingStat

internal class ListingStatHandler(private val activity: ActivityListing) : (DataResponse<ListingStat?>) -> Unit {

    override fun invoke(response: DataResponse<ListingStat?>) {
        activity.runOnUiThread {
            // On a failed or empty response nothing changes and the screen is not redrawn. Unlike
            // the detail handler, this one never touches the loading indicator.
            if (response.status && response.data != null) {
                // Only these seven fields are copied, and every other field of the listing keeps
                // its current value.
                activity.listing.noteCount = response.data!!.noteCount
                activity.listing.callCount = response.data!!.callCount
                activity.listing.calls = response.data!!.calls
                activity.listing.notes = response.data!!.notes
                activity.listing.closedListingDeal = response.data!!.closedListingDeal
                activity.listing.listingHistory = response.data!!.listingHistory
                activity.listing.isFollowed = response.data!!.isFollowed
                activity.updateUI()
            }
        }
    }
}
