/*
 * Binds one Buyer to a swipeable list row, filling initials, name, day count, maximum price and
 * listing count. On the buyer list page it also wires a swipe menu whose buttons open the detail
 * screen, start a call, archive the buyer or bring an archived one back. Archive and unarchive
 * first ask for confirmation. Once confirmed, the row is removed from the adapter after a 50 ms
 * delay, the matching BuyerService call is made, and its callback posts a BuyerEvent through
 * EventBus on the UI thread. bindItems must run before any of the private actions, because it sets
 * the shared context and service fields they read.
 */
package com.lorvidor.fizbot.ui.lists.buyer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.call.CallViewData
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.events.BuyerEvent
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.BuyerEventType
import com.lorvidor.fizbot.shared.enums.BuyerListPageType
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.ui.activities.buyer.ActivityBuyerDetail
import com.lorvidor.fizbot.ui.dialogs.CallViewDialog

import org.greenrobot.eventbus.EventBus

/**
 * Holds its adapter so the archive and unarchive actions can remove this row themselves.
 */
class BuyerViewHolder(view: View, val adapter: BuyerAdapter): RecyclerView.ViewHolder(view) {
    private val txtName = view.findViewById<TextView>(R.id.buyer_name)
    private val txtDate = view.findViewById<TextView>(R.id.buyer_date)
    private val txtInitials = view.findViewById<TextView>(R.id.initials_text_view)
    private val txtBuyerPrice = view.findViewById<TextView>(R.id.buyer_price)
    private val txtBuyerListingCount = view.findViewById<TextView>(R.id.buyer_eligible_listing)

    private val swipeView = view.findViewById<SwipeLayout>(R.id.swipe_view)

