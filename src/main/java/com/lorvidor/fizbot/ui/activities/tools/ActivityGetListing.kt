/*
 * Screen where the user enters a listing identifier, picks a tenure and a source, and asks the
 * listing service to fetch that listing. On success it resets the form and opens ActivityListing
 * with the returned id. One SearchFilter and one SortFilter are built in initializeVariables and
 * handed to both tabMenuView and listingListView in loadUI, so the tab menu and the list share the
 * same filter state. Sticky filter and sort events from EventBus, and pull-to-refresh, all reload
 * listingListView. Event bus registration follows onStart/onStop, and the app bar offset listener
 * follows onResume/onPause.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.model.misc.Source
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.selectables.SourceSelectDialog

import kotlinx.android.synthetic.main.activity_get_listing_layout.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityGetListing: BaseActivity(R.layout.activity_get_listing_layout), SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    private lateinit var searchFilter: SearchFilter
    private lateinit var sortFilter: SortFilter

    /**
     * -1 means no choice yet. The submit handler will not start a request while either id is -1,
     * and clearPage sets both back to -1.
     */
    internal var tenureId = -1
    internal var sourceId = -1

    override fun initializeVariables() {
        super.initializeVariables()
        // loadUI reads both lateinit filters, so they must be assigned here before it runs.
        searchFilter = SearchFilter(this)
        sortFilter = SortFilter(this)

        sortFilter.setUpSort(SortPageType.StandartListings)
        searchFilter.setUpFilter(SearchPageType.GetListing)
    }

    override fun loadUI() {
        super.loadUI()

        // The same filter instances go to the tab menu and the list, so a change made through one
        // is seen by the other.
        tabMenuView.searchFilter = searchFilter
        tabMenuView.sortFilter = sortFilter
        tabMenuView.tabMenuType = TabMenuType.GetListing

        listingListView.searchFilter = searchFilter
        listingListView.sortFilter = sortFilter
        listingListView.listingPageType = ListingPageType.GetListing

        swipe_refresh.setOnRefreshListener(this)

        // Clearing the text also fires onTextChanged below with an empty string, which hides the
        // button as well.
        get_listing_clear_btn_view.setOnClickListener {
            get_listing_text_view.setText("")
            get_listing_clear_btn.visibility = View.GONE
        }

        get_listing_text_view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    get_listing_clear_btn.visibility = View.GONE
                } else {
                    get_listing_clear_btn.visibility = View.VISIBLE
                }
            }
        })

        // Each tap adds two positive buttons, one per tenure, and then shows the alert. Picking
        // one sets the option label and stores 10002 for rental or 10001 for sale.
        tenureOption.setOnClickListener{
            alertViewHelper.addPositiveButton(getLanguages(R.string.shared_rental)) {
                tenureOption.setOptionText(getLanguages(R.string.shared_rental))
                tenureId = 10002
            }

            alertViewHelper.addPositiveButton(getLanguages(R.string.shared_sale)) {
                tenureOption.setOptionText(getLanguages(R.string.shared_sale))
                tenureId = 10001
            }

            alertViewHelper.showAlert(getLanguages(R.string.get_listing_page_tenure_error_title), AlertViewType.Info)
        }

        sourceOption.setOnClickListener {
            // The current sourceId, which is -1 when none is chosen, is passed to the dialog. The
            // callback stores the picked source's id and shows its name.
            SourceSelectDialog().showDialog(sourceId) { source: Source ->
                sourceId = source.id
                sourceOption.setOptionText(source.name)
            }
        }

        listingListView.load(this)

        get_listing_btn.setOnClickListener {

            hideKeyboard()

            // The checks run in this order and stop at the first failure, so only one error shows:
            // empty text first, then missing tenure, then missing source.
            if (get_listing_text_view.text.toString() == "") {
                showErrorAlert(getLanguages(R.string.get_listing_page_listing_no_error))
                return@setOnClickListener
            }

            if (tenureId == -1) {
                showErrorAlert(getLanguages(R.string.get_listing_page_tenure_error_message))
                return@setOnClickListener
            }

            if (sourceId == -1) {
                showErrorAlert(getLanguages(R.string.get_listing_page_source_error))
                return@setOnClickListener
            }

            startGetListing(get_listing_text_view.text.toString())
        }
    }

    private fun startGetListing(listingSourceId: String) {
        startLoading()

        // The source id is sent as a string, while the tenure id stays an Int.
        listingService.getListingCrawl(
            listingSourceId,
            sourceId.toString(),
            tenureId
        ) { response: DataResponse<Listing?>, listingId: Int? ->
           runOnUiThread {
               finishLoading()
               if (response.status) {
                   // A successful response with a null listingId only ends the loading state and
                   // leaves the form filled.
                   listingId?.let {
                       // The form is reset before navigating, so returning to this screen shows
                       // empty fields.
                       clearPage()
                       putExtra("listingId", it.toString())
                       changePage(ActivityListing::class.java)
                   }
               } else {
                   showErrorAlert(response.message)
               }
           }
        }
    }

    /**
     * Resets both option views, the text and both ids, so a new request needs all three inputs
     * again. Setting the text to empty also hides the clear button through the watcher.
     */
    fun clearPage() {
        tenureOption.clearOption()
        sourceOption.clearOption()
        get_listing_text_view.setText("")
        tenureId = -1
        sourceId = -1
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the offset listener is active only while the
        // screen is in the foreground.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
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
     * Because the subscription is sticky, a FilterEvent posted while this activity was not
     * registered is delivered once it registers in onStart. The handler refreshes the list and
     * sets the filter check state from event.isFiltered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFilterEvent(event: FilterEvent) {
        recordAnalytics(AnalyticsHelper.GET_LISTING_FILTER_ACTION)
        listingListView.refreshData()
        tabMenuView.setFilterCheckState(event.isFiltered)
        removeEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onListingSortEvent(event: ListingSortEvent) {
        recordAnalytics(AnalyticsHelper.GET_LISTING_SORT_ACTION)
        listingListView.refreshData()
        removeEvent(event)
    }

    override fun onRefresh() {
        listingListView.refreshData()
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values as it collapses, so
     * pull-to-refresh is enabled only at 0. At -40, for example, it is disabled, and the scroll
     * moves the bar instead of refreshing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        swipe_refresh.isEnabled = offset == 0
    }
}
