/*
 * Lets the user pick a buyer from a refreshable list and closes itself once a selection is
 * announced. loadUI clears the buyer filter, puts the LayoutBuyerListView into SelectBuyer mode
 * before loading it, and routes pull-to-refresh to refreshData. The event bus subscription is
 * active only between onStart and onStop, and while it is active the sticky SelectBuyerEvent
 * handler finishes the activity.
 */
package com.lorvidor.fizbot.ui.activities.other

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.SelectBuyerEvent
import com.lorvidor.fizbot.helpers.filter.BuyerFilter
import com.lorvidor.fizbot.shared.enums.BuyerListPageType
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.core.BaseActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivitySelectBuyerList : BaseActivity(R.layout.activity_layout_select_buyer), SwipeRefreshLayout.OnRefreshListener {
    var buyerFilter: BuyerFilter? = null

    override fun loadUI() {
        super.loadUI()

        buyerFilter = BuyerFilter(this)
        buyerFilter?.clearBuyerFilter()

        // The page type is set before load() so that the list is built in select mode from the
        // start.
        findViewById<LayoutBuyerListView>(R.id.buyerListView).buyerListPageType = BuyerListPageType.SelectBuyer
        findViewById<LayoutBuyerListView>(R.id.buyerListView).load(this)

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

    /**
     * Because the subscription is sticky, a SelectBuyerEvent posted before registration is still
     * delivered when onStart registers, which closes the screen at once; the event's content is
     * never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun buyerPostEvent(event: SelectBuyerEvent) {
        finish()
    }

    override fun onRefresh() {
        findViewById<LayoutBuyerListView>(R.id.buyerListView).refreshData()
    }
}
