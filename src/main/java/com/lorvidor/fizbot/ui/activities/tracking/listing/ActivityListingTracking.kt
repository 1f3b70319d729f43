/*
 * Shows tracked listings in three tabs (new, old and expired), each with its own SearchFilter and
 * SortFilter pair bound to its own LayoutListingListView. The tab menu is re-pointed at the active
 * tab's pair on every tab switch, so the menu's filter and sort controls edit only that tab's
 * criteria. initializeVariables builds the filters, loadUI wires the views and requests page
 * stats, and the stats callback sets the badge counts and then opens the starting tab.
 * Pull-to-refresh, filter events and sort events reload only the list of whichever tab the menu
 * reports as active. Listener lifetimes are paired: the offset listener spans onResume to onPause,
 * and the event bus spans onStart to onStop.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.events.ListingEvent
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.shared.interfaces.TabMenuViewInterface
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.components.LayoutSectionItemView
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView
import com.lorvidor.fizbot.ui.core.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityListingTracking : BaseActivity(R.layout.activity_listing_tracking), TabMenuViewInterface, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * One search filter per tab, kept apart so each tab's search criteria survive switching to
     * another tab and back.
     */
    private lateinit var searchFilterNewListings : SearchFilter
    private lateinit var searchFilterOldListings : SearchFilter
    private lateinit var searchFilterExpiredListings : SearchFilter
    /**
     * Sort filters follow the same per-tab split, each set up below with its own SortPageType.
     */
    private lateinit var sortFilterNewListings : SortFilter
    private lateinit var sortFilterOldListings : SortFilter
    private lateinit var sortFilterExpiredListings : SortFilter

    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_PAGE_VIEW)
        searchFilterNewListings = SearchFilter(this)
        searchFilterOldListings = SearchFilter(this)
        searchFilterExpiredListings = SearchFilter(this)
        sortFilterNewListings = SortFilter(this)
        sortFilterOldListings = SortFilter(this)
        sortFilterExpiredListings = SortFilter(this)
        // All three search filters share SearchPageType.SellerTracking, while the sort filters
        // differ per tab.
        searchFilterNewListings.setUpFilter(SearchPageType.SellerTracking)
        searchFilterOldListings.setUpFilter(SearchPageType.SellerTracking)
        searchFilterExpiredListings.setUpFilter(SearchPageType.SellerTracking)
        sortFilterNewListings.setUpSort(SortPageType.TrackedListingsNew)
        sortFilterOldListings.setUpSort(SortPageType.TrackedListingsOld)
        sortFilterExpiredListings.setUpSort(SortPageType.TrackedListingsExpired)
        // The activity itself handles the pull gesture in onRefresh.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)
    }

    /**
     * Reads the lateinit filters, so initializeVariables must already have run, or Kotlin throws
     * UninitializedPropertyAccessException. The tab menu starts bound to the new-listings pair,
     * matching the first tab.
     */
    override fun loadUI() {
        super.loadUI()
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchFilterNewListings
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortFilterNewListings
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).tabMenuType = TabMenuType.ListingTracking
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).tabMenuViewInterface = this

        findViewById<LayoutListingListView>(R.id.newListingListView).searchFilter = searchFilterNewListings
        findViewById<LayoutListingListView>(R.id.newListingListView).sortFilter = sortFilterNewListings
        findViewById<LayoutListingListView>(R.id.newListingListView).listingPageType = ListingPageType.ListingTrackingNewListing

        findViewById<LayoutListingListView>(R.id.oldListingListView).searchFilter = searchFilterOldListings
        findViewById<LayoutListingListView>(R.id.oldListingListView).sortFilter = sortFilterOldListings
        findViewById<LayoutListingListView>(R.id.oldListingListView).listingPageType = ListingPageType.ListingTrackingOldListing

        findViewById<LayoutListingListView>(R.id.expiredListingListView).searchFilter = searchFilterExpiredListings
        findViewById<LayoutListingListView>(R.id.expiredListingListView).sortFilter = sortFilterExpiredListings
        findViewById<LayoutListingListView>(R.id.expiredListingListView).listingPageType = ListingPageType.ListingTrackingExpiredListing

        // Each section row opens another screen; its badge count is filled in by getPageStats.
        findViewById<LayoutSectionItemView>(R.id.call_notes_container).setOnClickListener { changePage(ActivityListingNoteCalls::class.java) }
        findViewById<LayoutSectionItemView>(R.id.call_back_container).setOnClickListener { changePage(ActivityCallBackPlans::class.java) }
        findViewById<LayoutSectionItemView>(R.id.listing_transaction_container).setOnClickListener { changePage(ActivityListingTransactions::class.java) }
        // No list loads here; the starting tab is chosen only once the stats response arrives.
        getPageStats()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener is attached once per resume and never
        // twice.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    /**
     * The service callback is moved onto the UI thread before views are touched. If the status is
     * false, the badges keep their current counts, but tab selection below still runs.
     */
    private fun getPageStats() {
        statService.getListingTrackPageStats { response ->
            runOnUiThread {
                if (response.status) {
                    // Missing parts count as zero: callCount 3 with noteCount null shows 3, and
                    // null data shows 0.
                    findViewById<LayoutSectionItemView>(R.id.call_notes_container).setAlertCount(1, (response.data?.callCount ?: 0) + (response.data?.noteCount ?: 0))
                    findViewById<LayoutSectionItemView>(R.id.call_back_container).setAlertCount(1, response.data?.reminderCount ?: 0)
                    findViewById<LayoutSectionItemView>(R.id.listing_transaction_container).setAlertCount(1, (response.data?.ownTransactionsCount ?: 0) + (response.data?.otherTransactionsCount ?: 0))
                }
                // Open the tab passed in the intent as an ordinal, the first tab otherwise
                val marketTrackingPageType = intent.getStringExtra("marketTrackingPageType")
                // The extra holds an ordinal as text, e.g. "2" selects values()[2]. Text that is
                // not a number throws NumberFormatException, and an ordinal past the end throws
                // ArrayIndexOutOfBoundsException. With no extra, only firstTabClicked runs,
                // without calling firstTabActive on the menu.
                if (marketTrackingPageType !=null) {
                    // Each branch loads the tab's list and also highlights the menu tab, so the
                    // menu's isXTabActive flags match the visible list. The else branch loads
                    // nothing.
                    when (MarketTrackingListingPageType.values()[marketTrackingPageType.toInt()]) {
                        MarketTrackingListingPageType.NewListing -> {
                            firstTabClicked()
                            findViewById<LayoutTabMenuView>(R.id.tabMenuView).firstTabActive()
                        }
                        MarketTrackingListingPageType.OldListing -> {
                            secondTabClicked()
                            findViewById<LayoutTabMenuView>(R.id.tabMenuView).secondTabActive()
                        }
                        MarketTrackingListingPageType.ExpiredListing -> {
                            thirdTabClicked()
                            findViewById<LayoutTabMenuView>(R.id.tabMenuView).thirdTabActive()
                        }
                        else -> {}
                    }
                }
                else
                    firstTabClicked()
            }

        }
    }

    /**
     * Safe casts make this do nothing when the app bar has no AppBarLayout.Behavior, and any
     * throwable is swallowed. It runs on each tab click, and each call replaces the previous drag
     * callback.
     */
    private fun scrollControl() {
        try {
            // Lets the app bar always be dragged by touch
            val appbarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
            val params = appbarLayout.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            val headerBehavior = behavior as? AppBarLayout.Behavior
            headerBehavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning true lets a touch drag the app bar even when the list below gives it
                // no reason to move.
                override fun canDrag(p0: AppBarLayout): Boolean {
                    return true
                }
            })
        } catch (e : Throwable){ }
    }

    /**
     * Shows only the new list, rebinds the menu to its filters, then loads it with the current
     * search and sort settings.
     */
    override fun firstTabClicked() {
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_NEW_PAGE_VIEW)
        listViewVisibilityChange(newListingState = true, oldListingState = false, expiredListingState = false)
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchFilterNewListings
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortFilterNewListings
        scrollControl()
        findViewById<LayoutListingListView>(R.id.newListingListView).load(this)
    }

    /**
     * Same sequence as the first tab, for old listings and their filters.
     */
    override fun secondTabClicked() {
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_OLD_PAGE_VIEW)
        listViewVisibilityChange(newListingState = false, oldListingState = true, expiredListingState = false)
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchFilterOldListings
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortFilterOldListings
        scrollControl()
        findViewById<LayoutListingListView>(R.id.oldListingListView).load(this)
    }

    /**
     * Same sequence again, for expired listings.
     */
    override fun thirdTabClicked() {
        recordAnalytics(AnalyticsHelper.LISTING_TRACKING_EXPIRED_PAGE_VIEW)
        listViewVisibilityChange(newListingState = false, oldListingState = false, expiredListingState = true)
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchFilterExpiredListings
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortFilterExpiredListings
        scrollControl()
        findViewById<LayoutListingListView>(R.id.expiredListingListView).load(this)
    }

    /**
     * Every caller passes exactly one true. GONE also drops the hidden lists from layout.
     */
    private fun listViewVisibilityChange(newListingState: Boolean, oldListingState: Boolean, expiredListingState: Boolean) {
        findViewById<LayoutListingListView>(R.id.newListingListView).setVisibility(if (newListingState) View.VISIBLE else View.GONE)
        findViewById<LayoutListingListView>(R.id.oldListingListView).setVisibility(if (oldListingState) View.VISIBLE else View.GONE)
        findViewById<LayoutListingListView>(R.id.expiredListingListView).setVisibility(if (expiredListingState) View.VISIBLE else View.GONE)
    }

    /**
     * Menu data is updated first, then only the active tab's list is reloaded. Each flag is
     * checked on its own, so if several were true, several lists would refresh.
     */
    override fun onRefresh() {
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive)
            findViewById<LayoutListingListView>(R.id.newListingListView).refreshData()
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive)
            findViewById<LayoutListingListView>(R.id.oldListingListView).refreshData()
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isThirdTabActive)
            findViewById<LayoutListingListView>(R.id.expiredListingListView).refreshData()
    }

    /**
     * An offset of 0 means the app bar is fully expanded. After collapsing to, say, -120, refresh
     * is disabled, so a downward pull moves the app bar instead of starting a refresh.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setEnabled(verticalOffset == 0)
    }

    override fun onPause() {
        super.onPause()
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    /**
     * Events are received only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    /**
     * A listing change only updates the tab menu's data; no list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListingEvent(event: ListingEvent) {
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()
        removeEvent(event)
    }

    /**
     * Sticky, so a FilterEvent posted while this screen was stopped is delivered when onStart
     * registers again. EventBus keeps sticky events until they are removed, which is why
     * removeEvent follows handling.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: FilterEvent) {
        // Mirrors the event's filtered flag in the menu's filter indicator before reloading the
        // active list.
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).setFilterCheckState(event.isFiltered)
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive) {
            recordAnalytics(AnalyticsHelper.LISTING_TRACKING_NEW_FILTER_ACTION)
            findViewById<LayoutListingListView>(R.id.newListingListView).refreshData()
        }
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive) {
            recordAnalytics(AnalyticsHelper.LISTING_TRACKING_OLD_FILTER_ACTION)
            findViewById<LayoutListingListView>(R.id.oldListingListView).refreshData()
        }
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isThirdTabActive) {
            recordAnalytics(AnalyticsHelper.LISTING_TRACKING_EXPIRED_FILTER_ACTION)
            findViewById<LayoutListingListView>(R.id.expiredListingListView).refreshData()
        }
        removeEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onListingSortEvent(event: ListingSortEvent) {
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive) {
            recordAnalytics(AnalyticsHelper.LISTING_TRACKING_NEW_SORT_ACTION)
            findViewById<LayoutListingListView>(R.id.newListingListView).refreshData()
        }
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive) {
            recordAnalytics(AnalyticsHelper.LISTING_TRACKING_OLD_SORT_ACTION)
            findViewById<LayoutListingListView>(R.id.oldListingListView).refreshData()
        }
        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isThirdTabActive) {
            recordAnalytics(AnalyticsHelper.LISTING_TRACKING_EXPIRED_SORT_ACTION)
            findViewById<LayoutListingListView>(R.id.expiredListingListView).refreshData()
        }
        removeEvent(event)
    }

}
