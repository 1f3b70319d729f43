/*
 * Shows a popup with a listing's past calls and lets the user phone or WhatsApp-message one of the
 * listing's numbers. showDialog stores the listing and host activity, and onLoadDialog then fills
 * the RecyclerView and wires the cancel, call and message rows. Calling goes through callUser,
 * which closes the popup and requests phone permissions; on grant it hands off to callStart. Both
 * callStart and messageUser branch on how many phone numbers there are: several open a chooser,
 * one is used directly and none shows an error.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.events.ListingCallEvent
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.PermissionHelper
import com.lorvidor.fizbot.helpers.utils.PhoneHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.listingCalls.ListingCallsAdapter
import org.greenrobot.eventbus.EventBus

class ListingCallsDialog : BaseDialog(R.layout.listing_calls_popup) {

    private var fragmentActivity: FragmentActivity? = null
    private var listing: Listing? = null
    private var listingCallsAdapter: ListingCallsAdapter? = null

    override fun onLoadDialog() {
        super.onLoadDialog()

        // Without both values from showDialog there is nothing to list or call, so the popup
        // closes itself instead of showing empty rows.
        if(listing == null || fragmentActivity  == null){
            dismiss()
            return
        }

        if(listing != null) {
            loadCalls()
        }

        requireView().findViewById<ImageView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<LinearLayout>(R.id.lnrCall).setOnClickListener {
            callUser()
        }

        requireView().findViewById<LinearLayout>(R.id.lnrMessage).setOnClickListener {
            messageUser()
        }

    }

    /**
     * Opens the popup and stores the listing and activity that onLoadDialog and the action
     * handlers read; if either is null at load time the popup dismisses itself.
     */
    fun showDialog(listing: Listing, fragmentActivity: FragmentActivity) {
        openDialog()

        this.fragmentActivity = fragmentActivity
        this.listing = listing

    }

    fun loadCalls() {
        val calls = listing?.calls ?: emptyList()
        listingCallsAdapter = ListingCallsAdapter(calls)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@ListingCallsDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = listingCallsAdapter
        }

    }

    fun callUser() {

        dismiss()

        // If either the context or the stored activity is null, the tap only closes the popup.
        context?.let { c ->
            fragmentActivity?.let { activity ->
                val permissionHelper = PermissionHelper(activity)
                // Both phone permissions are requested together; only a granted result moves on to
                // callStart, and a denial ends the flow without a message.
                permissionHelper.checkAndRequestPermission(
                    PermissionType.READ_PHONE_STATE,
                    PermissionType.CALL_PHONE
                ) { isPermissionGranted ->
                    if (isPermissionGranted) {
                        callStart(c, activity)
                    }
                }
            }
        }
    }

    private fun messageUser() {
        context?.let { c ->
            dismiss()

            val utilPreferences = UtilPreferences(c)
            val alertViewHelper = AlertViewHelper(c)

            // Messaging needs either the regular or the business WhatsApp app installed; with
            // neither, an error alert is shown and nothing is sent.
            if(!ShareAppHelper.checkWhatsUp(c) && !ShareAppHelper.checkWhatsUpBusiness(c)){
                alertViewHelper.showErrorAlert(LanguageHelper.get(R.string.help_page_no_download_whatsapp))
            }
            else {

                val message = LanguageHelper.get(
                    R.string.help_page_me_text,
                    "${utilPreferences.firstName} ${utilPreferences.lastName}"
                )

                // The stored WhatsApp package choice is used when present, otherwise the regular
                // WhatsApp package.
                var package_name = utilPreferences.selectedWhatsApp
                if (package_name == null)
                    package_name = "com.whatsapp"

                val numbersToCall = listing?.phoneNumbers?.size ?: 0

                // Two or more numbers put one button per number in a prompt, each sending the same
                // message to its own number; exactly one number sends at once; zero shows a
                // no-phone error.
                if (numbersToCall > 1) {
                    listing?.phoneNumbers?.forEach { item ->
                        alertViewHelper.addPositiveButton(
                            PhoneHelper.formatPhone(item, c),
                            callback = {
                                ShareAppHelper.shareOnWhatsApp(c, item, message, package_name)
                            })

                    }

                    alertViewHelper.showAlert(R.string.listing_call_log_view_popup_choose_phone.localized(), AlertViewType.Prompt)
                } else if (numbersToCall == 1) {
                    val itemPhoneNumber = listing?.phoneNumbers?.get(0) ?: ""

                    ShareAppHelper.shareOnWhatsApp(c, itemPhoneNumber, message, package_name)
                } else {
                    alertViewHelper.showErrorAlert(LanguageHelper.get(R.string.contact_no_phone))
                }
            }
        }
    }

    /**
     * Runs only after permissions are granted; for example, a listing with numbers A and B shows a
     * chooser with two buttons, and tapping B posts the sticky event and then dials B.
     */
    internal fun callStart(c: Context, activity: FragmentActivity) {

        val alertViewHelper = AlertViewHelper(c)

        try {
            val numbersToCall = listing?.phoneNumbers?.size ?: 0

            if (numbersToCall > 1) {
                listing?.phoneNumbers?.forEach { item ->
                    alertViewHelper.addPositiveButton(
                        PhoneHelper.formatPhone(item, c),
                        callback = {
                            // Announce the outgoing call with a sticky event.
                            EventBus.getDefault().postSticky(ListingCallEvent())

                            // Call phone number.
                            PhoneHelper(activity).callNumber(item)
                        })

                }

                alertViewHelper.showAlert(
                    R.string.listing_call_log_view_popup_choose_phone.localized(),
                    AlertViewType.Phone
                )

            } else if (numbersToCall == 1) {

                // Announce the outgoing call with a sticky event.
                EventBus.getDefault().postSticky(ListingCallEvent())

                // A single number is dialed at once, with no chooser.
                PhoneHelper(activity).callNumber(listing?.phoneNumbers?.get(0) ?: "")
            } else {
                alertViewHelper.showErrorAlert(R.string.contact_no_phone.localized())
            }
        } catch (t: Throwable) {
            // Any throwable from building the alerts or dialing ends in a generic error alert
            // instead of propagating.
            alertViewHelper.showErrorAlert()
        }
    }
}
