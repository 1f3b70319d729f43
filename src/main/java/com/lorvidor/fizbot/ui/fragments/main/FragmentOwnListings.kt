/*
 * Shows the user's own listings in three tabs, each backed by its own list view and its own pair
 * of search and sort filters. onViewCreated builds the six filters, gives each pair to its list
 * view along with one shared SwipeRefreshLayout, and then opens the first tab. Each tab callback
 * shows only its list, points the tab menu at that tab's filters and loads the list.
 * Pull-to-refresh, filter events and sort events each refresh only the list whose tab the tab menu
 * reports as active. EventBus events and app bar offset changes are received only between onResume
 * and onPause.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.MessageService
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.shared.interfaces.TabMenuViewInterface
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own tab-menu callback, app bar offset listener and refresh listener, so
 * every one of these callbacks acts on views looked up through requireView().
 */
class FragmentOwnListings : BaseFragment(), TabMenuViewInterface, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * There is one search filter and one sort filter per tab, all separate instances, so the tab
     * menu can be switched to whichever pair belongs to the visible tab.
     */
    private lateinit var searchNewListings: SearchFilter
    private lateinit var searchExpiredListings: SearchFilter
    private lateinit var searchTiredListings: SearchFilter
    private lateinit var sortNewListings: SortFilter
    private lateinit var sortExpiredListings: SortFilter
    private lateinit var sortTiredListings: SortFilter
    private var messageService: MessageService? = null
    /**
     * The inflated layout is cached, so when onCreateView runs again on the same instance, the
     * existing view is returned instead of a new one.
     */
    private var fragmentView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (fragmentView == null) fragmentView = inflater.inflate(R.layout.layout_own_listings, container, false)
        messageService = MessageService(requireActivity())
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

        AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_PAGE_VIEW)
        context?.let {
            // The filters are built only when a context is present; every later line reads these
            // lateinit fields directly.
            searchNewListings = SearchFilter(it)
            searchExpiredListings = SearchFilter(it)
            searchTiredListings = SearchFilter(it)
            sortNewListings = SortFilter(it)
            sortExpiredListings = SortFilter(it)
            sortTiredListings = SortFilter(it)
        }
        // The new and tired tabs use the same search and sort setup types. The expired tab uses
        // the passive search type and its own sort type.
        searchNewListings.setUpFilter(SearchPageType.OwnListingActive)
        searchExpiredListings.setUpFilter(SearchPageType.OwnListingPassive)
        searchTiredListings.setUpFilter(SearchPageType.OwnListingActive)
        sortNewListings.setUpSort(SortPageType.StandartListings)
        sortExpiredListings.setUpSort(SortPageType.OwnListingsExpired)
        sortTiredListings.setUpSort(SortPageType.StandartListings)
        // The tab menu starts on the new-listings filters, which matches the firstTabClicked call
        // at the end of this method.
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchNewListings
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortNewListings
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).tabMenuType = TabMenuType.OwnListing
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).tabMenuViewInterface = this
        // The same SwipeRefreshLayout is given to all three list views, and each list also gets
        // its own filter pair and page type.
        requireView().findViewById<LayoutListingListView>(R.id.newListingListView).searchFilter = searchNewListings
        requireView().findViewById<LayoutListingListView>(R.id.newListingListView).sortFilter = sortNewListings
        requireView().findViewById<LayoutListingListView>(R.id.newListingListView).swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        requireView().findViewById<LayoutListingListView>(R.id.newListingListView).listingPageType = ListingPageType.OwnListingNew
        requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).searchFilter = searchTiredListings
        requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).sortFilter = sortTiredListings
        requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).listingPageType = ListingPageType.OwnListingsTired
        requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).searchFilter = searchExpiredListings
        requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).sortFilter = sortExpiredListings
        requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).swipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh)
        requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).listingPageType = ListingPageType.OwnListingExpired

        // Help button: offers WhatsApp support with a prefilled message
        requireView().findViewById<LayoutToolBarView>(R.id.toolBarView).helpBtnClickListener{

            // A new dialog helper and preferences reader are built on every help tap, so a later
            // tap never reuses buttons from an earlier dialog.
            val alertViewHelper = AlertViewHelper(requireContext())
            val preferences = UtilPreferences(requireContext())
            alertViewHelper.addPositiveButton(getLanguages(R.string.own_listing_tracking_page_go_whatsapp)) {

                // If neither WhatsApp nor WhatsApp Business is installed, the same helper shows an
                // error alert, and the return skips both the analytics event and the share.
                if(!ShareAppHelper.checkWhatsUp(requireContext()) && !ShareAppHelper.checkWhatsUpBusiness(requireContext())){
                    alertViewHelper.addPositiveButton()
                    alertViewHelper.showAlert(getLanguages(R.string.help_page_no_download_whatsapp),AlertViewType.Error)
                    return@addPositiveButton
                }
                AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.HELP_CENTER_WHATSAPP_SUPPORT_ACTION)
                // The prefilled support message is filled in with the stored first and last name,
                // joined by a single space.
                var str = getLanguages(R.string.own_listing_tracking_page_help_message,
                    (preferences.firstName ).toString()
                        + " " + preferences.lastName)
               // The app stored in preferences is used when present. Otherwise the share goes to
               // the "com.whatsapp" package.
               ShareAppHelper.shareOnWhatsApp(requireContext(),StaticVariables.whatsappPhone,str,
    preferences.selectedWhatsApp ?: "com.whatsapp")

            }
            // The negative button is added with an empty action, so it performs no work of its
            // own.
            alertViewHelper.addNegativeButton{}
            alertViewHelper.showAlert(getLanguages(R.string.own_listing_tracking_page_portfoy_title),AlertViewType.Portfolio)
        }
        // Opening the first tab at creation shows the new-listings list, records its page view and
        // starts loading it.
        firstTabClicked()
    }

    override fun onRefresh() {

        // The tab menu is asked to update its data first, and then the list of the active tab is
        // refreshed.
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()

        // These are three separate checks, not else-if branches, so a list is refreshed for each
        // tab the menu reports as active.
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive)
            requireView().findViewById<LayoutListingListView>(R.id.newListingListView).refreshData()

        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive)
            requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).refreshData()

        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isThirdTabActive)
            requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).refreshData()

    }

    /**
     * The tab callbacks all follow the same order: record analytics, switch visibility, point the
     * tab menu at this tab's filters, and load the list.
     */
    override fun firstTabClicked() {
        AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_UPDATED_PAGE_VIEW)
        listViewVisibilityChange(true, false, false)
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchNewListings
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortNewListings
        requireView().findViewById<LayoutListingListView>(R.id.newListingListView).load(requireActivity())
    }

    override fun secondTabClicked() {
        AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_EXPIRED_PAGE_VIEW)
        listViewVisibilityChange(false, true, false)
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchTiredListings
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortTiredListings
        requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).load(requireActivity())
    }

    override fun thirdTabClicked() {
        AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_TRANSACTION_PAGE_VIEW)
        listViewVisibilityChange(false, false, true)
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).searchFilter = searchExpiredListings
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).sortFilter = sortExpiredListings
        requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).load(requireActivity())
    }

    /**
     * Exactly the lists passed true become VISIBLE. The others are set to GONE, so they take no
     * layout space.
     */
    private fun listViewVisibilityChange(newListingState: Boolean, tiredListingState: Boolean, expiredListingState: Boolean) {
        requireView().findViewById<LayoutListingListView>(R.id.newListingListView).visibility = if (newListingState) View.VISIBLE else View.GONE
        requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).visibility = if (tiredListingState) View.VISIBLE else View.GONE
        requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).visibility = if (expiredListingState) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Registration here pairs with the unregister in onPause. EventBus throws if the same
        // subscriber registers twice, so these two calls must stay in these two methods. Any
        // sticky event posted while paused is delivered right after this call.
        EventBus.getDefault().register(this)
        // The offset listener is added on resume and removed on pause, so it never fires while the
        // fragment is paused.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pull-to-refresh is enabled only when the app bar offset is exactly 0. For example, an offset
     * of -40 while the bar is partly collapsed disables it, and returning to 0 enables it again.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
       requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = i == 0
    }

    /**
     * This subscriber is sticky and runs on the main thread, so a filter event posted before
     * onResume is still handled as soon as the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: FilterEvent) {
        // The filter indicator on the tab menu follows event.isFiltered. After that, only the
        // active tab's list is refreshed, and the analytics action for that tab is recorded.
        requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).setFilterCheckState(event.isFiltered)
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive) {
            AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_UPDATED_FILTER_ACTION)
            requireView().findViewById<LayoutListingListView>(R.id.newListingListView).refreshData()
        }
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive) {
            AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_EXPIRED_FILTER_ACTION)
            requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).refreshData()
        }
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isThirdTabActive) {
            AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_TRANSACTION_FILTER_ACTION)
            requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).refreshData()
        }
        // Removing the sticky event stops it from being delivered again at the next onResume
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Unlike the filter handler, this one leaves the tab menu's indicator alone. It only records
     * the active tab's sort action and refreshes that list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onListingSortEvent(event: ListingSortEvent) {
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive) {
            AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_UPDATED_SORT_ACTION)
            requireView().findViewById<LayoutListingListView>(R.id.newListingListView).refreshData() }
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive) {
            AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_EXPIRED_SORT_ACTION)
            requireView().findViewById<LayoutListingListView>(R.id.tiredListingListView).refreshData() }
        if (requireView().findViewById<LayoutTabMenuView>(R.id.tabMenuView).isThirdTabActive) {
            AnalyticsHelper.recordAnalytics(activity, AnalyticsHelper.OWN_LISTING_TRANSACTION_SORT_ACTION)
            requireView().findViewById<LayoutListingListView>(R.id.expiredListingListView).refreshData() }
        // The sort event is cleared for the same reason as the filter event, so a later resume
        // does not trigger another refresh.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
