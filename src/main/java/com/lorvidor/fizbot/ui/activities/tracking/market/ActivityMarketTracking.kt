/*
 * Shows the market tracking hub with four section tiles: new listings, old listings, expired
 * listings and buyer demand. Each tile opens its own page. On every resume and on each swipe
 * refresh, it fetches listing stats. It plays a done animation on any tile whose visited flag went
 * from 0 to 1 since the previous fetch, then writes the counts and visited flags into the tiles.
 * Loading the UI also checks the agent's locations, and an empty list opens the no-location guide.
 * A CallBackEvent of that type spotlights the add-location button.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.helpers.ui.SpotlightHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.ui.activities.tracking.market.location.ActivityAgentLocations
import com.lorvidor.fizbot.ui.components.LayoutSectionItemView
import com.lorvidor.fizbot.ui.core.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMarketTracking :
    BaseActivity(R.layout.activity_market_tracking), SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * The four visited states hold the flags from the previous stats fetch. -1 means nothing has
     * been fetched yet, so the first fetch never matches the 0-to-1 check in controlDoneAnimation
     * and no animation plays when the page first opens.
     */
    private var newListingVisitedState: Int = -1
    private var expiredListingVisitedState: Int = -1
    private var oldListingVisitedState: Int = -1
    private var buyerDemandVisitedState: Int = -1
    /**
     * Holds the buyer demand count from the last successful stats fetch, and stays 0 until one
     * succeeds.
     */
    private var buyerDemandCount = 0
    private lateinit var guidingHelper: GuidingHelper
    private lateinit var spotlightHelper: SpotlightHelper
    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.MARKET_TRACKING_PAGE_VIEW)
        spotlightHelper = SpotlightHelper(this@ActivityMarketTracking)
        guidingHelper = GuidingHelper(this@ActivityMarketTracking)
    }

    override fun loadUI() {
        super.loadUI()

        findViewById<LayoutSectionItemView>(R.id.newListingContainer).changeRelationalPage(MarketTrackingListingPageType.NewListing,AnalyticsHelper.MARKET_TRACKING_NEW_LISTINGS_PAGE_VIEW)
        findViewById<LayoutSectionItemView>(R.id.oldListingContainer).changeRelationalPage(MarketTrackingListingPageType.OldListing,AnalyticsHelper.MARKET_TRACKING_OLD_LISTING_PAGE_VIEW)
        findViewById<LayoutSectionItemView>(R.id.expiredListingContainer).changeRelationalPage(MarketTrackingListingPageType.ExpiredListing,AnalyticsHelper.MARKET_TRACKING_EXPIRED_LISTING_PAGE_VIEW)
        findViewById<LayoutSectionItemView>(R.id.buyerReferralContainer).setOnClickListener {
            // The count is read at tap time, so the buyer referral page gets the value from the
            // latest fetch as a string extra.
            putExtra("count", buyerDemandCount.toString())
            changePage(ActivityMarketTrackingBuyerReferral::class.java)
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

        findViewById<FloatingActionButton>(R.id.add_location_btn).setOnClickListener {
            changePage(ActivityAgentLocations::class.java)
        }
        // Locations are checked once per loadUI, while stats reload on every resume.
        getAgentLocations()
    }

    private fun getAgentLocations() {
        agentLocationService.getLocations {
            // Only a non-null empty list opens the guide. If data is null, `null == true` is
            // false, so nothing opens.
            if (it.data?.isEmpty() == true) guidingHelper.openGuidingPage(
                GuidingType.NoLocation
            )
        }
    }

    /**
     * Each tile logs its own analytics key and passes the enum ordinal as the string extra "type".
     * Reordering MarketTrackingListingPageType therefore changes the value sent for a tile.
     */
    private fun LayoutSectionItemView.changeRelationalPage(
        type: MarketTrackingListingPageType,
        key: String
    ) {
        this.setOnClickListener {
            recordAnalytics(key)
            putExtra("type", type.ordinal.toString())
            this@ActivityMarketTracking.changePage(ActivityMarketTrackingListing::class.java)
        }
    }

    /**
     * Plays only on the transition from 0 to 1. For example, previous 0 and new 1 animates. A
     * previous value of -1 or 1, a new value of 0, or a null on either side does nothing.
     */
    private fun LayoutSectionItemView.controlDoneAnimation(currentState: Int?, newState: Int?) {
        if (currentState == 0 && newState == 1)
            this.startDoneAnimation()
    }

    private fun getExpertAreaListingStats() {
        statService.getExpertAreaListingStats(completion = {
            this@ActivityMarketTracking.runOnUiThread {
                // The spinner is stopped before the status check, so a failed or empty response
                // still ends the refresh.
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                if (it.status && it.data != null) {
                    with(it.data!!) {
                        // Each animation compares the stored previous state with the new data, so
                        // all four calls must run before the fields below are overwritten.
                        findViewById<LayoutSectionItemView>(R.id.newListingContainer).controlDoneAnimation(
                            newListingVisitedState,
                            newListingIsVisited
                        )
                        findViewById<LayoutSectionItemView>(R.id.expiredListingContainer).controlDoneAnimation(
                            expiredListingVisitedState,
                            expiredListingIsVisited
                        )
                        findViewById<LayoutSectionItemView>(R.id.oldListingContainer).controlDoneAnimation(
                            oldListingVisitedState,
                            oldListingIsVisited
                        )
                        findViewById<LayoutSectionItemView>(R.id.buyerReferralContainer).controlDoneAnimation(
                            buyerDemandVisitedState,
                            buyerDemandIsVisited
                        )
                        // These values become the previous states that the next fetch compares
                        // against.
                        newListingVisitedState = it.data!!.newListingIsVisited
                        expiredListingVisitedState = it.data!!.expiredListingIsVisited
                        oldListingVisitedState = it.data!!.oldListingIsVisited
                        buyerDemandVisitedState = it.data!!.buyerDemandIsVisited

                        findViewById<LayoutSectionItemView>(R.id.newListingContainer).count = newListingCount
                        findViewById<LayoutSectionItemView>(R.id.newListingContainer).isVisited = newListingIsVisited

                        findViewById<LayoutSectionItemView>(R.id.expiredListingContainer).count =
                            expiredListingCount
                        findViewById<LayoutSectionItemView>(R.id.expiredListingContainer).isVisited =
                            expiredListingIsVisited

                        findViewById<LayoutSectionItemView>(R.id.oldListingContainer).count =
                            oldListingCount
                        findViewById<LayoutSectionItemView>(R.id.oldListingContainer).isVisited =
                            oldListingIsVisited
                        findViewById<LayoutSectionItemView>(R.id.buyerReferralContainer).count =
                            buyerDemandCount
                        findViewById<LayoutSectionItemView>(R.id.buyerReferralContainer).isVisited =
                            buyerDemandIsVisited

                        findViewById<LayoutSectionItemView>(R.id.newListingContainer).setAlertCountWithDoneButton()
                        findViewById<LayoutSectionItemView>(R.id.expiredListingContainer).setAlertCountWithDoneButton()
                        findViewById<LayoutSectionItemView>(R.id.oldListingContainer).setAlertCountWithDoneButton()
                        findViewById<LayoutSectionItemView>(R.id.buyerReferralContainer).setAlertCountWithDoneButton()
                        // Inside `with(it.data!!)`, a bare buyerDemandCount resolves to the data's
                        // property, as it does on the count assignment above. The `this@`
                        // qualifier is what writes the activity field read by the buyer referral
                        // click.
                        this@ActivityMarketTracking.buyerDemandCount = buyerDemandCount
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // This removes the listener added in onResume, so the listener is attached only while the
        // activity is resumed.
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    /**
     * The event bus is registered from onStart to onStop, so the sticky subscription below only
     * receives events while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull to refresh is enabled only at offset 0, when the app bar is fully expanded. A pull
        // while the bar is partly collapsed does not start a refresh.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = verticalOffset == 0
    }

    override fun onResume() {
        super.onResume()
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
        // Reloading on every resume updates the counts after returning from a section page, and
        // can trigger that tile's done animation.
        getExpertAreaListingStats()
    }

    override fun onRefresh() {
        getExpertAreaListingStats()
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * once registered. Only NoLocation events start the spotlight, but every delivered event is
     * removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCallBackEvent(event: CallBackEvent) {
        if (event.type == GuidingType.NoLocation.name) {
            this@ActivityMarketTracking.spotlightHelper.spotlightSequence.addSpotlight(
                findViewById<FloatingActionButton>(R.id.add_location_btn),
                this@ActivityMarketTracking.getLanguages(R.string.guiding_expert_area_title),
                this@ActivityMarketTracking.getLanguages(R.string.guiding_expert_area_message),
                "step1"
            )
            this@ActivityMarketTracking.spotlightHelper.startSpotlight()
        }
        removeEvent(event)
    }
}