    private val trashContainer = view.findViewById<LinearLayout>(R.id.trash_container)
    private val callContainer = view.findViewById<LinearLayout>(R.id.call_container)
    private val detailContainer = view.findViewById<LinearLayout>(R.id.detail_container)
    private val reTrackContainer = view.findViewById<LinearLayout>(R.id.re_track_container)
    /**
     * Stays -1 until the first bind. Click handlers read this field when they run, not when they
     * are created, so they always act on the position from the latest bind.
     */
    private var itemPosition = -1
    /**
     * Kept so that a rebind of a recycled row can detach the previous listener before adding a new
     * one; without this, listeners would pile up on the same SwipeLayout.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null
    /**
     * Both lateinit fields are assigned only in bindItems, so calling an action before the first
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var buyerService: BuyerService


    fun bindItems(
        item: Buyer,
        context: Context,
        itemManger: SwipeItemRecyclerMangerImpl,
        buyerListPageType: BuyerListPageType?,
        position: Int
    ) {

        itemPosition = position

        this.context = context

        // A new BuyerService is built on every bind, for the current context.
        buyerService = BuyerService(context)

        // Only the BuyerList page gets the surface tap, the swipe buttons and the swipe manager
        // binding; for other page types or null, only the text fields below are filled.
        if (buyerListPageType == BuyerListPageType.BuyerList) {

            swipeView.surfaceView.setOnClickListener {
                swipeView.open(true)
            }

            callContainer.visibility = View.VISIBLE
            detailContainer.visibility = View.VISIBLE

            // Exactly one of the archive and unarchive buttons is shown: active buyers get trash,
            // inactive ones get re-track.
            if (item.isActive) {
                trashContainer.visibility = View.VISIBLE
                reTrackContainer.visibility = View.GONE
            } else {
                trashContainer.visibility = View.GONE
                reTrackContainer.visibility = View.VISIBLE
            }

            val listener = object : SwipeLayout.SwipeListener {
                override fun onStartOpen(layout: SwipeLayout) {
                    // Closing every other row when this one starts opening keeps at most one swipe
                    // menu open.
                    itemManger.closeAllExcept(layout)
                }

                override fun onOpen(layout: SwipeLayout) {

                }

                override fun onStartClose(layout: SwipeLayout) {

                }

                override fun onClose(layout: SwipeLayout) {

                }

                override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {

                }

                override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {

                }
            }
            swipeListener?.let { swipeView.removeSwipeListener(it) }
            swipeListener = listener
            swipeView.addSwipeListener(listener)

            detailContainer.setOnClickListener {
                // Each button closes its own row before acting, so the menu is not left open after
                // the action.
                itemManger.closeItem(itemPosition)

                openBuyerDetail(item)
            }

            callContainer.setOnClickListener {
                itemManger.closeItem(itemPosition)

                openCall(item)
            }

            trashContainer.setOnClickListener {
                itemManger.closeItem(itemPosition)

                removeBuyer(item)
            }

            reTrackContainer.setOnClickListener {
                itemManger.closeItem(itemPosition)

                reTrackBuyer(item)
            }

            // Registers this row with the swipe manager under its position, which closeItem and
            // closeAllExcept rely on.
            itemManger.bindView(itemView, itemPosition)
        }


        // Takes the first character of each name part, so "Ada" and "Lovelace" give "AL", while a
        // null or empty last name leaves just "A".
        val firstNameInitial = if (item.firstName.isNullOrEmpty()) "" else item.firstName!!.substring(0,1)
        val lastNameInitial = if (item.lastName.isNullOrEmpty()) "" else item.lastName!!.substring(0,1)

        txtInitials.text = firstNameInitial + lastNameInitial
        // Null parts become empty strings, so the space always stays, as in " Lovelace".
        txtName.text = "${item.firstName ?: ""} ${item.lastName ?: ""}"

        val daysOnMarket = item.daysOnMarket
        // Days on market is compared as text: "0" shows the localized "today", while "5" shows "5"
        // followed by the day word.
        if (daysOnMarket == "0") {
            txtDate.text = LanguageHelper.get(R.string.shared_today)
        } else {
            txtDate.text = item.daysOnMarket + " " + LanguageHelper.get(R.string.shared_day)
        }

        // A null maximum price is passed to formatPrice as an empty string.
        txtBuyerPrice.text = PriceHelper.formatPrice(if (item.maxPrice != null) item.maxPrice.toString() else "", item.priceCurrencySymbol)

        // A null listing count is shown as 0.
        txtBuyerListingCount.text = "${item.listingCount ?: 0} ${LanguageHelper.get(R.string.shared_listing)}"
    }

    private fun reTrackBuyer(item: Buyer) {
        val alertViewHelper = AlertViewHelper(context)
        alertViewHelper.addPositiveButton(LanguageHelper.get(R.string.buyer_detail_page_take_ait_back)) {

            // The work is posted to the main looper 50 ms after the button press. The removal uses
            // itemPosition as it stands when the post runs.
            Handler(Looper.getMainLooper()).postDelayed({

                adapter.removeItem(itemPosition)

                // The row leaves the list before the server call returns. The event is posted only
                // if context is an Activity, through runOnUiThread.
                buyerService.unArchiveBuyer(item) {
                    (context as? Activity)?.runOnUiThread {
                        EventBus.getDefault().post(
                            BuyerEvent(BuyerEventType.ReTrackBuyer)
                        )
                    }
                }

            }, 50)

        }
        alertViewHelper.addNegativeButton()

        val msg = context.getLanguages(R.string.buyer_tracking_page_undelete_buyer)


        alertViewHelper.showAlert(msg, AlertViewType.Prompt)
    }

    private fun removeBuyer(item: Buyer) {
        val alertViewHelper = AlertViewHelper(context)
        alertViewHelper.addPositiveButton(LanguageHelper.get(R.string.actions_delete)) {

            Handler(Looper.getMainLooper()).postDelayed({

                adapter.removeItem(itemPosition)


                buyerService.archiveBuyer(item) {
                    (context as? Activity)?.runOnUiThread {
                        EventBus.getDefault().post(
                            BuyerEvent(BuyerEventType.RemoveBuyer)
                        )
                        // After an archive, the guide page for archiving is opened on the same
                        // UI-thread pass.
                        GuidingHelper(context).openGuidingPage(GuidingType.ArchiveBuyer)
                    }
                }

            }, 50)

        }
        alertViewHelper.addNegativeButton()

        val msg = context.getLanguages(R.string.buyer_tracking_page_delete_buyer)


        alertViewHelper.showAlert(msg, AlertViewType.Prompt)
    }

    private fun openBuyerDetail(item: Buyer) {
        AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.BUYER_TRACKING_BUYER_DETAIL_ACTION)

        val intent = Intent(context, ActivityBuyerDetail::class.java)
        // The id is passed as a string extra under "buyerId".
        intent.putExtra("buyerId", item.id.toString())
        context.startActivity(intent)
    }
    private fun openCall(item: Buyer) {
        AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.BUYER_TRACKING_BUYER_CALL_ACTION)

        val clientName = "${item.firstName ?: ""} ${item.lastName ?: ""}"
        val clientPhoto = ""
        val clientTitle = LanguageHelper.get(R.string.call_bottom_popup_listing_track_call)
        val numbers = arrayListOf<String>()
        // Country code and cell phone are joined with no separator; a null cell phone leaves only
        // the code.
        numbers.add("${item.countryCode}${item.cellPhone ?: ""}")
        val numberOwnerType = ""
        val listingImage = ""
        // The dialog gets one number, with empty photo, owner type, image and id values.
        val buyerId = ""
        val ownerId = ""

        val callViewData = CallViewData(
            clientName, clientPhoto, clientTitle, numbers, numberOwnerType, listingImage, buyerId, ownerId
        )
        CallViewDialog().showDialog(callViewData)
    }
}
