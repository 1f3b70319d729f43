/*
 * Shows a popup for recording, editing or deleting the closing transaction of a listing: the scope
 * chosen, the closing date and the closing price. The caller passes the listing and an optional
 * existing deal through showDialog, and onLoadDialog builds the UI for add mode or edit mode from
 * those fields. The option rows, the date picker and a self-reformatting price field write into
 * selectedScope, closedDate and the text field. On save, validateModel reads them and fills
 * closedPrice. Every network call hides the buttons while it runs, restores them on the UI thread,
 * and on success posts a sticky ListingStatEvent and dismisses.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.app.Activity
import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ClosedListingDeal
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.events.ListingStatEvent
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.ui.core.BaseDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * The dialog is in edit mode when closedListingDeal is non-null and in add mode otherwise;
 * updateUI, fillData and updateOrAddTransaction all branch on that.
 */
class ListingTransactionDialog : BaseDialog(R.layout.listing_transaction_popup) {

    private var listing: Listing? = null
    private var closedListingDeal: ClosedListingDeal? = null
    /**
     * Written only by validateModel, from the digits of the price field, so it is current only
     * after validation has passed.
     */
    var closedPrice: Double = 0.0
    /**
     * Holds the date to send, in "yyyy-MM-dd 00:00:00" form; an empty string means no date has
     * been picked yet and fails validation.
     */
    var closedDate: String = ""
    /**
     * Stays -1 until one of the three option rows is chosen, and validateModel rejects -1; after
     * that it holds 1, 2 or 3.
     */
    var selectedScope: Int = -1

