/*
 * Shows the expert area's buyer referral list, but only after the user's buyer-share consent is
 * confirmed. loadUI shows the list by default, then asks userService for consent; each service
 * callback switches to the UI thread before touching views. Without consent, a prompt opens a
 * guiding page, and a matching CallBackEvent sets consent and loads the list. Event bus handlers
 * are registered only between onStart and onStop, and each passes its event to removeEvent after
 * acting on it.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.BuyerRefferalEvent
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.helpers.ui.AnimationHelper
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.shared.enums.BuyerReferralEventType
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.shared.enums.LottieAnimationType
import com.lorvidor.fizbot.ui.components.LayoutBuyerReferralListView
import com.lorvidor.fizbot.ui.core.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMarketTrackingBuyerReferral: BaseActivity(R.layout.layout_market_tracking_buyer_referral),
    SwipeRefreshLayout.OnRefreshListener {
    override fun initializeVariables() {
        super.initializeVariables()
        // The consent prompt's click listener reads this lateinit field, so it must be assigned
        // before that listener can fire.
        guidingHelper = GuidingHelper(this)
    }
    private lateinit var guidingHelper: GuidingHelper
    override fun loadUI() {
        super.loadUI()
        // These defaults show the list and hide the prompt; checkBuyerConsent may swap them once
        // the service answers.
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.buyerConsentContainer).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(this)

        // The page type is set before any load call, since load runs only later from the consent
        // callbacks.
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView)
            .buyerReferralPageType = BuyerReferralPageType.ExpertArea

        checkBuyerConsent()
    }
    // Shows the list when the buyer has consented, otherwise a prompt that opens the consent guide
    private fun checkBuyerConsent(){
        userService.checkBuyerShareConsent {
            runOnUiThread {
                if(it.status){
                    findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView)
                        .load(this)
                }
                else {
                    // A missing extra falls back to "0"; text that is not a number makes parseInt
                    // throw. For example, "12" gives intCount 12, which is formatted into both
                    // strings.
                    var count = intent.getStringExtra("count")
                    if(count == null)
                        count = "0"
                    var intCount = Integer.parseInt(count!!)
                    findViewById<TextView>(R.id.buyerConsentTitle).text = getLanguages(R.string.expert_area_demands_page_searhes_found,intCount.toString())
                    findViewById<TextView>(R.id.buyerConsentDescription).text = getLanguages(R.string.expert_area_demands_page_searches_message,intCount.toString())
                    findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.buyerConsentContainer).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.buyerConsentContainer).setOnClickListener {
                        guidingHelper.openGuidingPage(GuidingType.NoBuyerShareConsent)
                    }
                }
            }
        }
    }
    /**
     * Registering here and unregistering in onStop means handlers only run while the activity is
     * started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    /**
     * Being sticky, an event posted while the guiding page covered this activity is still
     * delivered when onStart registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCallBackEvent(event: CallBackEvent) {
        // Only the callback from the consent guide, matched by enum name, sets consent; other
        // callbacks are just removed.
        if (event.type == GuidingType.NoBuyerShareConsent.name){
            userService.setBuyerShareConsent("1"){
                runOnUiThread {
                    // If saving consent fails, the prompt stays visible and the list is not
                    // loaded.
                    if(it.status) {
                        findViewById<LinearLayout>(R.id.buyerConsentContainer).visibility = View.GONE
                        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).visibility = View.VISIBLE
                        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView)
                            .load(this)
                    }
                }
            }
        }

        removeEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBuyerEvent(event: BuyerRefferalEvent) {
        // Removed and Followed only play an animation, with empty completion blocks; Refresh
        // reloads the list's data.
        when (event.eventType){
            BuyerReferralEventType.Removed -> {
                AnimationHelper.playAnimation(this, LottieAnimationType.Trash) {
                }
            }
            BuyerReferralEventType.Followed -> {
                AnimationHelper.playAnimation(this, LottieAnimationType.Star, 0) {

                }
            }
            BuyerReferralEventType.Refresh -> {
                findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).refreshData()
            }
        }
        removeEvent(event)
    }

    /**
     * Pull-to-refresh reloads through the same refreshData call as a Refresh event.
     */
    override fun onRefresh() {
        findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).refreshData()
    }
}
