/*
 * Handles the reply sent once a listing call ends. On the UI thread it refreshes the listing's
 * stats and may then open the call-result dialog.
 */
package com.lorvidor.fizbot.ui.activities.listing

import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.ui.dialogs.listing.ListingCallResultDialog

/**
 * As a function type, an instance can be passed wherever a (DataResponse<String>) -> Unit callback
 * is taken.
 */
internal class CallEndedHandler(private val activity: ActivityListing) : (DataResponse<String>) -> Unit {

    override fun invoke(response: DataResponse<String>) {
        activity.runOnUiThread {
            // Refresh Stats
            activity.updateStats()
            // Ask for the call result unless the listing already has a closed deal
            if (response.status) {
                if (activity.listing.closedListingDeal?.id == null) {
                    val resultFragment = ListingCallResultDialog()
                    // A null data value reaches the dialog as an empty string, and a failed
                    // response opens no dialog.
                    resultFragment.showDialog(
                        activity.listing,
                        response.data ?: ""
                    )
                }
            }

        }
    }
}
