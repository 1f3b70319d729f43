/*
 * Shows the office buyers screen, which reuses the referral list component in OfficeBuyers mode
 * and loads it once the UI is built. Pull-to-refresh reloads that list. The gesture is allowed
 * only while the app bar is fully expanded, with the listener added in onResume and removed in
 * onPause.
 */
package com.lorvidor.fizbot.ui.activities.tracking.buyer

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.ui.components.LayoutBuyerReferralListView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityOfficeBuyers : BaseActivity(R.layout.activity_office_buyers),
    AppBarLayout.OnOffsetChangedListener {


    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_PAGE_VIEW)
    }

    override fun loadUI() {
        super.loadUI()

        // A lambda is used instead of the activity as listener, because the only work is reloading
        // the single list.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).refreshData()
        }

        // The page type is set before load so the component fetches office buyers and not
        // favourites.
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView)
            .buyerReferralPageType = BuyerReferralPageType.OfficeBuyers

        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).load(this)
    }

    override fun onResume() {
        super.onResume()
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        // Offset 0 is fully expanded. Any scroll away from it disables the refresh gesture until
        // the bar expands again.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isEnabled = i == 0
    }
}
