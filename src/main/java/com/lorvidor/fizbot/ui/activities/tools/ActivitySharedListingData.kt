/*
 * Shows a list of listings that arrive ready-made as Parcelable objects in the launching intent.
 * loadUI reads the page type, header and filter extras, hands the search and sort filters to both
 * tabMenuView and listingListView, then loads the passed listings. Pull-to-refresh and sticky
 * filter or sort events from the EventBus both end in listingListView.refreshData. The bus is
 * registered in onStart and unregistered in onStop, so events reach the screen only while it is
 * started.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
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

/**
 * The three nullable fields stay null unless the matching intent extras are present, and later
 * steps check them to decide what to show.
 */
class ActivitySharedListingData : BaseActivity(R.layout.activity_shared_listing_list), AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {
    private var listingPageType: ListingPageType? = null
    private var searchFilter: SearchFilter? = null
    private var sortFilter: SortFilter? = null

    override fun loadUI() {
        super.loadUI()
        swipe_refresh.setOnRefreshListener(this)
        intent.getStringExtra("listingPageType")?.let { ListingPageType.valueOf(it) }?.let {
            listingPageType = it
            // Only the two map page types get a filter here, either rebuilt from a stored key or
            // set up as a fresh SearchListing filter.
            if (it == ListingPageType.MapExpertArea || it == ListingPageType.MapFree) {
                val searchFilter = SearchFilter(this)
                val key = intent.getStringExtra("searchFilterKey")
                if (!key.isNullOrEmpty()) {
                    searchFilter.key = key.toString()
                } else {
                    searchFilter.setUpFilter(SearchPageType.SearchListing)
                }
                // This filter can be replaced in loadTypedListings when a searchType extra also
                // created the activity-level searchFilter.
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
            // An unknown searchType name gives null, so the filter object exists but is never set
            // up or attached to the tab menu.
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
        // An empty string counts as absent, the same as a missing extra, and hides the sort tab.
        if (!sortType.isNullOrEmpty()) {
            Log.e("Selin","sortType: $sortType")
            sortFilter = SortFilter(this)
            val sortFilterType: SortPageType? = try {
                SortPageType.valueOf(sortType)
            } catch (e: IllegalArgumentException) {
                null
            }
            // An unknown sort name leaves sortFilter created but unattached, as with the search
            // type above.
            sortFilterType?.let {
                sortFilter?.setUpSort(it)
                tabMenuView.sortFilter = sortFilter
                listingListView.sortFilter = sortFilter
                Log.e("Selin","sortFilter: ${sortFilter?.getSortValue()}")
            }
        } else {
            tabMenuView.hideSort()
        }
        // The whole tab menu is hidden only when neither searchType nor sortType was supplied.
        if (searchFilter == null && sortFilter == null) {
            tabMenuView.visibility = View.GONE
        }
        loadModelListings()
        loadTypedListings()
    }

    override fun onResume() {
        super.onResume()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    private fun loadModelListings() {
        // If the listings extra is missing, nothing is loaded here.
        intent.getParcelableArrayListExtra<Listing>("listings")?.let {
            listingListView.listings = it
            listingListView.load(this)
        }
    }

    private fun loadTypedListings() {
        val listings = intent.getParcelableArrayListExtra<Listing>("listings")

        // Assigns the search filter only when one exists, so a map filter set in loadUI is not
        // overwritten with null.
        searchFilter?.let { listingListView.searchFilter = it }
        listingListView.tabMenuView = tabMenuView
        listingListView.listings = listings
        listingListView.sortFilter = sortFilter
        listingListView.listingPageType = listingPageType
        listingListView.load(this)
        listingListView.listingAdapter.clearData()
    }

    override fun onRefresh() {
        // Without a page type there is nothing to refresh, so the spinner is stopped at once.
        if (listingPageType != null) {
            listingListView.refreshData()
        } else {
            swipe_refresh.isRefreshing = false
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so the
        // gesture does not compete with collapsing the bar.
        swipe_refresh.isEnabled = verticalOffset == 0
    }

    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    /**
     * Sticky delivery means a filter event posted while this screen was stopped is still handled
     * at the next onStart.
     */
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
