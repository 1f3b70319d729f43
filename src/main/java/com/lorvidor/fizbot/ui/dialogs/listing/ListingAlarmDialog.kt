/*
 * Schedules a reminder for one listing, optionally with a note attached. onLoadDialog closes the
 * dialog when no listing has been set through showDialog; otherwise it wires the buttons and
 * prefills a default time. The date field is shared state: updateStartDate and the picker chain in
 * onDateClicked write it, and onSave sends it to ReminderService, then to NoteService when a note
 * was typed. On success a sticky ListingStatEvent is posted and the dialog closes; on failure the
 * save button comes back with an error alert.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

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
import com.lorvidor.fizbot.data.network.NoteService
import com.lorvidor.fizbot.data.network.ReminderService
import com.lorvidor.fizbot.events.ListingStatEvent
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.ui.core.BaseDialog
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ListingAlarmDialog : BaseDialog(R.layout.listing_alarm_popup) {

    private var listing: Listing? = null
    /**
     * Request timestamp in "yyyy-MM-dd HH:mm:00" form, empty until updateStartDate runs; seconds
     * are always written as 00.
     */
    var date = ""

    override fun onLoadDialog() {
        super.onLoadDialog()
        if(this.listing == null) {
            dismiss()
            return
        }
        this.requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            this.dismiss()
        }
        this.requireView().findViewById<LinearLayout>(R.id.lnrSave).setOnClickListener {
            onSave()
        }
        this.requireView().findViewById<LinearLayout>(R.id.lnrDateSelect).setOnClickListener {
            onDateClicked()
        }
        updateStartDate()
    }

    fun showDialog(listing: Listing) {
        this.openDialog()
        this.listing = listing
    }

    fun updateStartDate() {
        val c = Calendar.getInstance()
        c.time = Date()
        // The default is exactly one day ahead: opened at 14:37, the dialog shows tomorrow's day
        // and 14:37, and date ends in "14:37:00".
        c.add(Calendar.DATE, 1) // Adding 1 day

        // Display text uses the device locale so month and weekday names are localized, while the
        // request string below uses Locale.US so its digits and layout stay fixed whatever the
        // locale.
        val df = SimpleDateFormat("dd MMMM yyyy EEEE", Locale.getDefault())

        this.requireView().findViewById<TextView>(R.id.txtDate).text = df.format(c.time)

        val hf = SimpleDateFormat("HH:mm", Locale.getDefault())
        this.requireView().findViewById<TextView>(R.id.txtHour).text = hf.format(c.time)
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.US)
        date = sf.format(c.time)
    }

    fun onDateClicked() {
        val myCalendar = Calendar.getInstance()

        // This local listener named date shadows the field; inside the time listener, this.date
        // reaches the field.
        val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day

            // The time picker opens only after a day is chosen, and the labels and field change
            // only when a time is set, so cancelling either picker leaves the previous choice in
            // place.
            val time = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                myCalendar[Calendar.HOUR_OF_DAY] = hour;
                myCalendar[Calendar.MINUTE] = minute;
                val df = SimpleDateFormat("dd MMMM yyyy EEEE", Locale.getDefault())

                this.requireView().findViewById<TextView>(R.id.txtDate).text = df.format(myCalendar.time)
                val hf = SimpleDateFormat("HH:mm", Locale.getDefault())
                this.requireView().findViewById<TextView>(R.id.txtHour).text = hf.format(myCalendar.time);
                val sf = SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.US)
                this.date = sf.format(myCalendar.time)
            }
            this.context?.let {
                // 24-hour picker seeded with the current hour and minute, since myCalendar started
                // at now.
                TimePickerDialog(
                    it,
                    time,
                    myCalendar.get(Calendar.HOUR_OF_DAY),
                    myCalendar.get(Calendar.MINUTE),
                    true
                ).show()
            }
        }

        this.context?.let {
            val dpd = DatePickerDialog(
                it,
                date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Only the day is bounded here, at the current moment; the time picker that follows
            // sets no lower bound on hour or minute.
            dpd.datePicker.minDate = Date().time
            dpd.show()
        }
    }

    fun onSave() {
        listing?.let {
            // The progress bar replaces the save button so it cannot be tapped again while the
            // request is pending.
            this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            this.requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.GONE
            val rService = ReminderService(this.requireContext())
            val alertViewHelper =AlertViewHelper(this.requireContext())
            // The reminder result r is handled inside runOnUiThread because it changes views.
            rService.addListingViewBack(it,date) { r ->
                this.activity?.runOnUiThread{
                    // The note is read only after the reminder answers, so text typed while
                    // waiting is included.
                    val note = this.requireView().findViewById<EditText>(R.id.txtNote).text.toString()
                    val nService = NoteService(this.requireContext())
                    // A note is sent only when the reminder succeeded and the note is not empty;
                    // otherwise the reminder result decides alone.
                    if(r.status && note.isNotEmpty()) {
                        // Save the entered note too; its result decides the outcome
                        nService.addListingNote(it.id.toString(), "", note, "") { n ->
                            this.activity?.runOnUiThread{
                                this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                                this.requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.GONE
                                if(n.status) {
                                    // Sticky, so a subscriber that registers after this post still
                                    // receives the refresh event.
                                    EventBus.getDefault().postSticky(ListingStatEvent())
                                    dismiss()
                                } else {
                                    this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                    this.requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.VISIBLE
                                    alertViewHelper.showErrorAlert()
                                }
                            }
                        }
                    } else {
                        this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                        this.requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.GONE
                        // With no note entered, or when the reminder failed, the reminder result alone decides the outcome.
                        if(r.status) {
                            EventBus.getDefault().postSticky(ListingStatEvent())
                            dismiss()
                        } else {
                            // Restoring the save button lets the user retry with the same date and
                            // note.
                            this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                            this.requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.VISIBLE
                            alertViewHelper.showErrorAlert()
                        }
                    }
                }
            }
        }
    }
}
