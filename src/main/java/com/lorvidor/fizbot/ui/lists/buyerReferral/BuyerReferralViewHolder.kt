/*
 * Binds one BuyerReferral into a swipeable list row. bindItems fills the texts, shows or hides the
 * detail containers by category, shows the swipe actions the caller allows, and wires each action
 * button to close the row through the shared SwipeItemMangerImpl before running its handler. The
 * track, trash and unfollow handlers record analytics, then after a 50 ms main-thread delay remove
 * the row from the adapter and call BuyerReferralService. On a successful response they post a
 * sticky EventBus event and open a guiding page. Analytics keys come from buyerReferralPageType,
 * so bindItems must run before any action or key getter.
 */
package com.lorvidor.fizbot.ui.lists.buyerReferral

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyerReferral.BuyerReferral
import com.lorvidor.fizbot.data.model.call.CallViewData
import com.lorvidor.fizbot.data.network.BuyerReferralService
import com.lorvidor.fizbot.events.BuyerRefferalEvent
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.helpers.ui.UIHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.BuyerReferralEventType
import com.lorvidor.fizbot.shared.enums.BuyerReferralPageType
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.shared.enums.SwipeOptionsType
import com.lorvidor.fizbot.ui.dialogs.CallViewDialog

import org.greenrobot.eventbus.EventBus

import java.util.Locale

/**
 * The adapter is held so the delayed action runnables can remove this row by its current
 * itemPosition.
 */
class BuyerReferralViewHolder(view: View, val adapter: BuyerReferralAdapter) : RecyclerView.ViewHolder(view) {

