/*
 * Runs the main buyer tracking screen. A tab menu switches between the buyer list with its filter
 * menu and the referral list in favourite-buyers mode, and an office section shows the office
 * buyer count. Pull-to-refresh reloads the counts and only the list of the active tab. The event
 * bus is registered in onStart and unregistered in onStop. Sticky events posted while another
 * screen was in front, such as RefreshBuyer from ActivityBuyerFilter, are delivered once it
 * registers again. The app bar offset listener is paired across onResume and onPause.
 */
package com.lorvidor.fizbot.ui.activities.tracking.buyer

import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.BuyerEvent
import com.lorvidor.fizbot.events.BuyerRefferalEvent
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.helpers.filter.BuyerFilter
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.BuyerEventType
import com.lorvidor.fizbot.shared.enums.BuyerListPageType
import com.lorvidor.fizbot.shared.enums.BuyerReferralEventType
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.shared.enums.TabMenuType
import com.lorvidor.fizbot.shared.interfaces.TabMenuViewInterface
import com.lorvidor.fizbot.ui.activities.buyer.ActivityAddBuyer
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.components.LayoutBuyerReferralListView
import com.lorvidor.fizbot.ui.components.LayoutBuyerTabMenuView
import com.lorvidor.fizbot.ui.components.LayoutSectionItemView
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView
import com.lorvidor.fizbot.ui.core.BaseActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityBuyerTracking : BaseActivity(R.layout.activity_buyer_tracking),
    SwipeRefreshLayout.OnRefreshListener, TabMenuViewInterface,
    AppBarLayout.OnOffsetChangedListener {


    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.BUYER_TRACKING_PAGE_VIEW)

        // The activity itself handles the pull gesture in onRefresh.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)
    }

    override fun loadUI() {
        super.loadUI()


        // Each load wipes the persisted buyer filter, so the list starts unfiltered no matter what
        // ActivityBuyerFilter saved before.
        BuyerFilter(this).clearBuyerFilter()

        findViewById<LayoutTabMenuView>(R.id.tabMenuView).tabMenuType = TabMenuType.BuyerTracking
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).tabMenuViewInterface = this


        findViewById<LayoutSectionItemView>(R.id.office_container).setOnClickListener {
            changePage(ActivityOfficeBuyers::class.java)
        }

        findViewById<FloatingActionButton>(R.id.add_buyer_btn).setOnClickListener {
            changePage(ActivityAddBuyer::class.java)
        }


        // The referral list is set to favourites here but only loaded when secondTabClicked runs.
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView)
            .buyerReferralPageType = BuyerReferralPageType.FavouriteBuyers

        getOfficeCount()

        findViewById<LayoutBuyerListView>(R.id.buyerListView)
            .buyerListPageType = BuyerListPageType.BuyerList
        findViewById<LayoutBuyerListView>(R.id.buyerListView).load(this)
    }

    private fun getOfficeCount() {
        statService.getOfficeBuyersStats { response ->
            runOnUiThread {
                // Null data counts as 0. For example, status true with data 3 calls
                // setAlertCount(0, 3), while 0, null or a false status leaves the badge as it was.
                // The callback goes through runOnUiThread before it touches any views.
                if (response.status &&
                    (response.data ?: 0) > 0
                ) {
                    findViewById<LayoutSectionItemView>(R.id.office_container)
                        .setAlertCount(0, response.data ?: 0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // It is added here and removed in onPause, so repeated resumes never register the listener
        // twice.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        // An offset of 0 means the app bar is fully expanded. Any other offset, such as -40 while
        // collapsing, disables pull-to-refresh so the drag scrolls the app bar.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = i == 0
    }

    /**
     * Counts are always refreshed. Of the two lists, only the one whose tab is active reloads.
     */
    override fun onRefresh() {
        getOfficeCount()
        findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()

        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isFirstTabActive) {
            findViewById<LayoutBuyerListView>(R.id.buyerListView).refreshData()
        }

        if (findViewById<LayoutTabMenuView>(R.id.tabMenuView).isSecondTabActive) {
            findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).refreshData()
        }
    }

    /**
     * Shows the buyer list and its filter menu, hides the referral list, then reloads the buyer
     * list.
     */
    override fun firstTabClicked() {

        findViewById<LayoutBuyerListView>(R.id.buyerListView).visibility = View.VISIBLE
        findViewById<LayoutBuyerTabMenuView>(R.id.buyerTabMenuView).visibility = View.VISIBLE
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).visibility =
            View.GONE

        findViewById<LayoutBuyerListView>(R.id.buyerListView).load(this)
    }

    /**
     * The filter menu is hidden because it applies only to the buyer list.
     */
    override fun secondTabClicked() {

        findViewById<LayoutBuyerTabMenuView>(R.id.buyerTabMenuView).visibility = View.GONE
        findViewById<LayoutBuyerListView>(R.id.buyerListView).visibility = View.GONE
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).visibility =
            View.VISIBLE


        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).load(this)
    }

    override fun thirdTabClicked() {

    }

    /**
     * Sticky MAIN-thread subscriptions also receive events posted before registerEventBus ran, on
     * the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBuyerEvent(event: BuyerEvent) {

        when (event.buyerEventType) {
            // Reloads the buyer list even if the referral tab is active. The filter indicator
            // follows the flag that the filter screen sent.
            BuyerEventType.RefreshBuyer -> {
                findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()
                findViewById<LayoutBuyerListView>(R.id.buyerListView).refreshData()
                findViewById<LayoutBuyerTabMenuView>(R.id.buyerTabMenuView).setFilterVisibleState(
                    event.isFiltered
                )
            }

            // Removal and re-tracking change only the tab counts, so the lists are not reloaded.
            BuyerEventType.RemoveBuyer, BuyerEventType.ReTrackBuyer -> {
                findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()
            }

            else -> {}
        }

        // removeEvent is reached for every event type, including those the else branch ignores.
        removeEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBuyerReferralEvent(event: BuyerRefferalEvent) {

        when (event.eventType) {
            BuyerReferralEventType.Refresh -> {
                findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).refreshData()
            }

            // Removing or following a referral updates the tab counts without reloading the
            // referral list.
            BuyerReferralEventType.Removed, BuyerReferralEventType.Followed -> {
                findViewById<LayoutTabMenuView>(R.id.tabMenuView).updateData()
            }

            else -> {}
        }

        removeEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: FilterEvent) {
        // Any FilterEvent is recorded and then reloads the buyer list, whichever tab is showing.
        recordAnalytics(AnalyticsHelper.BUYER_TRACKING_FILTER_BUYER_ACTION)
        findViewById<LayoutBuyerListView>(R.id.buyerListView).refreshData()

        removeEvent(event)
    }
}
