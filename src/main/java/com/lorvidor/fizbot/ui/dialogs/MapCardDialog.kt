/*
 * Dialog that shows one Listing as a card and opens its detail screen when the card or the detail
 * row is tapped. showDialog stores the listing, and onLoadDialog either binds it or closes at once
 * if none was given.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.content.Intent
import android.widget.LinearLayout

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.components.LayoutListingCardView
import com.lorvidor.fizbot.ui.core.BaseDialog

class MapCardDialog: BaseDialog(R.layout.layout_bottom_map_listing) {

    private var listing: Listing? = null

    override fun onLoadDialog() {
        super.onLoadDialog()

        // Without a listing there is nothing to bind, so the dialog closes immediately and no
        // click handlers are attached.
        if (listing == null) {
            dismiss()
            return
        }
        listing?.let {
            requireView().findViewById<LayoutListingCardView>(R.id.listingCardView).setListing(it)
            requireView().findViewById<LinearLayout>(R.id.lnrDetail).setOnClickListener {
                openDetail()
            }
            requireView().findViewById<LayoutListingCardView>(R.id.listingCardView).setOnClickListener {
                openDetail()
            }
        }
        // The back row is wired outside the let block, though with a null listing the early return
        // means it is never reached.
        requireView().findViewById<LinearLayout>(R.id.lnrBack).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(listing: Listing) {
        openDialog()
        this.listing = listing
    }

    private fun openDetail() {
        val intent = Intent(context, ActivityListing::class.java)
        // ActivityListing gets the id as a string under "listingId", or "-1" when the listing or
        // its id is null.
        intent.putExtra("listingId", listing?.id?.toString() ?: "-1")
        // When the dialog is detached, context is null, so no screen starts, but the dialog is
        // still dismissed.
        context?.startActivity(intent)
        dismiss()
    }
}
