/*
 * Shows listings identified only by integer ids from the launching intent, loading them page by
 * page through listingListView in id-list mode. loadUI sets the optional buyer, page type, header
 * and filters, and then calls loadTypedListings before loadIdListings. This order matters because
 * the id load needs the filters and page type to be in place first. Refresh resets paging and
 * reruns the id load from the same intent extras. Filter and sort events arrive over a sticky
 * EventBus subscription while the screen is started.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.activity_shared_listing_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivitySharedListingId : BaseActivity(R.layout.activity_shared_listing_list), AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {
    private var listingPageType: ListingPageType? = null
    private var searchFilter:SearchFilter? = null
    private var sortFilter: SortFilter? = null

    override fun loadUI() {
        super.loadUI()
        swipe_refresh.setOnRefreshListener(this)
        // The buyer is passed straight to the list view and is not kept by the activity.
        intent.getParcelableExtra<Buyer>("buyer")?.let {
            listingListView.buyer = it
        }
        intent.getStringExtra("listingPageType")?.let { ListingPageType.valueOf(it) }?.let {
            listingPageType = it
            // Map page types get a search filter, either restored from a non-empty searchFilterKey
            // or built as a default SearchListing filter.
            if (it == ListingPageType.MapExpertArea || it == ListingPageType.MapFree) {
                val searchFilter = SearchFilter(this)
                val key = intent.getStringExtra("searchFilterKey")
                if (!key.isNullOrEmpty()) {
                    searchFilter.key = key.toString()
                } else {
                    searchFilter.setUpFilter(SearchPageType.SearchListing)
                }
                listingListView.searchFilter = searchFilter
            }
        }
        val pageIcon = intent.getIntExtra("pageIcon", R.drawable.unicon_location_pin_icon_alt)
        pageHeaderView.setIcon(pageIcon)
        intent.getStringExtra("pageTitle")?.let {
            pageHeaderView.setTitle(it)
        }
        val searchType = intent.getStringExtra("searchType")
        if (!searchType.isNullOrEmpty()) {
            searchFilter = SearchFilter(this)
            // An unknown searchType gives null, so the filter is created but never set up or shown
            // in the tab menu.
            val searchFilterType: SearchPageType? = try {
                SearchPageType.valueOf(searchType)
            } catch (e: IllegalArgumentException) {
                null
            }
            searchFilterType?.let {
                searchFilter?.setUpFilter(it)
                tabMenuView.searchFilter = searchFilter
            }
        } else {
            tabMenuView.hideSearch()
        }
        val sortType = intent.getStringExtra("sortType")
        if (!sortType.isNullOrEmpty()) {
            sortFilter = SortFilter(this)
            sortFilter?.setUpSort(SortPageType.valueOf(sortType))
            tabMenuView.sortFilter = sortFilter
        } else {
            tabMenuView.hideSort()
        }
        // The tab menu is hidden only when neither the search extra nor the sort extra was given.
        if (searchFilter == null && sortFilter == null) {
            tabMenuView.visibility = View.GONE
        }
        loadTypedListings()
        loadIdListings()
    }

    override fun onResume() {
        super.onResume()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    private fun loadIdListings() {
        // Each call resets the list view to page 1 and marks it uninitialized, so a reload starts
        // from the first id page.
        intent.getIntegerArrayListExtra("listings")?.let {
            listingListView.listingPageType = listingPageType
            listingListView.idListLoad = true
            listingListView.listingsIdList = it
            listingListView.isInitialized = false
            listingListView.swipeRefreshLayout?.isRefreshing = false
            listingListView.currentListingPage = 1
            listingListView.load(this)
            // The title shows the id count, for example "12" for twelve ids, and "--" when the
            // list is empty.
            tabMenuView.setTitleText(getLanguages(R.string.smart_map_listings_page_listing_found,if (it.size > 0) it.size.toString() else "--"))
        }
    }

    /**
     * Only configures the list view and does not load anything, because loadIdListings does the
     * loading.
     */
    private fun loadTypedListings() {
        searchFilter?.let { listingListView.searchFilter = it }
        // Applies to whichever filter the list view now holds, whether it came from the map branch
        // or from searchType.
        listingListView.searchFilter?.setSearchIncludePassiveListings("0")
        listingListView.sortFilter = sortFilter
        listingListView.listingPageType = listingPageType
    }

    override fun onRefresh() {
        // Shows the spinner, resets paging and clears the rows before reloading, so old items do
        // not remain during the reload.
        listingListView.swipeRefreshLayout?.isRefreshing = true
        listingListView.currentListingPage = 1
        try {
            listingListView.listingAdapter.clearData()
        } catch (e: Throwable) {
        }
        listingListView.skeleton?.show()
        loadIdListings()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh is allowed only while the app bar is fully expanded.
        swipe_refresh.isEnabled = verticalOffset == 0
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits event delivery to the visible
        // period.
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFilterEvent(event: FilterEvent) {
        listingListView.refreshData()
        tabMenuView.setFilterCheckState(event.isFiltered)
        removeEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSortEvent(event: ListingSortEvent) {
        listingListView.refreshData()
        removeEvent(event)
    }
}
