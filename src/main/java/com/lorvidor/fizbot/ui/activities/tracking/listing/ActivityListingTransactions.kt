/*
 * Shows transactions in two tabs, an own-listing list and an agent-transactions list, each with
 * its own search filter and sort filter pair. The tab menu is pointed at the pair of the active
 * tab, so its filter and sort controls act on that tab's list. Refreshes come from pull-to-refresh
 * or from sticky filter and sort events on the event bus, and each path refreshes only the active
 * tab's list. An app bar offset listener, attached only between onResume and onPause, gates
 * pull-to-refresh.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.shared.interfaces.TabMenuViewInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.activity_layout_listing_transactions.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityListingTransactions :
    BaseActivity(R.layout.activity_layout_listing_transactions),
    TabMenuViewInterface,
    SwipeRefreshLayout.OnRefreshListener,
    AppBarLayout.OnOffsetChangedListener {
    //region Variables-----------------------------------------------------------------------------
    private lateinit var searchFilterOwnListing: SearchFilter
    private lateinit var sortFilterOwnListing: SortFilter
    /**
     * The other tab keeps a pair separate from the own tab's, so search or sort settings chosen on
     * one tab do not change the other tab's list.
     */
    private lateinit var searchFilterOtherListing: SearchFilter
    private lateinit var sortFilterOtherListing: SortFilter
    //endregion

    //region SystemCallBacks------------------------------------------------------------------------
    override fun initializeVariables() {
        super.initializeVariables()
        // These lateinit fields must be assigned before loadUI reads them, or Kotlin throws
        // UninitializedPropertyAccessException.
        searchFilterOwnListing = SearchFilter(this)
        sortFilterOwnListing = SortFilter(this)
        searchFilterOtherListing = SearchFilter(this)
        sortFilterOtherListing = SortFilter(this)
        sortFilterOwnListing.setUpSort(SortPageType.OwnListingsTransaction)
        searchFilterOwnListing.setUpFilter(SearchPageType.OwnListingTransaction)
        sortFilterOtherListing.setUpSort(SortPageType.OwnListingsTransaction)
        searchFilterOtherListing.setUpFilter(SearchPageType.OwnListingTransaction)
        // Registered once here; onRefresh picks the list to refresh from the active tab.
        swipe_refresh.setOnRefreshListener(this)
    }

    override fun loadUI() {
        super.loadUI()
        // The menu starts on the own-listing pair to match the own list loaded below; the tab
        // handlers swap pairs later.
        tabMenuView.sortFilter = sortFilterOwnListing
        tabMenuView.searchFilter = searchFilterOwnListing
        tabMenuView.tabMenuViewInterface = this
        tabMenuView.tabMenuType = TabMenuType.ListingTransaction
        ownListingListView.searchFilter = searchFilterOwnListing
        ownListingListView.sortFilter = sortFilterOwnListing
        ownListingListView.listingPageType = ListingPageType.OwnListingTransaction
        otherListingListView.searchFilter = searchFilterOtherListing
        otherListingListView.sortFilter = sortFilterOtherListing
        otherListingListView.listingPageType = ListingPageType.AgentTransactions

        // Only the own list loads at start; the other list first loads when the second tab is
        // chosen.
        ownListingListView.load(this)
    }

    override fun onResume() {
        super.onResume()
        // Each add here is matched by the remove in onPause, so the listener is attached once per
        // resume and does not stack.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
    }
    //endregion

//region Overrides-----------------------------------------------------------------------------
    override fun firstTabClicked() {
        // The filters are swapped before loading, so the menu's controls act on the tab now shown.
        tabMenuView.searchFilter = searchFilterOwnListing
        tabMenuView.sortFilter = sortFilterOwnListing
        ownListingListView.isVisible = true
        otherListingListView.isVisible = false
        ownListingListView.load(this)
    }

    override fun secondTabClicked() {
        tabMenuView.searchFilter = searchFilterOtherListing
        tabMenuView.sortFilter = sortFilterOtherListing
        ownListingListView.isVisible = false
        otherListingListView.isVisible = true
        otherListingListView.load(this)
    }

    override fun thirdTabClicked() {
    }

    override fun onRefresh() {
        // For example, with the second tab active a pull refreshes only otherListingListView.
        if (tabMenuView.isFirstTabActive)
            ownListingListView.refreshData()
        else
            otherListingListView.refreshData()
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) = when (i) {
        // An offset such as -40 while the bar collapses disables the swipe until the offset
        // returns to 0.
        0 -> swipe_refresh.setEnabled(true)
        else -> swipe_refresh.setEnabled(false)
    }

    //endregion

    //region EventBus------------------------------------------------------------------------------
    override fun onStart() {
        super.onStart()
        // Because the subscriptions are sticky, an event posted while the screen was stopped is
        // delivered when it registers here.
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: FilterEvent) {

        if (tabMenuView.isFirstTabActive)
            ownListingListView.refreshData()
        else
            otherListingListView.refreshData()
        // The filter indicator follows event.isFiltered, whichever tab is active.
        tabMenuView.setFilterCheckState(event.isFiltered)
        removeEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onListingSortEvent(event: ListingSortEvent) {
        if (tabMenuView.isFirstTabActive)
            ownListingListView.refreshData()
        else
            otherListingListView.refreshData()
        removeEvent(event)
    }
    //endregion
}