    private val agentTitle: TextView
    private val daysPassed: TextView
    private val demandTypeTextView: TextView
    private val demandM2TextView: TextView
    private val demandRoomTextView: TextView
    private val demandAgeTextView: TextView
    private val referralTitle: TextView
    private val typeContainerView: LinearLayout
    private val m2ContainerView: LinearLayout
    private val roomContainerView: LinearLayout
    private val ageContainerView: LinearLayout
    private val swipeLayout: SwipeLayout
    private val trashContainer: LinearLayout
    private val trackContainer: LinearLayout
    private val callContainer: LinearLayout
    private val unFollowContainer: LinearLayout
    /**
     * Set only in bindItems; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var buyerReferralPageType: BuyerReferralPageType
    private val txtTypes: TextView
    /**
     * Stays -1 until bound. Click listeners and delayed runnables read this field when they run,
     * not when they are created, so they use the position from the most recent bind.
     */
    var itemPosition: Int = (-1)
    /**
     * Kept so the next bind can detach it; otherwise a recycled holder would collect one more
     * listener per bind.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null

    init {
        agentTitle = view.findViewById(R.id.agent_title)
        daysPassed = view.findViewById(R.id.days_passed)
        referralTitle = view.findViewById(R.id.referral_title)
        typeContainerView = view.findViewById(R.id.type_container_view)
        demandTypeTextView = view.findViewById(R.id.demand_type_text_view)
        m2ContainerView = view.findViewById(R.id.m2_container_view)
        demandM2TextView = view.findViewById(R.id.demand_m2_text_view)
        roomContainerView = view.findViewById(R.id.room_container_view)
        demandRoomTextView = view.findViewById(R.id.demand_room_text_view)
        ageContainerView = view.findViewById(R.id.age_container_view)
        demandAgeTextView = view.findViewById(R.id.demand_age_text_view)
        swipeLayout = view.findViewById(R.id.swipe_view)
        trashContainer = view.findViewById(R.id.trash_container)
        unFollowContainer = view.findViewById(R.id.unfollow_container)
        trackContainer = view.findViewById(R.id.track_container)
        callContainer = view.findViewById(R.id.call_container)
        txtTypes = view.findViewById(R.id.txtTypes)
    }

    fun bindItems(item: BuyerReferral, mItemMangerImpl: SwipeItemMangerImpl, context: Context, swipeOptions: List<SwipeOptionsType>, buyerReferralPageType: BuyerReferralPageType, position: Int) {
        itemPosition = position
        this.buyerReferralPageType = buyerReferralPageType
        agentTitle.text = UIHelper.capitializeFirstChar(item.user.firstName) + " " + UIHelper.capitializeFirstChar(item.user.lastName) + " - " + item.user.officeName.uppercase(Locale.getDefault())
        // A daysOnMarket of 0 shows the "today" string. Any other value is the number followed
        // directly by the day string, e.g. 5 gives "5" plus that text with no space.
        daysPassed.text = if (item.daysOnMarket == 0) LanguageHelper.get(R.string.shared_today) else item.daysOnMarket.toString() + LanguageHelper.get(R.string.shared_day)
        // Reduces each buyer name to an initial. Empty gives "", one character stays as is, and
        // "Jo" gives "J".
        val buyerFirstName = if (item.buyerFirstName.count() > 0) if (item.buyerFirstName.count() == 1) item.buyerFirstName else item.buyerFirstName.substring(0, 1) else ""
        val buyerLastName = if (item.buyerLastName.count() > 0) if (item.buyerLastName.count() == 1) item.buyerLastName else item.buyerLastName.substring(0, 1) else ""
        var allLanTypes = ""
        // Joins types with a trailing comma, which the next line strips. Two types a and b give
        // "a,b," and then "a,b"; an empty list leaves "".
        for (types in item.types) allLanTypes += "$types,"
        if (allLanTypes.count() > 0) allLanTypes = allLanTypes.substring(0, allLanTypes.count() - 1)
        txtTypes.text = allLanTypes
        // Two initials J and D give "J.D"; two empty names give ".".
        var nameTagSymbol = buyerFirstName + "." + buyerLastName
        val baseTitle = context.getLanguages(R.string.buyer_referral_list_title)
        // {0} takes the initials and {1} the formatted max price, both matched case-sensitively.
        referralTitle.text = baseTitle.replace("{0}", nameTagSymbol, false).replace("{1}", PriceHelper.formatPrice(item.maxPrice.toString(), item.priceCurrencySymbol), false)
        demandM2TextView.text = item.avgArea.toString() + " " + item.areaSymbol
        m2ContainerView.visibility = View.VISIBLE
        demandTypeTextView.text = item.categoryName
        // Residential categories also show room count and building age
        if (item.categoryId != 1 && item.categoryId != 30002) {
            // Other categories hide room and age, and the type label keeps categoryName.
            typeContainerView.visibility = View.VISIBLE
            roomContainerView.visibility = View.GONE
            ageContainerView.visibility = View.GONE
        } else {
            typeContainerView.visibility = View.VISIBLE
            roomContainerView.visibility = View.VISIBLE
            ageContainerView.visibility = View.VISIBLE
            // For these categories, the residence string replaces categoryName set just above.
            demandTypeTextView.text = LanguageHelper.get(R.string.shared_residence)
            demandRoomTextView.text = item.room.toString() + " " + LanguageHelper.get(R.string.shared_room)
            demandAgeTextView.text = item.age
        }
        // Each listed option's container is made visible. Containers for options not in the list
        // keep whatever visibility they already have.
        if (swipeOptions.contains(SwipeOptionsType.Call)) callContainer.visibility = View.VISIBLE
        if (swipeOptions.contains(SwipeOptionsType.Trash)) trashContainer.visibility = View.VISIBLE
        if (swipeOptions.contains(SwipeOptionsType.UnFollow)) unFollowContainer.visibility = View.VISIBLE
        if (swipeOptions.contains(SwipeOptionsType.Track)) trackContainer.visibility = View.VISIBLE
        // A tap on the row surface opens the swipe menu with animation.
        swipeLayout.surfaceView.setOnClickListener { swipeLayout.open(true) }
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        val listener = object : SwipeLayout.SwipeListener {
            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {
            }

            override fun onStartOpen(layout: SwipeLayout) {
                // When this row starts opening, all other rows close, so at most one row is open
                // through this manager.
                mItemMangerImpl.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
            }

            override fun onStartClose(layout: SwipeLayout?) {
            }

            override fun onClose(layout: SwipeLayout?) {
            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {
            }
        }
        swipeLayout.addSwipeListener(listener)
        swipeListener = listener
        // Registers the row with the manager under its position so closeItem and closeAllExcept
        // can find it.
        mItemMangerImpl.bindView(itemView, itemPosition)
        // Each action closes the row first, then runs its handler with the item captured at this
        // bind.
        callContainer.setOnClickListener { view ->
            mItemMangerImpl.closeItem(itemPosition)
            onCall(item)
        }
        trashContainer.setOnClickListener { view ->
            mItemMangerImpl.closeItem(itemPosition)
            onTrash(item, context)
        }
        trackContainer.setOnClickListener { view ->
            mItemMangerImpl.closeItem(itemPosition)
            onTrack(item, context)
        }
        unFollowContainer.setOnClickListener { view ->
            mItemMangerImpl.closeItem(itemPosition)
            onUnFollow(item, context)
        }
    }

    /**
     * Records the track key, which is empty on every page except ExpertArea, then follows the row
     * as an interested buyer.
     */
    private fun onTrack(item: BuyerReferral, context: Context) {
        AnalyticsHelper.recordAnalytics(context, getTrackAnalyticsKey())
        val buyerReferralService = BuyerReferralService(context)
        // The row is removed before the request is sent and whatever its result. A failed response
        // posts no event and opens no guide.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            adapter.removeItem(itemPosition)
            buyerReferralService.createInterestredBuyer(item) { resp ->
                (context as? Activity)?.runOnUiThread(Runnable {
                    // Only a true status posts the event and opens the guide; the cast skips the
                    // UI work when the context is not an Activity.
                    if (resp.status) {
                        // Posted as sticky so a subscriber that registers later still receives the
                        // latest Followed event.
                        EventBus.getDefault().postSticky(BuyerRefferalEvent(BuyerReferralEventType.Followed))
                        GuidingHelper(context).openGuidingPage(GuidingType.AddFavoriteBuyer)
                    }
                })
            }
        }, 50)
    }

    /**
     * Same flow as onTrack, but it marks the buyer as not interested, posts Removed and opens the
     * ArchiveBuyer guide.
     */
    private fun onTrash(item: BuyerReferral, context: Context) {
        AnalyticsHelper.recordAnalytics(context, getArchiveAnalyticsKey())
        val buyerReferralService = BuyerReferralService(context)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            adapter.removeItem(itemPosition)
            buyerReferralService.createNotInterestredBuyer(item) { resp ->
                (context as? Activity)?.runOnUiThread(Runnable {
                    if (resp.status) {
                        EventBus.getDefault().postSticky(BuyerRefferalEvent(BuyerReferralEventType.Removed))
                        GuidingHelper(context).openGuidingPage(GuidingType.ArchiveBuyer)
                    }
                })
            }
        }, 50)
    }

    /**
     * Uses the archive analytics key, event and guide, like onTrash; only the service call
     * differs.
     */
    private fun onUnFollow(item: BuyerReferral, context: Context) {
        AnalyticsHelper.recordAnalytics(context, getArchiveAnalyticsKey())
        val buyerReferralService = BuyerReferralService(context)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            adapter.removeItem(itemPosition)
            buyerReferralService.unFollowBuyerDemand(item) { resp ->
                (context as? Activity)?.runOnUiThread(Runnable {
                    if (resp.status) {
                        EventBus.getDefault().postSticky(BuyerRefferalEvent(BuyerReferralEventType.Removed))
                        GuidingHelper(context).openGuidingPage(GuidingType.ArchiveBuyer)
                    }
                })
            }
        }, 50)
    }

    /**
     * The phone number is countryCode and cellPhone joined with no separator, and the four empty
     * strings fill the remaining CallViewData arguments.
     */
    private fun onCall(item: BuyerReferral) {
        val data = CallViewData(
            item.user.firstName + " " + item.user.lastName,
            item.user.officeName,
            LanguageHelper.get(R.string.call_bottom_popup_buyer_referral),
            arrayListOf(item.user.countryCode + item.user.cellPhone),
            "",
            "",
            "",
            "",
        )
        val dialog = CallViewDialog()
        // The analytics keys are set on the data before showDialog so the dialog has them when it
        // opens.
        data.callPageAnalyticsKey = getCallPageAnalyticsKey()
        data.callCalledAnalyticsKey = getCallCalledAnalyticsKey()
        data.callWhatsappAnalyticsKey = getCallWhatsappAnalyticsKey()
        dialog.showDialog(data)
    }

    /**
     * OfficeBuyers and FavouriteBuyers leave the key as "", which is still passed to
     * recordAnalytics.
     */
    private fun getTrackAnalyticsKey(): String {
        var key = ""
        when (buyerReferralPageType) {
            BuyerReferralPageType.ExpertArea -> key = AnalyticsHelper.MARKET_TRACKING_TRACK_BUYER_ACTION
            BuyerReferralPageType.OfficeBuyers -> {}
            BuyerReferralPageType.FavouriteBuyers -> {}
        }
        return key
    }

    /**
     * Each page type gets its own archive key, and onTrash and onUnFollow both use it.
     */
    private fun getArchiveAnalyticsKey(): String {
        var key = ""
        when (buyerReferralPageType) {
            BuyerReferralPageType.ExpertArea -> key = AnalyticsHelper.MARKET_TRACKING_REMOVE_BUYER_ACTION
            BuyerReferralPageType.OfficeBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_ARCHIVE_ACTION
            BuyerReferralPageType.FavouriteBuyers -> key = AnalyticsHelper.BUYER_TRACKING_BUYER_ARCHIVE_ACTION
        }
        return key
    }

    /**
     * FavouriteBuyers reuses the OfficeBuyers call keys here and in the two getters below.
     */
    private fun getCallPageAnalyticsKey(): String {
        var key = ""
        when (buyerReferralPageType) {
            BuyerReferralPageType.ExpertArea -> key = AnalyticsHelper.MARKET_TRACKING_CALL_BUYER_PAGE_VIEW
            BuyerReferralPageType.OfficeBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_CALL_PAGE_VIEW
            BuyerReferralPageType.FavouriteBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_CALL_PAGE_VIEW
        }
        return key
    }

    /**
     * Returns the key for an actual call, per page type.
     */
    private fun getCallCalledAnalyticsKey(): String {
        var key = ""
        when (buyerReferralPageType) {
            BuyerReferralPageType.ExpertArea -> key = AnalyticsHelper.MARKET_TRACKING_CALL_BUYER_CALLED_ACTION
            BuyerReferralPageType.OfficeBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED
            BuyerReferralPageType.FavouriteBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED
        }
        return key
    }

    /**
     * Returns the key for the WhatsApp option, per page type.
     */
    private fun getCallWhatsappAnalyticsKey(): String {
        var key = ""
        when (buyerReferralPageType) {
            BuyerReferralPageType.ExpertArea -> key = AnalyticsHelper.MARKET_TRACKING_CALL_BUYER_WHATSAPP_ACTION
            BuyerReferralPageType.OfficeBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_CALL_WHATSAPP
            BuyerReferralPageType.FavouriteBuyers -> key = AnalyticsHelper.BUYER_TRACKING_OFFICE_BUYER_CALL_WHATSAPP
        }
        return key
    }
}
