/*
 * Shows archived expert-area listings in a LayoutListingListView. The list view is given the
 * archived page type and a sort filter set up for archived listings before it loads. Pull to
 * refresh asks the list view to reload its data. Refresh is enabled only while the app bar offset
 * is 0, and the offset listener is attached from onResume to onPause. The event bus is registered
 * from onStart to onStop, and each ListingEvent is removed on arrival without further handling.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.events.ListingEvent
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.core.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMarketTrackingArchivedListing : BaseActivity(R.layout.activity_market_tracking_archived_listing),
    SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Created in initializeVariables, which must run before loadUI hands the filter to the list
     * view.
     */
    lateinit var sortFilter: SortFilter
    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.ARCHIVED_LISTINGS_PAGE_VIEW)
        sortFilter = SortFilter(this)
        sortFilter.setUpSort(SortPageType.ArchivedListings)
    }

    override fun loadUI() {
        super.loadUI()
        // The page type and sort filter are assigned before load(this), so the first load already
        // uses them.
        findViewById<LayoutListingListView>(R.id.listingListView).listingPageType = ListingPageType.ExpertAreaArchivedListing
        findViewById<LayoutListingListView>(R.id.listingListView).sortFilter = sortFilter
        findViewById<LayoutListingListView>(R.id.listingListView).load(this)
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    override fun onRefresh() {
        // The refresh is delegated to the list view, and this activity never resets isRefreshing
        // itself.
        findViewById<LayoutListingListView>(R.id.listingListView).refreshData()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull to refresh works only when the app bar is fully expanded, at offset 0.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = verticalOffset == 0
    }

    override fun onResume() {
        super.onResume()
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListingEvent(event: ListingEvent) {
        removeEvent(event)
    }
}
