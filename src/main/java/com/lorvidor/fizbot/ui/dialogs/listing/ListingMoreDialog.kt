/*
 * Shows a listing's "more" menu and sends each row to a follow-up dialog: adding or updating the
 * closed transaction, setting an alarm, or handling notes. showDialog stores the listing, and
 * onLoadDialog reads it to label and enable the rows; with no listing the menu dismisses itself.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.core.BaseDialog

class ListingMoreDialog : BaseDialog(R.layout.listing_more_popup) {

    private var listing: Listing? = null

    override fun onLoadDialog() {
        super.onLoadDialog()

        if(listing == null){
            dismiss()
            return
        }

        if(listing != null) {
            // A closed deal without an id counts as none, so the row reads as add rather than
            // update.
            if(listing!!.closedListingDeal?.id == null){
                requireView().findViewById<TextView>(R.id.txtClosedText).text =
                    R.string.listing_detail_more_add_transaction.localized()
            }
            else{
                requireView().findViewById<TextView>(R.id.txtClosedText).text =
                    R.string.listing_detail_more_update_transaction.localized()
            }

            // Office transactions dim and disable the transaction row, and its click handler also
            // returns early for them.
            if(listing!!.isOfficeTransaction) {
                requireView().findViewById<LinearLayout>(R.id.lnrClosed).isEnabled = false
                requireView().findViewById<LinearLayout>(R.id.lnrClosed).alpha = 0.5f
            }
        }

        requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.lnrClosed).setOnClickListener {
            val listing = this.listing ?: return@setOnClickListener

            if(listing.isOfficeTransaction)
                return@setOnClickListener

            // The deal is passed only when it has an id; otherwise the transaction dialog gets
            // null, matching the add label set above.
            if(this.listing?.closedListingDeal?.id == null){
                ListingTransactionDialog().showDialog(listing, null)
            }
            else{
                ListingTransactionDialog().showDialog(listing, this.listing?.closedListingDeal)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.lnrAlarm).setOnClickListener {
            val listing = this.listing ?: return@setOnClickListener

            ListingAlarmDialog().showDialog(listing)
        }

        requireView().findViewById<LinearLayout>(R.id.lnrNotes).setOnClickListener {
            val listing = this.listing ?: return@setOnClickListener
            val notesCount = listing.notes?.size ?: 0

            // A listing with null or zero notes goes straight to writing a new note; one or more
            // notes open the notes list.
            if(notesCount == 0){
                ListingUpsertNoteDialog().showDialog(listing, null)
            }
            else{
                ListingNotesDialog().showDialog(listing)
            }
        }

    }

    fun showDialog(listing: Listing) {
        openDialog()

        this.listing = listing
    }
}