    override fun onLoadDialog() {
        super.onLoadDialog()

        // The listing is required for saving, so a dialog opened without one closes at once rather
        // than showing a form that cannot be submitted.
        if (this.listing == null) {
            this.dismiss()
            return
        }

        this.requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener { this.dismiss() }

        // Sets the title, the info text, the delete button and the save label for add or edit mode
        // before the listeners and data are attached.
        this.updateUI()

        val utilPreferences = UtilPreferences(this.context)
        this.requireView().findViewById<EditText>(R.id.txtClosedPrice).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) { }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // setText below would fire this same callback again, so the watcher detaches
                // itself first and reattaches at the end to avoid endless recursion.
                this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).removeTextChangedListener(this)
                var value = s.toString()

                // if a character was removed, strip the currency symbol and drop the last character
                if (before == 1) {
                    value = value.replace(utilPreferences.getCurrencyValue(), "")
                    value = if (value.isNotEmpty()) value.substring(0, value.length - 1) else value
                    this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).setText(value)
                    this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).setSelection(this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).text.length)
                }

                // If PriceHelper cannot parse the value and throws NumberFormatException, the text
                // stays as it is and the watcher is still reattached below.
                try {
                    // reformat the value as a price with the currency symbol
                    this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).setText(PriceHelper.priceVal(value, utilPreferences.getCurrencyValue().toString()))
                    this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).setSelection(this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).text.length)
                } catch (e: NumberFormatException) { }

                this@ListingTransactionDialog.requireView().findViewById<EditText>(R.id.txtClosedPrice).addTextChangedListener(this)
            }
        })

        // set listeners
        this.requireView().findViewById<LinearLayout>(R.id.lnrScope1).setOnClickListener { this.scope1Clicked() }
        this.requireView().findViewById<LinearLayout>(R.id.lnrScope2).setOnClickListener { this.scope2Clicked() }
        this.requireView().findViewById<LinearLayout>(R.id.lnrScope3).setOnClickListener { this.scope3Clicked() }
        this.requireView().findViewById<LinearLayout>(R.id.lnrDate).setOnClickListener { this.openDatePicker() }
        this.requireView().findViewById<LinearLayout>(R.id.lnrSave).setOnClickListener { this.updateOrAddTransaction() }
        this.requireView().findViewById<LinearLayout>(R.id.lnrDelete).setOnClickListener { this.removeTransaction() }

        // Prefills the form only in edit mode; in add mode every field starts empty and no scope
        // is selected.
        if (this.closedListingDeal != null) {
            this.fillData()
        }
    }

    /**
     * Only the ids 380001, 380002 and 380003 select scopes 1, 2 and 3; any other id leaves
     * selectedScope at -1, so saving asks for a source.
     */
    private fun fillData() {
        when (this.closedListingDeal!!.transactionInfoId) {
            380001 -> {
                this.scope1Clicked()
            }
            380002 -> {
                this.scope2Clicked()
            }
            380003 -> {
                this.scope3Clicked()
            }
        }

        // Setting this text fires the price watcher, which reformats the stored price with the
        // currency symbol.
        this.requireView().findViewById<EditText>(R.id.txtClosedPrice).setText(this.closedListingDeal!!.closedPrice?.toString() ?: "")
        this.requireView().findViewById<TextView>(R.id.txtClosedDate).setText(this.closedListingDeal!!.closedAt ?: "")

        // The raw closedAt text is shown first; if it parses, it is replaced by a localized
        // display form and closedDate is filled. If it does not parse, closedDate stays empty and
        // saving is blocked until a date is picked.
        val date = DateHelper.getDate(this.closedListingDeal!!.closedAt ?: "")
        if (date != null) {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = date
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            this.requireView().findViewById<TextView>(R.id.txtClosedDate).setText(sdf.format(myCalendar.time))

            // Locale.US keeps the sent date in ASCII digits whatever the device locale, while the
            // displayed text above uses the default locale.
            val sdf2 = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US)
            this.closedDate = sdf2.format(myCalendar.time)
        }
    }


    // ********************************
    // region on option clicked
    private fun scope1Clicked() {
        this.updateScope1(true)
        this.updateScope2(false)
        this.updateScope3(false)

        this.selectedScope = 1
    }

    private fun scope2Clicked() {
        this.updateScope1(false)
        this.updateScope2(true)
        this.updateScope3(false)

        this.selectedScope = 2
    }

    private fun scope3Clicked() {
        this.updateScope1(false)
        this.updateScope2(false)
        this.updateScope3(true)

        this.selectedScope = 3
    }
    // endregion
    // ********************************

    private fun openDatePicker() {
        // The picker opens on the current day, and the same Calendar is reused in the callback to
        // build both date strings.
        val myCalendar = Calendar.getInstance()
        val date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year
            // DatePicker months are zero-based, like Calendar.MONTH, so the value can be assigned
            // without adjusting it.
            myCalendar[Calendar.MONTH] = monthOfYear
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            this@ListingTransactionDialog.requireView().findViewById<TextView>(R.id.txtClosedDate).text = sdf.format(myCalendar.time)

            // Time fields are fixed as literal zeros in the pattern, so the time of day carried by
            // the Calendar never reaches closedDate.
            val sdf2 = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US)
            this@ListingTransactionDialog.closedDate = sdf2.format(myCalendar.time)
        }

        val ctx = this.context
        if (ctx != null) {
            val dpd = DatePickerDialog(
                ctx,
                date,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            )
            // Caps the picker at the current moment, so a future closing date cannot be chosen.
            dpd.datePicker.maxDate = Date().time
            dpd.show()
        }
    }

    private fun updateOrAddTransaction() {
        val alert = AlertViewHelper(requireContext())
        // Validation must run before the request, because it is what copies the parsed price into
        // closedPrice.
        if (this.validateModel().isNotEmpty()) {
            alert.showErrorAlert(this.validateModel())
            return
        }

        val service = context?.let { ListingService(it) }

        // Swapping the buttons for the progress bar keeps the user from sending the same request
        // twice while it runs.
        this.requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.GONE
        this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE

        if (this.closedListingDeal == null) {
            if (this.listing != null && service != null) {
                // All values go as strings: the price as Double.toString, for example "1250.0",
                // and the scope as "1", "2" or "3".
                service.createClosedListingDeal(this.listing!!, this.closedDate, this.closedPrice.toString(), this.selectedScope.toString()) {
                    val activity = this.context as? Activity
                    // The service callback may run off the main thread, so view changes are posted
                    // to the UI thread; if the context is not an Activity, nothing in the block
                    // runs.
                    activity?.runOnUiThread {
                        this.requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.VISIBLE
                        this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

                        if (it.status) {
                            val listingStatEvent = ListingStatEvent()
                            listingStatEvent.type = "Transaction"
                            // Sent as sticky so that a subscriber registering after this dialog
                            // closes still receives the "Transaction" refresh.
                            EventBus.getDefault().postSticky(listingStatEvent)
                            this.dismiss()
                        } else {
                            alert.showErrorAlert()
                        }
                    }
                }
            }
        } else {
            if (this.listing != null && service != null) {
                // The update path sends the same fields plus the id of the existing deal, which
                // must be non-null in edit mode.
                service.updateTransaction(this.listing!!, this.closedDate, this.closedPrice.toString(), this.selectedScope.toString(), this.closedListingDeal!!.id!!) {
                    val activity = this.context as? Activity
                    activity?.runOnUiThread {
                        this.requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.VISIBLE
                        this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

                        if (it.status) {
                            val listingStatEvent = ListingStatEvent()
                            listingStatEvent.type = "Transaction"
                            EventBus.getDefault().postSticky(listingStatEvent)
                            this.dismiss()
                        } else {
                            alert.showErrorAlert()
                        }
                    }
                }
            }

        }
    }

    /**
     * Deletes without validating the form. The delete row is visible only in edit mode, per
     * updateUI, which is why closedListingDeal and its id are taken as non-null here.
     */
    private fun removeTransaction() {
        val alert = AlertViewHelper(requireContext())
        val service = context?.let { ListingService(it) }

        this.requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.GONE
        this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE

        if (service != null) {
            service.deleteTransaction(this.closedListingDeal!!.id!!) {
                val activity = this.context as? Activity
                activity?.runOnUiThread {
                    this.requireView().findViewById<LinearLayout>(R.id.lnrButtons).visibility = View.VISIBLE
                    this.requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

                    if (it.status) {
                        val listingStatEvent = ListingStatEvent()
                        listingStatEvent.type = "Transaction"
                        EventBus.getDefault().postSticky(listingStatEvent)
                        this.dismiss()
                    } else {
                        alert.showErrorAlert()
                    }
                }
            }
        }
    }

    /**
     * Returns the first error message found, or an empty string when the form is valid; the checks
     * run in the order scope, date, price.
     */
    fun validateModel(): String {
        if (this.selectedScope == -1) {
            return R.string.listing_detail_transaction_page_error_source.localized()
        }

        if (this.closedDate == "") {
            return R.string.listing_detail_transaction_page_error_date.localized()
        }

        if (this.requireView().findViewById<EditText>(R.id.txtClosedPrice).text.toString() == "") {
            return R.string.listing_detail_transaction_page_error_price.localized()
        }

        // Removes every non-digit, such as the currency symbol and separators, so formatted text
        // like "$1,250" becomes "1250" and then 1250.0.
        val priceString = this.requireView().findViewById<EditText>(R.id.txtClosedPrice).text.toString().replace("[^0-9]".toRegex(), "")

        if (priceString == "") {
            return R.string.listing_detail_transaction_page_error_price.localized()
        }

        this.closedPrice = priceString.toDouble()

        if (priceString.toDouble() < 0) {
            return R.string.listing_detail_transaction_page_error_min_price.localized()
        }

        return ""
    }

    /**
     * The listing and the deal are read by onLoadDialog to pick the mode and to decide whether the
     * dialog stays open.
     */
    fun showDialog(listing: Listing, closedData: ClosedListingDeal?) {
        this.openDialog()
        this.listing = listing
        this.closedListingDeal = closedData
    }

    /**
     * Add mode shows the info text and a save label and hides the delete button and its separator;
     * edit mode does the reverse and labels the button as an update.
     */
    fun updateUI() {
        if (this.closedListingDeal == null) {
            this.requireView().findViewById<TextView>(R.id.txtTitle).setText(R.string.listing_detail_transaction_page_add_transaction_title.localized())
            this.requireView().findViewById<TextView>(R.id.txtInfo).visibility = View.VISIBLE
            this.requireView().findViewById<LinearLayout>(R.id.lnrDelete).visibility = View.GONE
            this.requireView().findViewById<View>(R.id.lnrSeperator).visibility = View.GONE
            this.requireView().findViewById<TextView>(R.id.txtUpdate).setText(R.string.shared_save.localized())
        } else {
            this.requireView().findViewById<TextView>(R.id.txtTitle).setText(R.string.listing_detail_transaction_page_update_transaction_title.localized())
            this.requireView().findViewById<TextView>(R.id.txtInfo).visibility = View.GONE
            this.requireView().findViewById<LinearLayout>(R.id.lnrDelete).visibility = View.VISIBLE
            this.requireView().findViewById<View>(R.id.lnrSeperator).visibility = View.VISIBLE
            this.requireView().findViewById<TextView>(R.id.txtUpdate).setText(R.string.shared_update.localized())
        }
    }

    /**
     * The three updateScope methods style one option row each: selected rows get color m100 and
     * the transactionsmall icon, and unselected rows get m120 and the uncheck icon.
     */
    private fun updateScope1(status: Boolean) {
        if (status) {
            this.requireView().findViewById<TextView>(R.id.txtScope1).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.m100))
            this.requireView().findViewById<ImageView>(R.id.imgScope1).setImageResource(R.drawable.transactionsmall)
        } else {
            this.requireView().findViewById<TextView>(R.id.txtScope1).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.m120))
            this.requireView().findViewById<ImageView>(R.id.imgScope1).setImageResource(R.drawable.uncheck)
        }
    }

    private fun updateScope2(status: Boolean) {
        if (status) {
            this.requireView().findViewById<TextView>(R.id.txtScope2).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.m100))
            this.requireView().findViewById<ImageView>(R.id.imgScope2).setImageResource(R.drawable.transactionsmall)
        } else {
            this.requireView().findViewById<TextView>(R.id.txtScope2).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.m120))
            this.requireView().findViewById<ImageView>(R.id.imgScope2).setImageResource(R.drawable.uncheck)
        }
    }

    private fun updateScope3(status: Boolean) {
        if (status) {
            this.requireView().findViewById<TextView>(R.id.txtScope3).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.m100))
            this.requireView().findViewById<ImageView>(R.id.imgScope3).setImageResource(R.drawable.transactionsmall)
        } else {
            this.requireView().findViewById<TextView>(R.id.txtScope3).setTextColor(ContextCompat.getColor(this.requireContext(), R.color.m120))
            this.requireView().findViewById<ImageView>(R.id.imgScope3).setImageResource(R.drawable.uncheck)
        }
    }
}
