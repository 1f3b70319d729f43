/*
 * Applies a fetched listing to ActivityListing on the UI thread. It first ends the loading
 * indicator, then either stores the listing, hands it to the footer view and redraws the screen,
 * or shows an error alert that closes the screen.
 */
package com.lorvidor.fizbot.ui.activities.listing

import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.ui.components.LayoutListingFooterView

internal class ListingDetailHandler(private val activity: ActivityListing) : (DataResponse<Listing?>) -> Unit {

    override fun invoke(response: DataResponse<Listing?>) {
        activity.runOnUiThread {
            activity.finishLoading()
            if (response.status && response.data != null) {
                // The listing is stored first because the footer and updateUI both read
                // activity.listing.
                activity.listing = response.data!!
                activity.findViewById<LayoutListingFooterView>(com.lorvidor.fizbot.R.id.listingFooterView)
                    .listing = activity.listing
                activity.findViewById<LayoutListingFooterView>(com.lorvidor.fizbot.R.id.listingFooterView)
                    .fragmentActivity = activity
                activity.updateUI()
            } else {
                // A failed status and a null listing both end here.
                activity.showErrorAlert { activity.finish() }
            }
        }
    }
}
