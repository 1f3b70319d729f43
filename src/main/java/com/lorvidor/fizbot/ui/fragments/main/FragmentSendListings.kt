/*
 * Collects a buyer's name and phone, a calling code, a message language, a channel and the queued
 * listings, and sends them as one share. All of these are gathered in the single CreateSendListing
 * model held in data. onViewCreated creates the services and wires the listeners, then loads
 * calling codes and languages; their callbacks switch to the UI thread before they touch data or
 * views. shareListings validates the form, then either shares straight to a linked buyer or first
 * asks BuyerService whether the number already belongs to one, branching on Success, Exists or
 * Error. A successful share opens the chosen app and then sendListingCompleted empties the queue
 * and the form. Sticky EventBus events deliver picked buyers and listing deletions only between
 * onStart and onStop.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.model.sendListing.CreateSendListing
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.data.network.SendListingService
import com.lorvidor.fizbot.events.ListingEvent
import com.lorvidor.fizbot.events.SelectBuyerEvent
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.LoadingHelper
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.ContactHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.PermissionHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.enums.ResponseType
import com.lorvidor.fizbot.shared.enums.SendListingType
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.buyer.ActivityBuyerDetail
import com.lorvidor.fizbot.ui.activities.other.ActivitySelectBuyerList
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.components.LayoutSelectableBox
import com.lorvidor.fizbot.ui.core.BaseFragment
import com.lorvidor.fizbot.ui.dialogs.selectables.CallingCodeSelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.ChannelSelectDialog
import com.lorvidor.fizbot.ui.dialogs.selectables.SendListingsLanguageSelectDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * The fragment also acts as its own swipe-to-refresh listener, so a pull gesture reloads the
 * listing queue through onRefresh.
 */
