/*
 * Shows a listing's notes in a dialog list and lets the user open an editor for an existing note
 * or a new one. showDialog opens the dialog and stores the listing, and onLoadDialog builds the
 * adapter from listing.notes. While started, the dialog listens on EventBus for a sticky
 * ListingStatEvent, refetches the listing's stats through ListingService and reloads the notes
 * from the response.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.events.ListingStatEvent
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.listingNote.ListingNoteAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListingNotesDialog : BaseDialog(R.layout.listing_notes_popup) {

    private var listingNoteAdapter: ListingNoteAdapter? = null
    private var listing: Listing? = null

    override fun onLoadDialog() {
        super.onLoadDialog()
        // With no listing stored when the view loads, there is nothing to show or edit, so the
        // dialog closes.
        if (listing == null) {
            dismiss()
            return
        }

        requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener { dismiss() }

        // Tapping a note opens the upsert dialog with that note, while the add row passes null
        // instead.
        listingNoteAdapter = ListingNoteAdapter(listOf()) { listingNote ->
            listing?.run {
                ListingUpsertNoteDialog().showDialog(this, listingNote)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = listingNoteAdapter
        }

        loadNotes()

        requireView().findViewById<LinearLayout>(R.id.lnrAddNote).setOnClickListener {
            listing?.run {
                ListingUpsertNoteDialog().showDialog(this, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check keeps a repeated onStart from registering twice, which
            // EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (ignored: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Being sticky, an event posted while the dialog was stopped is still delivered when it
     * registers again in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStatEvent(event: ListingStatEvent) {
        try {
            // Removing the sticky event stops the same event from triggering another refetch at
            // the next registration.
            EventBus.getDefault().removeStickyEvent(event)
        } catch (ignored: Throwable) {
        }

        val listingService = ListingService(requireContext())

        requireView().findViewById<LinearLayout>(R.id.lnrLoading).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE

        listingService.getListingStat(listing?.id) {
            (context as? Activity)?.runOnUiThread {
                requireView().findViewById<LinearLayout>(R.id.lnrLoading).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

                // The loader is hidden before this check, so a failed fetch still shows the list
                // with its old notes.
                if (!it.status || it.data == null) return@runOnUiThread

                listing?.notes = it.data?.notes
                loadNotes()
            }
        }
    }

    fun loadNotes() {
        // Without an adapter, which onLoadDialog creates, the notes cannot be shown, so the dialog
        // closes.
        if (listingNoteAdapter == null) {
            dismiss()
            return
        }

        // Null notes, or no listing, give an empty list.
        listingNoteAdapter?.list = listing?.notes ?: listOf()
        listingNoteAdapter?.notifyDataSetChanged()
    }

    fun showDialog(listing: Listing) {
        openDialog()
        this.listing = listing
    }
}
