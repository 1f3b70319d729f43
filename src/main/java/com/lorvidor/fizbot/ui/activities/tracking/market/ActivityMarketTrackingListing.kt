/*
 * Shows a list of market listings for one of three page types picked by the "type" intent extra,
 * with tappable counters for total, tracked and archived listings. The sort and search filters
 * built in initializeVariables are handed to the tab menu and the list view in loadUI, which then
 * calls updateUI to resolve the page type and set page-specific titles, listing types and
 * analytics keys before the list loads. Counters are fetched from the stats service on every
 * resume and on pull-to-refresh. Event bus handlers reload the list or counters after sort,
 * filter, track or archive actions. The lateinit page type and filters must be set before any
 * click handler or event handler reads them.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.view.View

import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.StatService
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.events.ListingEvent
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.ui.AnimationHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.LottieAnimationType
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.core.BaseActivity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.android.synthetic.main.activity_market_tracking_listing.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own swipe-to-refresh listener and app bar offset listener.
 */
class ActivityMarketTrackingListing : BaseActivity(R.layout.activity_market_tracking_listing), SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Set only in updateUI; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var marketTrackingListingPageType: MarketTrackingListingPageType
    private lateinit var sortFilter: SortFilter
    private lateinit var searchFilter: SearchFilter

    /**
     * StatService listing type, shared by the stats request and the search filter so both query
     * the same kind of listing.
     */
    private var listingType = ""
    private var visitPageKey = ""
    /**
     * Analytics keys stay empty until fillAnalyticsKeys runs, and are recorded later from click
     * handlers and event handlers.
     */
    private var listingTrackingActionKey = ""
    private var archiveListingActionKey = ""
    private var listingTrackingPageKey = ""
    private var archiveListingPageKey = ""
    private var totalListingActionKey = ""
    private var sortListingActionKey = ""
    private var filterListingActionKey = ""
    private var removeListingActionKey = ""
    private var trackListingActionKey = ""
    private var dateText = ""

    override fun initializeVariables() {
        super.initializeVariables()
        // Records a generic page view here, and fillAnalyticsKeys records a type-specific one, so
        // each opening records two views.
        recordAnalytics(AnalyticsHelper.GET_LISTING_PAGE_VIEW)
        sortFilter = SortFilter(this)
        searchFilter = SearchFilter(this)
        searchFilter.setUpFilter(SearchPageType.MarketTracking)
        sortFilter.setUpSort(SortPageType.FizboListings)
    }

    override fun loadUI() {
        super.loadUI()
        // Registers before the list loads, so any sticky sort or filter event already posted is
        // delivered now. It is balanced by unRegisterEventBus in onDestroy.
        registerEventBus()
        tabMenuView.searchFilter = searchFilter
        tabMenuView.sortFilter = sortFilter
        tabMenuView.tabMenuType = TabMenuType.ExpertArea
        // Must run before listingListView.load, because it sets the list's listingPageType and the
        // search filter's page type. It also sets the page type that the click handlers below
        // read.
        updateUI()
        listingListView.sortFilter = sortFilter
        listingListView.searchFilter = searchFilter
        // The list view gets a limit of 15 before load is called.
        listingListView.limit = 15
        listingListView.load(this)
        swipe_refresh.setOnRefreshListener(this)
        // The message reuses the count currently shown in listing_count_text, which is empty until
        // the first stats response arrives.
        total_count_container.setOnClickListener {
            recordAnalytics(totalListingActionKey)
            // Buttons are added to the helper before showAlert is called, so they are part of the
            // alert it shows.
            alertViewHelper.addPositiveButton(getLanguages(id = R.string.expert_area_listing_page_listings_show_map)) {
                tabMenuView.openMap()
            }
            alertViewHelper.addNegativeButton()
            // The when covers every MarketTrackingListingPageType value, so each page type gets
            // its own map message with no else branch.
            val subMessageID = when (marketTrackingListingPageType) {
                MarketTrackingListingPageType.NewListing -> {
                    R.string.expert_area_listing_page_new_listings_map_title
                }
                MarketTrackingListingPageType.ExpiredListing -> {
                    R.string.expert_area_listing_page_expired_listings_map_title
                }
                MarketTrackingListingPageType.OldListing -> {
                    R.string.expert_area_listing_page_tired_listings_map_title
                }
            }

            // The displayed count is passed as the format argument, so a counter showing "42" puts
            // "42" into the message text.
            val subMessage = getLanguages(id = subMessageID, listing_count_text.text.toString())

            alertViewHelper.showAlert(title = getLanguages(R.string.expert_area_listing_page_map_title), type = AlertViewType.Pin, message = subMessage)
        }

        // Offers a jump to listing tracking, recording the count action and then the page-view key
        // before navigating.
        follow_container.setOnClickListener {

            val subMessageID = when (marketTrackingListingPageType) {
                MarketTrackingListingPageType.NewListing -> {
                    R.string.expert_area_listing_page_new_listing_favourite_title
                }
                MarketTrackingListingPageType.ExpiredListing -> {
                    R.string.expert_area_listing_page_expired_listing_favourite_title
                }
                MarketTrackingListingPageType.OldListing -> {
                    R.string.expert_area_listing_page_tired_listing_favourite_title
                }
            }

            val subMessage = getLanguages(id = subMessageID, follow_count_text.text.toString())

            alertViewHelper.addPositiveButton(getLanguages(id = R.string.expert_area_listing_page_show_seller_tracking)) {
                AnalyticsHelper.recordAnalytics(this, listingTrackingActionKey)
                AnalyticsHelper.recordAnalytics(this, listingTrackingPageKey)
                // Forwards the raw "type" extra under a new key, so the tracking page receives the
                // same ordinal string this page was opened with.
                putExtra("marketTrackingPageType", intent.getStringExtra("type"))
                changePage(ActivityListingTracking::class.java)
            }

            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(title = getLanguages(R.string.expert_area_listing_page_seller_tracking_title), type = AlertViewType.Star, message = subMessage)
        }

        // Uses one message for all page types, filled with the archived count currently on screen.
        trash_container.setOnClickListener {
            val subMessage = getLanguages(id = R.string.expert_area_listing_page_archived_listings_message, trash_count_text.text.toString())
            alertViewHelper.addPositiveButton(getLanguages(id = R.string.expert_area_listing_page_show_archived_listing)) {
                AnalyticsHelper.recordAnalytics(this, archiveListingActionKey)
                AnalyticsHelper.recordAnalytics(this, archiveListingPageKey)
                changePage(ActivityMarketTrackingArchivedListing::class.java)
            }

            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(title = getLanguages(R.string.expert_area_listing_page_archived_listings_title), type = AlertViewType.Trash, message = subMessage)
        }
    }

    /**
     * Resolves the page type from the intent, then sets header, icon, listing type and list page
     * type for that type.
     */
    private fun updateUI() {
        // The "type" extra holds the ordinal of the page type
        marketTrackingListingPageType = MarketTrackingListingPageType.values()[Integer.parseInt(intent.getStringExtra("type").orEmpty())]
        tabMenuView.marketTrackingListingPageType = marketTrackingListingPageType

        when (marketTrackingListingPageType) {
            MarketTrackingListingPageType.NewListing -> {
                pageHeaderView.setTitle(getLanguages(R.string.expert_area_listings_page_new_listing_title))
                pageHeaderView.setIcon(R.drawable.unicon_megaphone_icon_alt)
                visitPageKey = StatService.NEW_LISTINGS_PAGE_VISIT
                listingType = StatService.NEW_LISTINGS
                // The search filter receives the same StatService constant that
                // getAgentExpertAreaDetailStats later sends.
                searchFilter.setSearchExpertAreaPageType(listingType)
                listingListView.listingPageType = ListingPageType.ExpertAreaNewListing
            }
            MarketTrackingListingPageType.ExpiredListing -> {
                pageHeaderView.setTitle(getLanguages(R.string.expert_area_listings_page_expired_listing_title))
                pageHeaderView.setIcon(R.drawable.unicon_archive_icon_alt)
                visitPageKey = StatService.ARCHIVED_LISTINGS_PAGE_VISIT
                listingType = StatService.EXPIRED_LISTINGS
                searchFilter.setSearchExpertAreaPageType(listingType)
                listingListView.listingPageType = ListingPageType.ExpertAreaExpiredListing
            }
            MarketTrackingListingPageType.OldListing -> {
                pageHeaderView.setTitle(getLanguages(R.string.expert_area_listings_page_tired_listing_title))
                pageHeaderView.setIcon(R.drawable.unicon_hourglass_icon_alt)
                visitPageKey = StatService.OLD_LISTINGS_PAGE_VISIT
                listingType = StatService.OLD_LISTINGS
                searchFilter.setSearchExpertAreaPageType(listingType)
                listingListView.listingPageType = ListingPageType.ExpertAreaOldListing
            }
        }

        // Called last because it branches on the page type assigned above.
        fillAnalyticsKeys()
    }

    /**
     * Records the type-specific page view and fills every action key for the page type. The map
     * and title keys go straight to tabMenuView, and the rest stay in fields for the handlers in
     * this class.
     */
    private fun fillAnalyticsKeys() {
        when (marketTrackingListingPageType) {
            MarketTrackingListingPageType.NewListing -> {
                recordAnalytics(AnalyticsHelper.NEW_LISTINGS_PAGE_VIEW)
                tabMenuView.mapActionKey = AnalyticsHelper.NEW_LISTINGS_MAP_ACTION
                listingTrackingActionKey = AnalyticsHelper.NEW_LISTINGS_LISTING_TRACKING_COUNT_ACTION
                listingTrackingPageKey = AnalyticsHelper.NEW_LISTINGS_LISTING_TRACKING_PAGE_VIEW
                archiveListingActionKey = AnalyticsHelper.NEW_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION
                archiveListingPageKey = AnalyticsHelper.NEW_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW
                totalListingActionKey = AnalyticsHelper.NEW_LISTINGS_LISTING_COUNT_ACTION
                sortListingActionKey = AnalyticsHelper.NEW_LISTINGS_SORT_LISTING_ACTION
                filterListingActionKey = AnalyticsHelper.NEW_LISTINGS_FILTER_LISTING_ACTION
                tabMenuView.titleActionKey = AnalyticsHelper.NEW_LISTINGS_DATE_ACTION
                removeListingActionKey = AnalyticsHelper.NEW_LISTINGS_REMOVE_LISTING_ACTION
                trackListingActionKey = AnalyticsHelper.NEW_LISTINGS_TRACK_LISTING_ACTION
                dateText = getLanguages(R.string.expert_area_page_new_listing_subtitle)
            }
            MarketTrackingListingPageType.ExpiredListing -> {
                recordAnalytics(AnalyticsHelper.EXPIRED_LISTINGS_PAGE_VIEW)
                tabMenuView.mapActionKey = AnalyticsHelper.EXPIRED_LISTINGS_MAP_ACTION
                listingTrackingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_LISTING_TRACKING_COUNT_ACTION
                listingTrackingPageKey = AnalyticsHelper.EXPIRED_LISTINGS_LISTING_TRACKING_PAGE_VIEW
                archiveListingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION
                archiveListingPageKey = AnalyticsHelper.EXPIRED_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW
                totalListingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_LISTING_COUNT_ACTION
                sortListingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_SORT_LISTING_ACTION
                filterListingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_FILTER_LISTING_ACTION
                tabMenuView.titleActionKey = AnalyticsHelper.EXPIRED_LISTINGS_DATE_ACTION
                removeListingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_REMOVE_LISTING_ACTION
                trackListingActionKey = AnalyticsHelper.EXPIRED_LISTINGS_TRACK_LISTING_ACTION
                dateText = getLanguages(R.string.expert_area_page_expired_listing_subtitle)
            }
            MarketTrackingListingPageType.OldListing -> {
                recordAnalytics(AnalyticsHelper.OLD_LISTINGS_PAGE_VIEW)
                tabMenuView.mapActionKey = AnalyticsHelper.OLD_LISTINGS_MAP_ACTION
                listingTrackingActionKey = AnalyticsHelper.OLD_LISTINGS_LISTING_TRACKING_COUNT_ACTION
                listingTrackingPageKey = AnalyticsHelper.OLD_LISTINGS_LISTING_TRACKING_PAGE_VIEW
                archiveListingActionKey = AnalyticsHelper.OLD_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION
                archiveListingPageKey = AnalyticsHelper.OLD_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW
                totalListingActionKey = AnalyticsHelper.OLD_LISTINGS_LISTING_COUNT_ACTION
                sortListingActionKey = AnalyticsHelper.OLD_LISTINGS_SORT_LISTING_ACTION
                filterListingActionKey = AnalyticsHelper.OLD_LISTINGS_FILTER_LISTING_ACTION
                tabMenuView.titleActionKey = AnalyticsHelper.OLD_LISTINGS_DATE_ACTION
                removeListingActionKey = AnalyticsHelper.OLD_LISTINGS_REMOVE_LISTING_ACTION
                trackListingActionKey = AnalyticsHelper.OLD_LISTINGS_TRACK_LISTING_ACTION
                dateText = getLanguages(R.string.expert_area_page_tired_listing_subtitle)
            }
        }
    }

    /**
     * Requests total, favourite and deleted counts for listingType and writes them into the three
     * counters.
     */
    private fun getAgentExpertAreaDetailStats() {

        // The callback is switched to the UI thread before touching views.
        statService.getExpertAreaListingDetailStats(listingType) { response ->

            runOnUiThread {

                // When status is false, the counters keep whatever they showed before.
                if (response.status) {

                    // A totalCount of 42 shows "42". If data or the field is null, the counter
                    // becomes empty text.
                    listing_count_text.text = response.data?.totalCount?.toString().orEmpty()
                    follow_count_text.text = response.data?.favouriteCount?.toString().orEmpty()
                    trash_count_text.text = response.data?.deletedCount?.toString().orEmpty()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The offset listener is added here and removed in onPause, so it is active only while the
        // activity is in the foreground. Stats are refetched on each resume, so counts changed on
        // other pages appear on return.
        appBarLayout.addOnOffsetChangedListener(this)
        getAgentExpertAreaDetailStats()
    }

    /**
     * Pull-to-refresh reloads both the list and the counters.
     */
    override fun onRefresh() {
        listingListView.refreshData()
        getAgentExpertAreaDetailStats()
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Refresh is allowed only when the app bar is fully expanded (offset 0). Any collapse,
        // such as an offset of -30, disables it so scrolling up does not start a refresh.
        swipe_refresh.isEnabled = verticalOffset == 0
    }

    /**
     * Sticky subscription: a sort event posted before registration is still delivered. It is
     * passed to removeEvent once the list has been refreshed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onListingSortEvent(event: ListingSortEvent) {
        recordAnalytics(sortListingActionKey)
        listingListView.refreshData()
        removeEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: FilterEvent) {
        recordAnalytics(filterListingActionKey)
        listingListView.refreshData()
        // The tab menu's filter indicator follows event.isFiltered.
        tabMenuView.setFilterCheckState(state = event.isFiltered)
        removeEvent(event)
    }

    /**
     * Not sticky, so only listing events posted while this activity is registered are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListingEvent(event: ListingEvent) {
        when (event.eventType) {
            "LISTING_TRACKED" -> {
                recordAnalytics(trackListingActionKey)
                // The counter and icon are hidden while the star animation plays. The completion
                // callback shows them again and refetches counts, so the new value appears after
                // the animation.
                follow_count_text.visibility = View.GONE
                star_icon.visibility = View.GONE
                AnimationHelper.playAnimation(this, LottieAnimationType.Star, duration = 0) {
                    follow_count_text.visibility = View.VISIBLE
                    star_icon.visibility = View.VISIBLE
                    getAgentExpertAreaDetailStats()
                }
            }
            "LISTING_ARCHIVED" -> {
                // Same pattern as tracking: the trash counter is hidden during the trash
                // animation, then restored and refreshed in the callback.
                recordAnalytics(removeListingActionKey)
                trash_count_text.visibility = View.GONE
                trash_icon.visibility = View.GONE
                AnimationHelper.playAnimation(this, LottieAnimationType.Trash) {
                    trash_count_text.visibility = View.VISIBLE
                    trash_icon.visibility = View.VISIBLE
                    getAgentExpertAreaDetailStats()
                }
            }
            "LISTING_UNARCHIVED" -> {
                // Unarchiving reloads only the list; the counters are not refetched in this
                // branch.
                listingListView.refreshData()
            }
        }

        // Runs for every event type, including ones no branch matched.
        removeEvent(event)
    }

    override fun onBackPressed() {
        // Closes the activity directly with finish() and does not call super.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onPause means events are still handled while the
        // activity is paused in the background.
        unRegisterEventBus()
    }

}