@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
@SuppressLint("SetTextI18n")
class FragmentSendListings : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled only by a successful getCallingCodes response. It stays empty until then, which makes
     * flag taps do nothing, and setCustomerForm searches it by country code.
     */
    var callingCodes: ArrayList<CallingCode?> = ArrayList<CallingCode?>()
    /**
     * Cached so that onCreateView hands back the same view when the fragment's view is created
     * again, and the same EditText instances along with it.
     */
    private var fragmentView: View? = null
    /**
     * Because the view is reused, onViewCreated can run again on an EditText that already has
     * watchers. This flag keeps the two text watchers from being added a second time. The key
     * listener needs no such flag, since setOnKeyListener replaces any earlier listener.
     */
    private var phoneWatchersAdded = false
    /**
     * The single request model. Selection callbacks, buyer events and service responses write to
     * it, the text fields are copied into it at send time, and sendListingCompleted clears it.
     */
    var data = CreateSendListing()

    var languages: ArrayList<Language> = ArrayList()
    var permissionHelper: PermissionHelper? = null
    var loadingHelper: LoadingHelper? = null

    private var miscService: MiscService? = null
    private var sendListingService: SendListingService? = null
    var sendListingHelper: SendListingHelper? = null
    private var buyerService: BuyerService? = null

    /**
     * Holds the app language in country-code form. getLanguages matches it against Language keys,
     * and onResume reads it again.
     */
    var appLanguage: String? = "TR"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only the first time, and every later call returns the cached view.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_send_listings, container, false)
        }
        return fragmentView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.SEND_LISTING_PAGE_VIEW)

        // When no context is attached, the services stay null, and every later use goes through ?.
        // so those calls quietly do nothing.
        val context = context
        if (context != null) {
            miscService = MiscService(context)
            sendListingHelper = SendListingHelper(context)
            buyerService = BuyerService(context)
            sendListingService = SendListingService(context)
        }

        // Both helpers need a non-null activity, so either one may stay null and is then skipped
        // by the ?. calls that use it.
        loadingHelper = if (activity != null) {
            LoadingHelper((activity)!!)
        } else {
            null
        }
        if (activity != null) {
            permissionHelper = PermissionHelper((activity)!!)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener(this)

        // Both requests run asynchronously, and their results are applied later on the UI thread.
        getCallingCodes()

        getLanguages()


        var layout = requireView().findViewById<RelativeLayout>(R.id.flag_container)
        layout?.setOnClickListener(View.OnClickListener {
            // Taps are ignored until getCallingCodes has stored a non-empty list.
            if (callingCodes.isEmpty()) return@OnClickListener
            CallingCodeSelectDialog().showDialog(data.callingCodeId, true, false, this::onSelectCountry)
        })

        val languageSelectBox = requireView().findViewById<LayoutSelectableBox>(R.id.optionLanguage)
        languageSelectBox?.setOnClickListener(View.OnClickListener {
            SendListingsLanguageSelectDialog().showDialog(data.languageId, this::onSelectLanguage)
        })

        val selectCustomerImageView = requireView().findViewById<ImageView?>(R.id.select_customer_image_view)
        selectCustomerImageView?.setOnClickListener(View.OnClickListener {
            // Buttons are registered on alertViewHelper before showAlert, which then presents them
            // together as one prompt.
            alertViewHelper.addPositiveButton(getLanguages(R.string.send_listing_page_select_contact)) {
                this.goToPhoneBook()
            }

            alertViewHelper.addPositiveButton(getLanguages(R.string.send_listing_page_select_own_buyer)) {
                changePage(ActivitySelectBuyerList::class.java)
            }

            alertViewHelper.showAlert(getLanguages(R.string.send_listing_page_choose_buyer), AlertViewType.Prompt)
        })

        val phoneField = requireView().findViewById<EditText?>(R.id.customer_phone_text_view)
        // Formats typed digits as national numbers of the "TR" region while the user types.
        if (!phoneWatchersAdded) phoneField?.addTextChangedListener(PhoneNumberFormattingTextWatcher("TR"))

        // Deleting a character unlinks the previously selected buyer
        val phoneFieldViewTwo = requireView().findViewById<EditText>(R.id.customer_phone_text_view)
        // Returning false lets the key event continue to the EditText, so the character is still
        // deleted after the buyer link is dropped. Any edit made by deleting therefore sends the
        // number through the customer check in shareListings again.
        phoneFieldViewTwo?.setOnKeyListener(View.OnKeyListener { _, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                data.clearBuyer()
            }

            false
        })

        // Strips a leading zero from the typed phone number
        val phoneFieldViewThree = requireView().findViewById<EditText?>(R.id.customer_phone_text_view)
        // setText here re-enters onTextChanged, so leading zeros are removed one per pass. For
        // example, "005" becomes "05" and then "5", and the passes stop once the first character
        // is no longer '0'.
        if (!phoneWatchersAdded) phoneFieldViewThree?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                if (str.startsWith("0")) {
                    if (str.isNotEmpty()) {
                        requireView().findViewById<EditText?>(R.id.customer_phone_text_view)?.setText(str.substring(1))
                    } else {
                        requireView().findViewById<EditText?>(R.id.customer_phone_text_view)?.setText("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Set after both watchers so that a second onViewCreated on the cached view skips adding
        // them.
        phoneWatchersAdded = true

        // Shows a prompt with three choices: pick from own listings, pick from fetched listings,
        // or clear the current queue.
        requireView().findViewById<FloatingActionButton>(R.id.add_listings_btn).setOnClickListener(View.OnClickListener {
            AnalyticsHelper.recordAnalytics(this@FragmentSendListings.context, AnalyticsHelper.SEND_LISTING_SELECT_LISTING_PAGE_VIEW)
            alertViewHelper.addPositiveButton(getLanguages(R.string.send_listing_page_own_listing)) {
                AnalyticsHelper.recordAnalytics(this@FragmentSendListings.context, AnalyticsHelper.SEND_LISTING_SELECT_LISTING_OWN_LISTING_ACTION)
                // Opens the shared listing page with an empty list in OwnListings mode, using the
                // button's own text as the page title.
                ListingService.openSharedListingPage(requireContext(), ArrayList<Listing>(), ListingPageType.OwnListings, null, getLanguages(R.string.send_listing_page_own_listing), null, null, SortPageType.StandartListings)
            }

            alertViewHelper.addPositiveButton(getLanguages(R.string.send_listing_page_fetched_listing)) {
                AnalyticsHelper.recordAnalytics(this@FragmentSendListings.context, AnalyticsHelper.SEND_LISTING_SELECT_LISTING_MY_CRAWLED_LISTING_ACTION)
                ListingService.openSharedListingPage(
                    requireContext(),
                    ArrayList<Listing>(),
                    ListingPageType.GetListing,
                    null,
                    getLanguages(R.string.send_listing_page_fetched_listing),
                    null,
                    null,
                    SortPageType.StandartListings
                )
            }

            // Deletes the whole queue and then refreshes, so the list, the count text and the
            // activity badge all show the empty state.
            alertViewHelper.addNegativeButton(getLanguages(R.string.listing_detail_page_clear_list)) {
                if (sendListingHelper != null) {
                    sendListingHelper!!.deleteAllListings()
                }

                refreshShareListings()
            }

            alertViewHelper.showAlert(getLanguages(R.string.send_listing_page_choose_listings), AlertViewType.Prompt)
        })

        // Shows the queue as soon as the view is ready. onResume refreshes it again.
        refreshShareListings()

        initializeChannelSpinner()

        requireView().findViewById<FloatingActionButton>(R.id.send_listings_btn).setOnClickListener(View.OnClickListener {
            shareListings()
        })
    }

    private fun initializeChannelSpinner() {
        val channelSelectBox = requireView().findViewById<LayoutSelectableBox>(R.id.optionChannel)
        channelSelectBox.setOnClickListener(View.OnClickListener {
            // The callback stores the channel and updates the label. Whatsapp and Telegram get
            // literal names and Other gets a localized string; any other value leaves the label as
            // it was.
            ChannelSelectDialog().showDialog(data.channel, fun(it: SendListingType) {
                data.channel = it
                when (data.channel) {
                    SendListingType.Whatsapp -> {
                        requireView().findViewById<LayoutSelectableBox>(R.id.optionChannel)?.setOptionText("Whatsapp")
                    }
                    SendListingType.Telegram -> {
                        requireView().findViewById<LayoutSelectableBox>(R.id.optionChannel)?.setOptionText("Telegram")
                    }
                    SendListingType.Other -> {
                        requireView().findViewById<LayoutSelectableBox>(R.id.optionChannel)?.setOptionText(getLanguages(R.string.shared_other_option))
                    }

                    else -> {}
                }
            })
        })
    }

    /**
     * Reads the queued listings from SendListingHelper and rebinds them to the list view. It also
     * rebuilds referencePropertyList and updates the count text and the main activity's share
     * count. It is called after every change to the queue, on resume, on refresh and after a send.
     */
    fun refreshShareListings() {
        var listings: ArrayList<Listing>? = null
        if (sendListingHelper != null) {
            listings = sendListingHelper!!.getListings()
        }

        requireView().findViewById<LayoutListingListView>(R.id.listingListView)?.listingPageType = ListingPageType.SendListings

        requireView().findViewById<LayoutListingListView>(R.id.listingListView)?.listings = if (listings == null) emptyList() else listings
        // Reset first so that ids from an earlier queue never carry over. An empty or missing
        // queue leaves the list as an empty string.
        data.referencePropertyList = ""
        if (!listings.isNullOrEmpty()) {
            // Joins shareIds with commas. For example, ids 12 and 40 give "12,40," before the last
            // comma is cut, and "12,40" after.
            for (i in listings.indices) {
                data.referencePropertyList += listings.get(i)!!.shareId
                data.referencePropertyList += ","
            }

            // Drop the trailing comma
            data.referencePropertyList = data.referencePropertyList.substring(0, data.referencePropertyList.length - 1)
        }

        // The initialized flag is cleared before load, and load only runs while an activity is
        // attached.
        requireView().findViewById<LayoutListingListView>(R.id.listingListView)?.isInitialized = false
        if (activity != null) {
            requireView().findViewById<LayoutListingListView>(R.id.listingListView)?.load((activity)!!)
        }

        // Shows 0 when SendListingHelper was never created.
        requireView().findViewById<TextView?>(R.id.selected_listings_count)?.setText(getLanguages(R.string.send_listing_page_selected_listings, (if (listings == null) 0 else listings.size).toString()))

        // The safe cast means the share count is updated only when the host is ActivityMain.
        val mainActivity = (getActivity() as? ActivityMain)
        if (mainActivity != null) {
            mainActivity.updateShareCount()
        }
    }

    private fun getCallingCodes() {
        // On a successful response, stores a copy of the list and hands the data to ContactHelper
        // with onSelectCountry as its callback. Failed responses leave callingCodes unchanged.
        miscService?.getCallingCodes(false) { it ->
            activity?.runOnUiThread {
                if (it.status && it.data != null) {
                    callingCodes = ArrayList(it.data ?: emptyList())

                    ContactHelper.setCallingCodeListFind(requireContext(), it.data, this::onSelectCountry)
                }
            }
        }
    }

    private fun getLanguages() {
        miscService?.getLanguages { it ->
            activity?.runOnUiThread {
                if (it.status && it.data != null) {
                    languages = ArrayList(it.data ?: emptyList())
                    // Read again here so that the match below uses the app language as it is at
                    // response time.
                    appLanguage = LanguageHelper.getAppLanguageToCountryCode(requireContext())

                    // Compares the Language key with appLanguage without regard to case, so a key
                    // "tr" matches "TR". When nothing matches, the helper's default language is
                    // selected instead.
                    val lang = languages.firstOrNull { x -> x.key.uppercase(Locale.getDefault()) == appLanguage?.uppercase(Locale.getDefault()) }

                    if (lang != null) {
                        this@FragmentSendListings.onSelectLanguage(lang)
                    } else {
                        this@FragmentSendListings.onSelectLanguage(LanguageHelper.getDefaultLanguage())
                    }
                }
            }
        }
    }

    fun onSelectLanguage(item: Language?) {
        // The label falls back to the first loaded language when item is null. languageId,
        // however, is taken from item itself, so a null item leaves languageId null.
        val newItem = item ?: languages.first()
        newItem?.name?.let {
            requireView().findViewById<LayoutSelectableBox>(R.id.optionLanguage).setOptionText(it)
        }
        data.languageId = item?.id
    }

    /**
     * A null selection is ignored, and nothing in data or on screen changes. Otherwise the flag,
     * countryCode, callingCodeId and the country code text are all updated together.
     */
    fun onSelectCountry(item: CallingCode?) {
        if (item == null) {
            return
        }

        requireView().findViewById<SimpleDraweeView?>(R.id.flag_image)?.setImageURI(item.flag)
        data.countryCode = item.countryCode
        data.callingCodeId = item.id
        requireView().findViewById<TextView?>(R.id.country_code)?.setText(data.countryCode)
    }

    fun goToPhoneBook() {
        // The callback gets whether READ_CONTACTS was granted. If it was, the contact picker
        // opens. If not, an error alert explains that contacts permission is needed.
        permissionHelper?.checkAndRequestPermission(PermissionType.READ_CONTACTS) {
            if (it) {
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // The same request code is checked in onActivityResult.
                activity?.startActivityForResult(intent, StaticVariables.PHONEBOOK_REQUEST)
            } else {
                alertViewHelper.addPositiveButton()
                alertViewHelper.showAlert(getLanguages(R.string.send_listing_page_permission_contact_number), AlertViewType.Error)
            }
        }
    }

    /**
     * Fills the form for a chosen buyer or contact. The calling code is matched by trimmed country
     * code, and if nothing matches, the country already selected stays.
     */
    private fun setCustomerForm(name: String, phone: String, countryCode: String) {
        val callingCode =
            callingCodes.firstOrNull { x -> x?.countryCode!!.trim() == countryCode.trim() }

        if (callingCode != null) {
            this.onSelectCountry(callingCode)
        }

        requireView().findViewById<EditText?>(R.id.customer_name_text_view)?.setText(name)
        // The number is formatted for the "TR" region. The phone field's text watchers also run on
        // this setText, so a leading zero is stripped here as well.
        requireView().findViewById<EditText?>(R.id.customer_phone_text_view)
            ?.setText(PhoneNumberUtils.formatNumber(phone, "TR"))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the language and the queue each time the fragment returns to the front, so
        // listings queued on other screens show up.
        appLanguage = LanguageHelper.getAppLanguageToCountryCode(requireContext())
        refreshShareListings()
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop. Sticky events posted while the fragment is
        // stopped are therefore delivered when it registers again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only "SHARE_LISTING_DELETED" triggers a refresh. Every ListingEvent is still removed as a
     * sticky event, so it is not delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onListingEvent(event: ListingEvent) {
        if (event.eventType.equals("SHARE_LISTING_DELETED")) {
            refreshShareListings()
        }

        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBuyerSelectEvent(event: SelectBuyerEvent) {
        // Links the picked buyer, so shareListings skips the customer check. Missing name parts
        // become empty strings, which can leave a stray space in the name field.
        data.buyer = event.buyer

        this.setCustomerForm(
            (data.buyer?.firstName ?: "") + " " + (data.buyer?.lastName ?: ""),
            data.buyer?.cellPhone ?: "",
            data.buyer?.countryCode ?: ""
        )
        EventBus.getDefault().removeStickyEvent(event)
    }



    /**
     * Acts only on an OK result for the phonebook request that carries a contact URI. The
     * contact's name and cell phone fill the form, and the country code is fixed to "+90".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == StaticVariables.PHONEBOOK_REQUEST && data?.data != null) {
                ContactHelper.getContactInformation(requireActivity(), data) {
                    this@FragmentSendListings.setCustomerForm(
                        (it.firstName ?: "") + " " + (it.lastName ?: ""),
                        it.cellPhone.toString(),
                        "+90"
                    )
                }
            }
        }
    }

    /**
     * Refreshes synchronously and then hides the spinner right away.
     */
    override fun onRefresh() {
        refreshShareListings()

        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setRefreshing(false)
    }

    /**
     * Before reading the form, checks that the chosen app is installed. WhatsApp counts as present
     * if either the regular or the Business app is found. If the needed app is missing, an error
     * is shown and its store page is opened instead of sending.
     */
    private fun shareListings() {
        if (data.channel == SendListingType.Whatsapp &&
            !ShareAppHelper.checkWhatsUp(requireContext()) &&
            !ShareAppHelper.checkWhatsUpBusiness(requireContext())) {
            alertViewHelper.showErrorAlert(getLanguages(R.string.help_page_no_download_whatsapp))
            ShareAppHelper.openStore(requireContext(), "com.whatsapp")
            return
        }

        if (data.channel == SendListingType.Telegram &&
            !ShareAppHelper.checkTelegram(requireContext())) {
            alertViewHelper.showErrorAlert(getLanguages(R.string.send_listing_page_telegram_not_found))
            ShareAppHelper.openStore(requireContext(), "org.telegram.messenger")
            return
        }

        data.name = requireView().findViewById<EditText>(R.id.customer_name_text_view).text.toString()

        data.phoneNumber = requireView().findViewById<EditText>(R.id.customer_phone_text_view).text.toString()

        data.recordToContacts = requireView().findViewById<Switch>(R.id.contactSwitch).isChecked

        // validateModel receives the queued listing count, or 0 without a helper. It returns -1
        // when the model is valid and otherwise a string resource id, which is used as the alert
        // text.
        val errorText = data.validateModel(if (sendListingHelper == null) 0 else sendListingHelper!!.getListingCount())
        if (errorText != -1) {
            alertViewHelper.addPositiveButton()
            alertViewHelper.showAlert(getLanguages(errorText), AlertViewType.Error)
            return
        }

        AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.SEND_LISTING_SEND_PAGE_VIEW)

        // The loading indicator started here is finished inside the response handlers further
        // down.
        loadingHelper?.startLoading()

        // A buyer is linked either by a buyer event or by an earlier Exists answer, and then the
        // customer check is skipped. Deleting a character in the phone field unlinks the buyer, so
        // an edited number is checked again.
        if (data.buyer != null) {
            sendToExistingCustomer()
        } else {
            // Success means the number is new, so a new share is created. Exists stores the buyer
            // returned by the service and asks the user how to continue. Error shows the generic
            // error.
            buyerService?.checkCustomer(data.countryCode.trim(), data.getParcedPhoneNumber(), if (data.buyer == null) null else data.buyer?.id?.toString()) { it, buyer ->
                activity?.runOnUiThread {
                    when (it.stat) {
                        ResponseType.Success -> this@FragmentSendListings.sendToNewCustomer()
                        ResponseType.Exists -> {
                            this@FragmentSendListings.data.buyer = buyer
                            this@FragmentSendListings.customerExist()
                        }

                        ResponseType.Error -> this@FragmentSendListings.onUnexpectedError()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Creates the share together with a new customer. On Success it stores the share URL and
     * shares it, after asking for contact permissions first if the number is to be saved to
     * contacts. On Exists it offers to retry for the returned buyer or to open that buyer's
     * details.
     */
    fun sendToNewCustomer() {
        sendListingService?.shareListing(data) { it, shareUrl, buyer ->
            activity?.runOnUiThread {
                when (it.stat) {
                    ResponseType.Success -> {
                        loadingHelper?.finishLoading()
                        // A missing URL is stored as an empty string.
                        data.shareUrl = if (shareUrl == null) "" else shareUrl
                        if (data.recordToContacts) {
                            permissionHelper?.checkAndRequestPermission(
                                PermissionType.WRITE_CONTACTS,
                                PermissionType.READ_CONTACTS
                            ) {
                                // When permission is refused, nothing is shared, and the queue and
                                // form are left as they are.
                                if (it) {
                                    this@FragmentSendListings.shareOnSelectedChannel()
                                }
                            }
                        } else {
                            this@FragmentSendListings.shareOnSelectedChannel()
                        }
                    }

                    ResponseType.Exists -> {
                        loadingHelper?.finishLoading()
                        alertViewHelper.addPositiveButton(getLanguages(R.string.shared_try_again)) {
                            this@FragmentSendListings.data.buyer = buyer
                            this@FragmentSendListings.sendToExistingCustomer()
                        }
                        alertViewHelper.addPositiveButton(getLanguages(R.string.buyer_tracking_upsert_buyer_page_go_buyer)) {
                            val intent = Intent(context, ActivityBuyerDetail::class.java)
                            intent.putExtra(
                                "buyerId",
                                if (buyer?.id == null) "-1" else buyer.id.toString()
                            )
                            startActivity(intent)
                        }
                        alertViewHelper.showAlert(
                            getLanguages(
                                R.string.buyer_tracking_upsert_buyer_page_exist_buyer,
                                (" " + (buyer?.firstName ?: "") + " ")
                                +  (buyer?.lastName ?: "")
                            ), AlertViewType.Prompt
                        )
                    }

                    ResponseType.Error -> this@FragmentSendListings.onUnexpectedError()
                    else -> {}
                }
            }
        }
    }

    /**
     * Sends data.shareUrl through the chosen channel. Other opens the system chooser with the URL
     * as plain text. Telegram and WhatsApp receive the countryCode and phoneNumber text joined
     * directly, for example "+90" and "5321112233" give "+905321112233".
     */
    fun shareOnSelectedChannel() {
        when (data.channel) {
            SendListingType.Other -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, "")
                intent.putExtra(Intent.EXTRA_TEXT, data.shareUrl)
                startActivity(
                    Intent.createChooser(
                        intent,
                        getLanguages(R.string.send_listing_page_title)
                    )
                )
            }

            SendListingType.Telegram -> {
                val phone = data.countryCode + data.phoneNumber
                ShareAppHelper.shareOnTelegram(requireContext(), phone, data.shareUrl)
            }

            SendListingType.Whatsapp -> {
                val phone = data.countryCode + data.phoneNumber

                val preference = UtilPreferences(context)

                // An empty or missing stored choice falls back to the regular WhatsApp package.
                var selectedApp = preference.selectedWhatsApp ?: ""
                if (selectedApp.isEmpty()) {
                    selectedApp = "com.whatsapp"
                }

                ShareAppHelper.shareOnWhatsApp(requireContext(), phone, data.shareUrl, selectedApp)
            }

            else -> {}
        }
        // Runs right after the share intent is started, whatever the channel, so the queue and
        // form are cleared without waiting for the user to actually send.
        sendListingCompleted()
    }

    /**
     * Shares by the linked buyer's id. On success it stores the URL and opens the channel.
     * Otherwise it shows the generic error. Loading is finished in both cases.
     */
    fun sendToExistingCustomer() {
        sendListingService?.sharePropertyByCustomerId(this.data) { it, shareUrl ->
            activity?.runOnUiThread {
                loadingHelper?.finishLoading()

                if (it.status) {
                    data.shareUrl = if (shareUrl == null) "" else shareUrl
                    shareOnSelectedChannel()
                } else {
                    alertViewHelper.showErrorAlert()
                }
            }
        }
    }

    /**
     * Stops the loader and asks what to do with the buyer who already exists: open the buyer's
     * details, continue sending to that buyer, or cancel.
     */
    fun customerExist() {
        loadingHelper?.finishLoading()

        alertViewHelper.addPositiveButton(getLanguages(R.string.send_listing_page_buyer_detail)) {
            val intent = Intent(context, ActivityBuyerDetail::class.java)
            intent.putExtra(
                "buyerId",
                if (data.buyer?.id == null) "-1" else data.buyer?.id.toString()
            )
            startActivity(intent)
        }

        alertViewHelper.addPositiveButton(getLanguages(R.string.shared_continue)) {
            // Loading is restarted because customerExist stopped it before showing the prompt.
            loadingHelper?.startLoading()
            this@FragmentSendListings.sendToExistingCustomer()
        }

        alertViewHelper.addNegativeButton()

        alertViewHelper.showAlert(
            getLanguages(
                R.string.send_listing_page_buyer_added_before,
                (data.buyer?.firstName ?: "") + " " + (data.buyer?.lastName ?: "")
            ), AlertViewType.Prompt
        )
    }

    /**
     * Clears the persisted queue and the request model, empties the name and phone fields, and
     * resets the channel label to WhatsApp. The final refresh then shows an empty queue and a zero
     * count.
     */
    private fun sendListingCompleted() {
        if (sendListingHelper != null) {
            sendListingHelper!!.deleteAllListings()
        }

        data.clearData()

        requireView().findViewById<EditText?>(R.id.customer_name_text_view)?.setText("")
        requireView().findViewById<EditText?>(R.id.customer_phone_text_view)?.setText("")
        requireView().findViewById<LayoutSelectableBox?>(R.id.optionChannel)?.setOptionText("Whatsapp")

        refreshShareListings()
    }

    /**
     * Shared failure path for service errors. It stops the loading indicator and shows the generic
     * error alert.
     */
    fun onUnexpectedError() {
        loadingHelper?.finishLoading()

        alertViewHelper.showErrorAlert()
    }
}
