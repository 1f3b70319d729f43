/*
 * Shows a popup for recording the outcome of a call about a listing, either as a closed deal on
 * the transaction tab or as an ordinary call result (unanswered, positive or negative). showDialog
 * stores the listing and call id, and onLoadDialog wires the four tab buttons, the two sub-forms
 * and the save button. Clicking a tab sets tabType, which the save button uses to choose between
 * saveTransaction and saveCallResult. Click handlers and date pickers write the private fields
 * (scope, dates, price, contact and follow choices), and the save paths read them. The transaction
 * path validates, sends one closing request and waits for its result, while the call-result path
 * fires several independent requests and closes after a fixed delay.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.app.DatePickerDialog
import android.os.Handler
import android.os.Looper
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
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.data.network.NoteService
import com.lorvidor.fizbot.data.network.ReminderService
import com.lorvidor.fizbot.data.network.UserActionService
import com.lorvidor.fizbot.data.network.UserCallService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.ContactHelper
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.PermissionHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.CallResultTabType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.core.BaseDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import type.UserCallScore

class ListingCallResultDialog : BaseDialog(R.layout.listing_call_result_popup) {
    /**
     * Set by showDialog; onLoadDialog, setupCallResultView and saveCallResult dismiss the dialog
     * if it is still null when they run.
     */
    private var listing: Listing? = null
    /**
     * Sent by saveCallResult as callId.toInt(), so it must hold a decimal integer there or the
     * conversion throws.
     */
    private var callId = ""
    /**
     * Stays None until a tab is clicked; saving while it is None goes through saveCallResult and
     * maps to COULDNT_BE_REACHED.
     */
    private var tabType: CallResultTabType = CallResultTabType.None
    /**
     * -1 means no scope chosen, which validateTransactionModel rejects; scope1Clicked to
     * scope3Clicked set it to 1, 2 or 3, and it is sent to the server as that digit in a string.
     */
    private var selectedTransactionScope = -1
    /**
     * Empty until the transaction date picker fills it in the "yyyy-MM-dd 00:00:00" form; empty
     * fails validation.
     */
    private var transactionClosedDate = ""
    /**
     * Written by validateTransactionModel from the digits in the price field, then sent as text,
     * so 12500 goes out as "12500.0".
     */
    private var transactionClosedPrice = 0.0
    /**
     * -1 means nothing chosen, 0 means yes and 1 means no; only 0 triggers the phone-book write in
     * saveCallResult.
     */
    private var saveContact = -1
    /**
     * Uses the same -1/0/1 scheme as saveContact; only 0 sends a follow request, and it stays -1
     * when the follow block is hidden for an already followed listing.
     */
    private var favListing = -1
    /**
     * Empty unless the call-result date picker was used; only a non-empty value creates a callback
     * reminder.
     */
    private var callResultDate = ""

    /**
     * Runs once the dialog's view exists and wires every control; all later handlers read the
     * fields set here or by showDialog.
     */
    override fun onLoadDialog() {
        super.onLoadDialog()
        // Without a listing the labels and save paths have nothing to act on, so the dialog closes
        // at once.
        if (listing == null) {
            dismiss()
            return
        }

        // Set up UI
        requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener { dismiss() }
        requireView().findViewById<LinearLayout>(R.id.lnrTransaction).setOnClickListener {
            changeTabStatus(tab1 = true)
        }
        requireView().findViewById<LinearLayout>(R.id.lnrUnResponse).setOnClickListener {
            changeTabStatus(tab2 = true)
        }
        requireView().findViewById<LinearLayout>(R.id.lnrPossitive).setOnClickListener {
            changeTabStatus(tab3 = true)
        }
        requireView().findViewById<LinearLayout>(R.id.lnrNegative).setOnClickListener {
            changeTabStatus(tab4 = true)
        }
        // The first tab's caption depends on whether the listing is a rental, while its behaviour
        // is the same.
        if (listing!!.isRental()) {
            requireView().findViewById<TextView>(R.id.txtTransaction).text =
                R.string.listing_detail_call_result_page_rent.localized()
        } else {
            requireView().findViewById<TextView>(R.id.txtTransaction).text =
                R.string.listing_detail_call_result_page_sold.localized()
        }

        // Called with no flags, so every tab is drawn unselected, the call-result form is shown
        // and tabType keeps its current value.
        changeTabStatus()

        setUpTransactionView()
        setupCallResultView()

        requireView().findViewById<LinearLayout>(R.id.lnrSave).setOnClickListener {
            if (tabType == CallResultTabType.Transaction) {
                saveTransaction()
            } else {
                saveCallResult()
            }
        }
    }

    /**
     * Opens the dialog and stores the inputs that onLoadDialog and both save paths read.
     */
    fun showDialog(listing: Listing, callId: String) {
        openDialog()
        this.listing = listing
        this.callId = callId
    }

    /**
     * Highlights only the flagged tab, shows the transaction form only for tab1 and records the
     * chosen tab in tabType. Callers pass at most one flag; with none, tabType is left unchanged.
     */
    private fun changeTabStatus(
        tab1: Boolean = false,
        tab2: Boolean = false,
        tab3: Boolean = false,
        tab4: Boolean = false
    ) {
        changeViewStatus(tab1, requireView().findViewById(R.id.lnrTransaction), requireView().findViewById(R.id.txtTransaction))
        changeViewStatus(tab2, requireView().findViewById(R.id.lnrUnResponse), requireView().findViewById(R.id.txtUnResponse))
        changeViewStatus(tab3, requireView().findViewById(R.id.lnrPossitive), requireView().findViewById(R.id.txtPossitive))
        changeViewStatus(tab4, requireView().findViewById(R.id.lnrNegative), requireView().findViewById(R.id.txtNegative))

        // The unanswered, positive and negative tabs share the call-result form and differ only in
        // the score saveCallResult sends.
        if (tab1) {
            requireView().findViewById<LinearLayout>(R.id.lnrTransactionView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.lnrCallResultView).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.lnrTransactionView).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.lnrCallResultView).visibility = View.VISIBLE
        }

        if (tab1) tabType = CallResultTabType.Transaction
        if (tab2) tabType = CallResultTabType.UnResponse
        if (tab3) tabType = CallResultTabType.Possitive
        if (tab4) tabType = CallResultTabType.Negative
    }

    /**
     * Applies the selected style (save background, white text) or the idle style to one button and
     * its label.
     */
    private fun changeViewStatus(status: Boolean, view: LinearLayout, textView: TextView) {
        if (status) {
            view.setBackgroundResource(R.drawable.new_button_save_background)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            view.setBackgroundResource(R.drawable.new_text_background)
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
        }
    }

    /**
     * Attaches the price formatter, the three scope choices and the closing-date picker to the
     * transaction form.
     */
    private fun setUpTransactionView() {
        val utilPreferences = UtilPreferences(requireContext())
        requireView().findViewById<EditText>(R.id.txtClosedPrice).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Reformats the typed price with the currency; the watcher is detached meanwhile to avoid recursion
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Calling setText inside onTextChanged would fire this watcher again, so it stays
                // detached until the end of the method.
                requireView().findViewById<EditText>(R.id.txtClosedPrice).removeTextChangedListener(this)
                var _input = s.toString()
                // before == 1 means one character was removed. The currency text is stripped, and
                // then one more trailing character is dropped. For the digits 1234 followed by the
                // currency, the result is "123".
                if (before == 1) {
                    _input = s.toString().replace(utilPreferences.currencyValue, "", false)
                    if (_input.isNotEmpty()) {
                        // The emptiness check keeps substring from getting a negative end index
                        // when only the currency was left.
                        _input = _input.substring(0, _input.length - 1)
                    }
                    requireView().findViewById<EditText>(R.id.txtClosedPrice).setText(_input)
                    requireView().findViewById<EditText>(R.id.txtClosedPrice).setSelection(
                        requireView().findViewById<EditText>(R.id.txtClosedPrice).text.length
                    )
                }
                // PriceHelper.priceVal reformats the digits with the currency and the cursor is
                // moved to the end. If it throws NumberFormatException, the field keeps its
                // unformatted text.
                try {
                    requireView().findViewById<EditText>(R.id.txtClosedPrice).setText(
                        PriceHelper.priceVal(_input, utilPreferences.currencyValue.toString())
                    )
                    requireView().findViewById<EditText>(R.id.txtClosedPrice).setSelection(
                        requireView().findViewById<EditText>(R.id.txtClosedPrice).text.length
                    )
                } catch (e: NumberFormatException) {
                }
                requireView().findViewById<EditText>(R.id.txtClosedPrice).addTextChangedListener(this)
            }

        })

        requireView().findViewById<LinearLayout>(R.id.lnrScope1).setOnClickListener { scope1Clicked() }
        requireView().findViewById<LinearLayout>(R.id.lnrScope2).setOnClickListener { scope2Clicked() }
        requireView().findViewById<LinearLayout>(R.id.lnrScope3).setOnClickListener { scope3Clicked() }
        requireView().findViewById<LinearLayout>(R.id.lnrDate).setOnClickListener {
            openTransactionDatePicker()
        }
    }

    /**
     * The three scope handlers each highlight one scope, clear the other two and record its
     * number, so at most one scope is ever selected.
     */
    private fun scope1Clicked() {
        updateScope1(true)
        updateScope2(false)
        updateScope3(false)
        selectedTransactionScope = 1
    }

    private fun scope2Clicked() {
        updateScope1(false)
        updateScope2(true)
        updateScope3(false)
        selectedTransactionScope = 2
    }

    private fun scope3Clicked() {
        updateScope1(false)
        updateScope2(false)
        updateScope3(true)
        selectedTransactionScope = 3
    }

    /**
     * The selected scope gets the m100 text colour and the transaction icon; the others get m120
     * and the unchecked icon.
     */
    private fun updateScope1(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtScope1).setTextColor(ContextCompat.getColor(requireContext(), R.color.m100))
            requireView().findViewById<ImageView>(R.id.imgScope1).setImageResource(R.drawable.transactionsmall)
        } else {
            requireView().findViewById<TextView>(R.id.txtScope1).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<ImageView>(R.id.imgScope1).setImageResource(R.drawable.uncheck)
        }
    }

    private fun updateScope2(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtScope2).setTextColor(ContextCompat.getColor(requireContext(), R.color.m100))
            requireView().findViewById<ImageView>(R.id.imgScope2).setImageResource(R.drawable.transactionsmall)
        } else {
            requireView().findViewById<TextView>(R.id.txtScope2).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<ImageView>(R.id.imgScope2).setImageResource(R.drawable.uncheck)
        }
    }

    private fun updateScope3(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtScope3).setTextColor(ContextCompat.getColor(requireContext(), R.color.m100))
            requireView().findViewById<ImageView>(R.id.imgScope3).setImageResource(R.drawable.transactionsmall)
        } else {
            requireView().findViewById<TextView>(R.id.txtScope3).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<ImageView>(R.id.imgScope3).setImageResource(R.drawable.uncheck)
        }
    }

    /**
     * Lets the user pick the day the deal closed. One value is shown in the device locale and
     * another is stored for the server.
     */
    private fun openTransactionDatePicker() {
        val myCalendar = Calendar.getInstance()
        // The picker's month is zero-based, like Calendar.MONTH, so it is passed through without
        // adjustment.
        val openDatePickerDate = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DAY_OF_MONTH, day)

            val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            requireView().findViewById<TextView>(R.id.txtClosedDate).text = dateFormat.format(myCalendar.time)

            // Locale.US keeps the stored digits and format fixed whatever the device language is,
            // and the time part is always midnight.
            val dateFormatDb = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US)
            transactionClosedDate = dateFormatDb.format(myCalendar.time)
        }

        // The picker opens on today. If the fragment has no context, the method returns without
        // showing anything.
        DatePickerDialog(
            context ?: return, openDatePickerDate,
            myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH),
        ).apply {
            // A closing date cannot lie in the future.
            datePicker.maxDate = Date().time
            show()
        }
    }

    /**
     * Returns the localized message for the first failed check, or an empty string when everything
     * is valid. The checks run in order: scope, date, then price.
     */
    private fun validateTransactionModel(): String {
        if (selectedTransactionScope == -1) {
            return R.string.listing_detail_call_result_page_source_error.localized()
        }
        if (transactionClosedDate == "") {
            return R.string.listing_detail_call_result_page_date_error.localized()
        }
        if (requireView().findViewById<EditText>(R.id.txtClosedPrice).text.toString() == "") {
            return R.string.listing_detail_call_result_page_price_error.localized()
        }
        // Every non-digit character is removed, including grouping marks, decimal separators and
        // the currency. So "12.500" becomes "12500", and a price with decimals loses its
        // separator.
        val _price = requireView().findViewById<EditText>(R.id.txtClosedPrice).text.toString().replace("[^0-9]".toRegex(), "")
        if (_price == "") {
            return R.string.listing_detail_call_result_page_price_error.localized()
        }
        // The price is stored here as a side effect, before the last check, so saveTransaction can
        // send it after validation passes.
        transactionClosedPrice = _price.toDouble()
        if (_price.toDouble() < 0) {
            return R.string.listing_detail_call_result_page_min_price_error.localized()
        }

        return ""
    }

    /**
     * Validates the form, then sends a single closing-deal request and waits for its callback
     * before deciding whether to close.
     */
    private fun saveTransaction() {
        val alertView = AlertViewHelper(requireContext())
        // On failure the validation runs a second time to get the message; both runs give the same
        // result because nothing changes in between.
        if (validateTransactionModel().isNotEmpty()) {
            alertView.showErrorAlert(validateTransactionModel())
            return
        }

        var listingService = context?.let {
            ListingService(it)
        }

        // The save button is swapped for the progress bar while the request is running.
        requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        if (listing != null && listingService != null) {
            listingService.createClosedListingDeal(
                listing!!,
                transactionClosedDate,
                transactionClosedPrice.toString(),
                "$selectedTransactionScope"
            ) { success ->
                if (success.status) {
                    // The dialog closes only when the server reports success; otherwise the save
                    // button returns so the user can try again.
                    dismiss()
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Resets the four yes/no buttons to unselected and wires them so that each pair behaves as a
     * two-way choice.
     */
    private fun setupCallResultView() {
        if (listing == null) {
            dismiss()
            return
        }

        yesButtonContactStatus(false)
        noButtonContactStatus(false)
        yesButtonFavStatus(false)
        noButtonFavStatus(false)

        requireView().findViewById<LinearLayout>(R.id.lnrContactYes).setOnClickListener {
            // Clicking a choice that is already selected does nothing, so its styling is not
            // redrawn.
            if (saveContact == 0) {
                return@setOnClickListener
            }
            yesButtonContactStatus(true)
            noButtonContactStatus(false)
            saveContact = 0
        }
        requireView().findViewById<LinearLayout>(R.id.lnrContactNo).setOnClickListener {
            if (saveContact == 1) {
                return@setOnClickListener
            }
            yesButtonContactStatus(false)
            noButtonContactStatus(true)
            saveContact = 1
        }
        requireView().findViewById<LinearLayout>(R.id.lnrFavYes).setOnClickListener {
            if (favListing == 0) {
                return@setOnClickListener
            }
            yesButtonFavStatus(true)
            noButtonFavStatus(false)
            favListing = 0
        }
        requireView().findViewById<LinearLayout>(R.id.lnrFavNo).setOnClickListener {
            if (favListing == 1) {
                return@setOnClickListener
            }
            yesButtonFavStatus(false)
            noButtonFavStatus(true)
            favListing = 1
        }

        requireView().findViewById<LinearLayout>(R.id.lnrSelectCallResultDate).setOnClickListener {
            openDatePicker()
        }

        // An already followed listing hides the follow question, so favListing stays -1 and no
        // follow request is sent.
        if (listing!!.isFollowed) requireView().findViewById<LinearLayout>(R.id.favContainer).visibility = View.GONE
    }

    /**
     * The four yes/no styling helpers each switch one button between the selected style (white
     * text, save background) and the idle style (m120 text, plain background).
     */
    private fun yesButtonContactStatus(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtContactYes).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<LinearLayout>(R.id.lnrContactYes).setBackgroundResource(R.drawable.new_button_save_background)
        } else {
            requireView().findViewById<TextView>(R.id.txtContactYes).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<LinearLayout>(R.id.lnrContactYes).setBackgroundResource(R.drawable.new_text_background)
        }
    }

    private fun noButtonContactStatus(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtContactNo).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<LinearLayout>(R.id.lnrContactNo).setBackgroundResource(R.drawable.new_button_save_background)
        } else {
            requireView().findViewById<TextView>(R.id.txtContactNo).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<LinearLayout>(R.id.lnrContactNo).setBackgroundResource(R.drawable.new_text_background)
        }
    }

    private fun yesButtonFavStatus(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtFavYes).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<LinearLayout>(R.id.lnrFavYes).setBackgroundResource(R.drawable.new_button_save_background)
        } else {
            requireView().findViewById<TextView>(R.id.txtFavYes).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<LinearLayout>(R.id.lnrFavYes).setBackgroundResource(R.drawable.new_text_background)
        }
    }

    private fun noButtonFavStatus(status: Boolean) {
        if (status) {
            requireView().findViewById<TextView>(R.id.txtFavNo).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<LinearLayout>(R.id.lnrFavNo).setBackgroundResource(R.drawable.new_button_save_background)
        } else {
            requireView().findViewById<TextView>(R.id.txtFavNo).setTextColor(ContextCompat.getColor(requireContext(), R.color.m120))
            requireView().findViewById<LinearLayout>(R.id.lnrFavNo).setBackgroundResource(R.drawable.new_text_background)
        }
    }

    /**
     * Sets the optional callback-reminder date. The picker opens on today, and only the field
     * changes; nothing on screen shows the choice.
     */
    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        val openDatePickerDate = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            callResultDate = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US).format(calendar.time)
        }

        DatePickerDialog(
            context ?: return,
            openDatePickerDate,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // A reminder can only be set for today or a later day.
            datePicker.minDate = Date().time
            show()
        }
    }

    /**
     * Sends every part of the call result as its own request with an empty callback, so no request
     * waits for another and failures are not reported.
     */
    private fun saveCallResult() {
        if (listing == null) {
            dismiss()
            return
        }

        // The transaction and None cases also map to COULDNT_BE_REACHED. This covers a save made
        // before any tab was clicked.
        val status = when (tabType) {
            CallResultTabType.Transaction -> UserCallScore.COULDNT_BE_REACHED
            CallResultTabType.UnResponse -> UserCallScore.COULDNT_BE_REACHED
            CallResultTabType.Possitive -> UserCallScore.POSITIVE
            CallResultTabType.Negative -> UserCallScore.NEGATIVE
            CallResultTabType.None -> UserCallScore.COULDNT_BE_REACHED
        }

        val noteService = NoteService(requireContext())
        val reminderService = ReminderService(requireContext())
        val userCallService = UserCallService(requireContext())
        val userActionService = UserActionService(requireContext())
        val permissionHelper = PermissionHelper(requireActivity())

        val noteText = requireView().findViewById<EditText>(R.id.txtNote).text.toString()
        // A note is only added when text was typed. A listing without an id sends an empty id
        // string.
        if (noteText.isNotEmpty()) {
            noteService.addListingNote(
                listing!!.id?.toString() ?: "",
                "",
                noteText,
                "",
                {}
            )
        }
        // Only an explicit "yes" on the follow question sends a follow request; the listing id is
        // force-unwrapped here.
        if (favListing == 0) {
            userActionService.updateFollowListingStatus(
                listing!!.id!!,
                "",
                "follow",
                {}
            )
        }
        // The contact write waits for the WRITE_CONTACTS permission result and is skipped if
        // permission is denied or the listing has no phone numbers.
        if (saveContact == 0) {
            permissionHelper.checkAndRequestPermission(PermissionType.WRITE_CONTACTS) {
                if (it) {
                    if (listing!!.phoneNumbers.isNotEmpty()) {
                        ContactHelper.addSellerToPhoneBook(
                            requireContext(),
                            listing!!,
                            DateHelper.getCurrentDate()
                        )
                    }
                }
            }
        }
        // A reminder is created only if the user picked a date in openDatePicker.
        if (callResultDate.isNotEmpty()) {
            reminderService.addListingCallBack(
                listing!!,
                callResultDate,
                {}
            )
        }
        // The call score is always sent, whatever other choices were made.
        userCallService.updateUserCall(
            callId.toInt(),
            status,
            {}
        )

        // Shows progress in place of the save button and closes the dialog after a fixed 2500 ms,
        // whether or not the requests above have finished.
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.lnrSave).visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 2500)
    }
}
