/*
 * Shows one buyer's details. It reads a buyer id from the launching intent, fetches the buyer and
 * then its history from buyerService, and fills the header views and the embedded listing list.
 * Control runs from getBuyer, on success, to getBuyerHistory and loadBuyerListings; the loading
 * indicator started in getBuyer is stopped when the history answer arrives, and updateUI runs only
 * after that answer. Pull-to-refresh, sticky EventBus events and the edit prompt re-run the fetch
 * or refresh the list. The buyer field is replaced on each successful fetch and is read by every
 * click handler.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.call.CallViewData
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.events.BuyerEvent
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.events.ListingEvent
import com.lorvidor.fizbot.events.ListingEventItem
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.BuyerEventType
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.CallViewDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityBuyerDetail: BaseActivity(R.layout.activity_layout_buyer_detail), OnRefreshListener, OnOffsetChangedListener {

  /**
   * Holds "-1" until loadUI copies the intent's "buyerId" extra; every service call and the
   * presentation screen use this value.
   */
  var buyerId = "-1"
  /**
   * Set to an empty Buyer in initializeVariables and replaced after each successful fetch, so
   * handlers tapped before the first response see empty fields.
   */
  lateinit var buyer: Buyer
  private lateinit var sendListingHelper: SendListingHelper
  
  override fun initializeVariables() {
    super.initializeVariables()
    
    // Assigned here so the lateinit field is usable by click handlers wired in loadUI before any
    // network answer arrives.
    buyer = Buyer()
    recordAnalytics(AnalyticsHelper.Companion.BUYER_DETAIL_PAGE_VIEW)
    sendListingHelper = SendListingHelper(this@ActivityBuyerDetail)
    
    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)
  }

  override fun loadUI() {
    super.loadUI()
    
    // Load given buyer id.
    if (intent.getStringExtra("buyerId").isNullOrEmpty()) {
      finish()
    } else {
      // The let only runs for a non-null value, which the check above has already ensured is also
      // non-empty.
      intent.getStringExtra("buyerId")?.let { buyerId = it }
    }
    
    findViewById<ImageButton>(R.id.edit_btn).setOnClickListener{
      onEditBuyer()
    }
    
    findViewById<ImageButton>(R.id.map_btn).setOnClickListener{
      val intent = Intent(this@ActivityBuyerDetail, ActivityBuyerGeoLocations::class.java)
      intent.putExtra("buyer", buyer)
      startActivity(intent)
    }

    findViewById<Button>(R.id.buyer_presentation_btn).setOnClickListener{
      startActivity(Intent(this@ActivityBuyerDetail, ActivityBuyerInstagram::class.java).putExtra("buyerId", buyerId))
    }

    findViewById<TextView>(R.id.buyer_notification_text_view).setOnClickListener {
      // The list is copied into an ArrayList because putParcelableArrayListExtra takes that type;
      // it holds whatever getBuyerHistory last stored.
      startActivity(Intent(this@ActivityBuyerDetail, ActivityBuyerHistory::class.java).putParcelableArrayListExtra("data", ArrayList(buyer.histories)))
    }
    
    findViewById<Button>(R.id.buyer_send_btn).setOnClickListener{
      // With no listings counted by sendListingHelper only an error is shown; otherwise the
      // confirm button reopens ActivityMain with FLAG_ACTIVITY_CLEAR_TOP, which clears activities
      // above it in the task, and selectedTab 2.
      if(sendListingHelper.getListingCount() == 0) {
        showErrorAlert(getLanguages(R.string.buyer_detail_page_empty_listing_list))
      } else {
        recordAnalytics(AnalyticsHelper.Companion.BUYER_DETAIL_SHARE_PAGE_VIEW)
        alertViewHelper.addPositiveButton(
          getLanguages(R.string.buyer_detail_page_send_now)) {
          recordAnalytics(com.lorvidor.fizbot.helpers.utils.AnalyticsHelper.BUYER_DETAIL_SEND_ACTION)
          val intent = Intent(this@ActivityBuyerDetail, ActivityMain::class.java)
          intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
          intent.putExtra("selectedTab", 2)
          startActivity(intent)
        }
        alertViewHelper.addNegativeButton()
        alertViewHelper.showAlert(getLanguages(R.string.buyer_detail_page_share_listing_title), AlertViewType.Prompt)
      }
    }

    findViewById<Button>(R.id.buyer_call_btn).setOnClickListener {
      val name = buyer.firstName + " " + buyer.lastName
      val desc = getLanguages(R.string.buyer_detail_page_follow_again_description)
      // The single number is the country code joined directly to the cell phone; a null cellPhone
      // leaves only the country code.
      val phones = arrayListOf("${buyer.countryCode}${buyer.cellPhone ?: ""}")
      // Only the name, the description and the phone list are filled; the other fields are passed
      // as empty strings.
      val data = CallViewData(name, "", desc, phones, "", "", "", "")
      CallViewDialog().showDialog(data)
    }
    
    // The count badge is set once here from sendListingHelper and is not updated by later fetches
    // or refreshes.
    if (sendListingHelper.getListingCount() == 0) {
      findViewById<LinearLayout>(R.id.send_count_container).visibility = View.GONE
      findViewById<TextView>(R.id.send_count_container_count).text = "0"
    } else {
      findViewById<LinearLayout>(R.id.send_count_container).visibility = View.VISIBLE
      findViewById<TextView>(R.id.send_count_container_count).text = sendListingHelper.getListingCount().toString()
    }
    
    getBuyer()
  }

  /**
   * Three positive buttons are added to alertViewHelper before showAlert, so the prompt offers
   * criteria update, location update and archive.
   */
  private fun onEditBuyer() {
    recordAnalytics(AnalyticsHelper.Companion.BUYER_DETAIL_UPDATE_BUYER_PAGE_VIEW)
    // Add update criteria action
    alertViewHelper.addPositiveButton(getLanguages(R.string.buyer_detail_page_criteria_update)) {
      recordAnalytics(AnalyticsHelper.Companion.BUYER_DETAIL_UPDATE_BUYER_UPDATE_CRITERIA_ACTION)
      putExtra("buyerId", buyerId.toString())
      changePage(ActivityAddBuyer::class.java)
    }
    
    // Add update location action
    alertViewHelper.addPositiveButton(
      getLanguages(R.string.buyer_detail_page_location_update)) {
      recordAnalytics(AnalyticsHelper.Companion.BUYER_DETAIL_UPDATE_BUYER_UPDATE_LOCATION_ACTION)
      val intent = Intent(this@ActivityBuyerDetail, ActivityBuyerGeoLocations::class.java)
      intent.putExtra("buyer", buyer)
      startActivity(intent)
    }

    // Add archive action
    alertViewHelper.addPositiveButton(getLanguages(R.string.buyer_detail_page_archive)) {
      archiveBuyer()
    }
    
    alertViewHelper.showAlert(getLanguages(R.string.buyer_detail_page_update_title), AlertViewType.Prompt)
  }

  /**
   * Pass false to reload without the loading indicator, as the listing-archived event does. A
   * failed fetch stops loading and shows an error whose callback finishes the activity; on success
   * loading is stopped later by getBuyerHistory.
   */
  private fun getBuyer(loadingEnabled: Boolean = true) {
    if (loadingEnabled) {
      startLoading()
    }
    
    buyerService.getBuyer(buyerId) { response ->
      runOnUiThread {
        if (response.status) {
          // A null payload becomes an empty Buyer, keeping the lateinit field set; the new object
          // also drops previously loaded histories.
          buyer = response.data ?: Buyer()
          // The history request and the listing load are started together; only the history
          // response triggers updateUI.
          getBuyerHistory()
          loadBuyerListings()
        } else {
          this.finishLoading()
          this.showErrorAlert {
            finish()
          }
        }
      }
    }
  }
  
  internal fun loadBuyerListings() {
    findViewById<LayoutListingListView>(R.id.listingListView).buyer = buyer
    findViewById<LayoutListingListView>(R.id.listingListView).listingPageType = ListingPageType.BuyerListings
    findViewById<LayoutListingListView>(R.id.listingListView).load(this)
  }
  
  internal fun getBuyerHistory() {
    // On a failed history call the histories of the freshly fetched buyer are kept, and the header
    // is still redrawn.
    buyerService.getBuyerHistory(buyerId) { response ->
      runOnUiThread {
        this.finishLoading()
        if (response.status) {
          buyer.histories = response.data ?: emptyList()
        }
        updateUI()
      }
    }
  }

  private fun archiveBuyer() {
    this.startLoading()
    buyerService.archiveBuyer(buyer) { response ->
      runOnUiThread {
        this.finishLoading()
        if (response.status) {
          EventBus.getDefault().postSticky(BuyerEvent(BuyerEventType.RemoveBuyer))
          finish()
        } else {
          this.showErrorAlert(response.message)
        }
      }
    }
  }

  internal fun updateUI() {
    // Null name parts show as empty strings, so firstName "Ada" with a null lastName gives "Ada ".
    findViewById<TextView>(R.id.name_text_view).text = "${buyer.firstName ?: ""} ${buyer.lastName ?: ""}"
    findViewById<TextView>(R.id.buyer_demand_type).text = buyer.tenure + " ${buyer.typeGroup}"
    findViewById<TextView>(R.id.buyer_days_text_view).text = buyer.daysOnMarket
    findViewById<TextView>(R.id.buyer_send_text_view).text = buyer.sharedListingCount.toString()
    // The "--" placeholder in the localized text is replaced by listingCount, and a null count
    // shows as 0.
    findViewById<TextView>(R.id.count_of_eligible_listings).text = getLanguages(R.string.shared_listing_found).replace("--", (buyer.listingCount ?: 0).toString())
    // A minM2 of 0 shows "--"; otherwise the value is joined to the area symbol, for example 120
    // and "m²" give "120m²".
    findViewById<TextView>(R.id.buyer_demand_area).text = if (buyer.minM2 != 0) {
      "${buyer.minM2}${buyer.areaSymbol}"
    } else {
      "--"
    }
    // A maxPrice of 0 shows "--"; otherwise PriceHelper formats it with the currency symbol, and a
    // null price is passed as an empty string.
    findViewById<TextView>(R.id.buyer_demand_price).text = if (buyer.maxPrice == 0) {
      "--"
    } else {
      PriceHelper.formatPrice(buyer.maxPrice?.toString() ?: "", buyer.priceCurrencySymbol)
    }
    findViewById<TextView>(R.id.buyer_notification_text_view).text = buyer.histories.size.toString()

  }
  
  /**
   * The buyer is fetched again with the loading indicator, while the listing view refreshes on its
   * own.
   */
  override fun onRefresh() {
    this.getBuyer()
    findViewById<LayoutListingListView>(R.id.listingListView).refreshData()
  }

  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0), so a swipe
    // made while the bar is collapsed scrolls instead of reloading.
    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = (verticalOffset == 0)
  }

  override fun onStart() {
    super.onStart()
    // Registration is paired with onStop, so sticky events posted while another screen was in
    // front are delivered when this one starts again.
    registerEventBus()
  }

  override fun onStop() {
    super.onStop()
    unRegisterEventBus()
  }

  override fun onResume() {
    super.onResume()
    // The offset listener is added here and removed in onPause, so it is attached only while the
    // activity is resumed.
    findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
  }
  
  override fun onPause() {
    super.onPause()
    findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
  }

  /**
   * Runs on the main thread; only BUYER_CRITERIA_UPDATED triggers a reload, and every event type
   * is passed to removeEvent.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun onCallBackEvent(event: CallBackEvent) {
    if (event.type == "BUYER_CRITERIA_UPDATED") {
      // The swipe spinner is shown alongside the loading indicator that getBuyer starts.
      findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
      this.getBuyer()
      findViewById<LayoutListingListView>(R.id.listingListView).refreshData()
    }
    removeEvent(event)
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun onListingEvent(event: ListingEvent) {
    if (event.eventType == "LISTING_ARCHIVED") {
      recordAnalytics(com.lorvidor.fizbot.helpers.utils.AnalyticsHelper.BUYER_DETAIL_LISTING_ARCHIVE_ACTION)
      // Reloads the buyer without the loading indicator, which refreshes the header counts and the
      // listing list.
      getBuyer(false)
    }
    removeEvent(event)
  }
  
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun onListingSortEvent(event: ListingSortEvent) {
    recordAnalytics(com.lorvidor.fizbot.helpers.utils.AnalyticsHelper.BUYER_DETAIL_SORT_LISTING_ACTION)
    findViewById<LayoutListingListView>(R.id.listingListView).refreshData()
    removeEvent(event)
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  fun listingUpdateEvent(event: ListingEventItem) {
    // The prompt is posted to the main looper 50 ms later, while removeEvent below runs at once.
    // Its button opens the same ActivityMain tab 2 as the send button.
    Handler(Looper.getMainLooper()).postDelayed({
      alertViewHelper.addPositiveButton(
        getLanguages(R.string.send_listing_select_own_listing_page_send_now)
      ) {
        recordAnalytics(AnalyticsHelper.Companion.BUYER_DETAIL_LISTING_SEND_ACTION)
        val intent = Intent(this@ActivityBuyerDetail, ActivityMain::class.java)
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("selectedTab", 2)
        startActivity(intent)
      }
      alertViewHelper.showAlert(
        getLanguages(R.string.send_listing_select_own_listing_page_successfully_edit_listing),
        AlertViewType.Prompt
      )
    }, 50)
    removeEvent(event)
  }
}
