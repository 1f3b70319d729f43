/*
 * A dialog that adds, edits or deletes a note on a listing, with an optional reminder when adding.
 * showDialog opens the dialog and stores the listing and optional note. onLoadDialog then wires
 * the buttons, and loadUI picks add mode when there is no note and edit mode when there is one.
 * Each action checks the input, swaps the button row for a progress bar, and calls NoteService,
 * plus ReminderService when adding with a date. On success it posts a sticky ListingStatEvent and
 * dismisses; on failure it shows an error alert, and every network callback hops back to the UI
 * thread through the host Activity.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingNote
import com.lorvidor.fizbot.data.network.NoteService
import com.lorvidor.fizbot.data.network.ReminderService
import com.lorvidor.fizbot.events.ListingStatEvent
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.ui.core.BaseDialog
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ListingUpsertNoteDialog : BaseDialog(R.layout.listing_upsert_note_popup) {
    private var listing: Listing? = null
    private var note: ListingNote? = null
    /**
     * Reminder time in the "yyyy-MM-dd HH:mm:00" US-locale form. Only the time picker callback
     * sets it, and an empty value means no reminder is sent.
     */
    private var date = ""

    override fun onLoadDialog() {
        super.onLoadDialog()

        // Without a listing there is nothing to attach a note to, so the dialog closes before any
        // listeners are set.
        if (listing == null) {
            dismiss()
            return
        }

        requireView().findViewById<ImageView>(R.id.btnCancel)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<LinearLayout>(R.id.lnrReminder)
            .setOnClickListener {
                onDateClicked()
            }

        loadUI()
    }

    private fun loadUI() {
        // Add mode hides delete and shows the reminder row; edit mode does the reverse, so a
        // reminder can only be set when creating a note.
        if (note == null) {
            requireView().findViewById<LinearLayout>(R.id.lnrDeleteNote).visibility = View.GONE
            requireView().findViewById<View>(R.id.viewSeperator).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lnrReminder).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.txtTitle)
                .text = R.string.listing_detail_note_upsert_page_take_note.localized()

            requireView().findViewById<LinearLayout>(R.id.lnrUpsertNote).setOnClickListener {
                addNote()
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.lnrDeleteNote).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.viewSeperator).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lnrReminder).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.txtTitle)
                .text = R.string.listing_detail_note_upsert_page_update_note.localized()

            requireView().findViewById<EditText>(R.id.txtNote).setText(note?.note ?: "")

            requireView().findViewById<LinearLayout>(R.id.lnrDeleteNote).setOnClickListener {
                deleteNote()
            }

            requireView().findViewById<LinearLayout>(R.id.lnrUpsertNote).setOnClickListener {
                updateNote()
            }
        }

    }

    fun onDateClicked() {
        // Both picker callbacks share this one Calendar. The date fields are set first and the
        // time fields later, so the final value combines both picks. The pickers start at the
        // current moment.
        val calendar = Calendar.getInstance()

        val onDate = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            val onTime = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)

                // This text is only for display, in the device locale; hour 9 and minute 5 show as
                // "09:05".
                val dateFormat = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
                requireView().findViewById<TextView>(R.id.txtReminder)
                    .text = dateFormat.format(calendar.time)

                // Locale.US keeps the stored string's digits and month numbers fixed whatever the
                // device language. Seconds are always 00, so 9:05 becomes "… 09:05:00".
                val responseDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.US)
                date = responseDateFormat.format(calendar.time)
            }

            // The time picker opens only after a date is confirmed, in 24-hour mode. Cancelling
            // either picker leaves the previous date value as it was.
            context?.let { ctx ->
                TimePickerDialog(
                    ctx,
                    onTime,
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true
                ).show()
            }
        }
        context?.let { ctx ->
            DatePickerDialog(
                ctx,
                onDate,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Days before today are blocked. The time picker has no such limit, so an earlier
                // hour on today's date can still be chosen.
                this.datePicker.minDate = Date().time
            }.show()
        }
    }

    private fun updateNote() {
        val service = NoteService(requireContext())
        val helper = AlertViewHelper(requireContext())

        val note = requireView().findViewById<EditText>(R.id.txtNote).text.toString()

        // Only a zero-length note is rejected; whitespace-only text passes isEmpty.
        if (note.isEmpty()) {
            helper.showErrorAlert(R.string.listing_detail_note_upsert_page_note_error.localized())
            return
        }

        // Inside this method the local note shadows the field, so this.note refers to the stored
        // ListingNote.
        if (this.note == null) {
            return
        }

        startLoading()

        // If the note has no id, an empty string is sent as the id.
        service.updateListingNote(this.note!!.id?.toString() ?: "", note) { response ->
            (context as? Activity)?.runOnUiThread {
                finishLoading()
                if (response.status) {
                    EventBus.getDefault().postSticky(ListingStatEvent())
                    dismiss()
                } else {
                    helper.showErrorAlert()
                }
            }
        }


    }

    private fun deleteNote() {
        val helper = AlertViewHelper(requireContext())
        val service = NoteService(requireContext())

        if (this.note == null) {
            return
        }

        startLoading()
        service.removeListingNote(this.note!!.id?.toString() ?: "") { response ->
            (context as? Activity)?.runOnUiThread {
                finishLoading()
                if (response.status) {
                    EventBus.getDefault().postSticky(ListingStatEvent())
                    dismiss()
                } else {
                    helper.showErrorAlert()
                }
            }
        }
    }

    private fun addNote() {
        val service = NoteService(requireContext())
        val reminderService = ReminderService(requireContext())
        val helper = AlertViewHelper(requireContext())

        val note = requireView().findViewById<EditText>(R.id.txtNote).text.toString()

        if (note.isEmpty()) {
            helper.showErrorAlert(R.string.listing_detail_note_upsert_page_note_error.localized())
            return
        }

        startLoading()
        // The reminder is not sent with this request; it needs a second call, which starts only
        // after the note is saved.
        service.addListingNote(listing!!.id.toString(), "", note, "") { response ->
            (context as? Activity)?.runOnUiThread {
                // When a date is set, finishLoading waits for the reminder callback, so the
                // progress bar stays up through both requests.
                if (response.status) {
                    if (this.date.isNotEmpty()) {
                        // If this request fails, the note is already saved but the dialog stays
                        // open with an error shown.
                        reminderService.addListingViewBack(listing!!, this.date) { response ->
                            (context as? Activity)?.runOnUiThread {
                                finishLoading()
                                if (response.status) {
                                    EventBus.getDefault().postSticky(ListingStatEvent())
                                    dismiss()
                                } else {
                                    helper.showErrorAlert()
                                }
                            }
                        }
                    } else {
                        EventBus.getDefault().postSticky(ListingStatEvent())
                        finishLoading()
                        dismiss()
                    }
                } else {
                    finishLoading()
                    helper.showErrorAlert()
                }
            }
        }
    }

    /**
     * Hiding the button row while a request runs stops the user from starting a second add, update
     * or delete.
     */
    private fun startLoading() {
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.GONE
    }

    private fun finishLoading() {
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.VISIBLE
    }

    /**
     * openDialog runs before listing and note are stored, and onLoadDialog reads both fields.
     */
    fun showDialog(listing: Listing, note: ListingNote?) {
        openDialog()
        this.listing = listing
        this.note = note
    }
}
