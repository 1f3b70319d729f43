/*
 * Binds one agent-data row inside a swipeable layout, filling the time, title and subtitle text.
 * It then wires the row's taps. A tap on the surface opens the swipe. The detail container records
 * analytics and opens the listing screen. The call container closes the row and shows a call
 * dialog. The list type passed to bindItems drives every choice here: which analytics event is
 * recorded, which three call-dialog analytics keys are used, and which icon is shown. The shared
 * item manager keeps at most one row open and must see bindView on every bind.
 */
package com.lorvidor.fizbot.ui.lists.agentData

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.agentData.AgentDataItem
import com.lorvidor.fizbot.data.model.call.CallViewData
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.enums.AgentDataListViewType
import com.lorvidor.fizbot.shared.objects.ModelListing
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.dialogs.CallViewDialog

class AgentDataItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    private val timeTextView = view.findViewById<TextView>(R.id.time_text_view)
    private val titleTextView = view.findViewById<TextView>(R.id.contact_text_view)
    private val detailTextView = view.findViewById<TextView>(R.id.detail_text_view)
    private val callContainer = view.findViewById<LinearLayout>(R.id.call_container)
    private val detailContainer = view.findViewById<LinearLayout>(R.id.detail_container)
    private val swipeView = view.findViewById<SwipeLayout>(R.id.swipe_view)
    private val imgAgentDataItem = view.findViewById<ImageView>(R.id.imgAgentDataItem)
    /**
     * Remembers the listener added by the previous bind. A recycled holder removes it before
     * adding a new one, so listeners don't pile up and fire several times per swipe.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null

    /**
     * Must run on every bind, since it replaces all click listeners and re-registers the view.
     * Null text fields show as empty strings.
     */
    fun bindItems(item: AgentDataItem, mItemManager: SwipeItemRecyclerMangerImpl, context: Context, agentDataListViewType: AgentDataListViewType) {
        timeTextView.text = item.hour ?: ""
        titleTextView.text = item.title ?: ""
        detailTextView.text = item.subTitle ?: ""

        // Both containers are reset to visible on each bind, so a recycled view never keeps an
        // earlier visibility.
        callContainer.visibility = View.VISIBLE
        detailContainer.visibility = View.VISIBLE
        // A tap on the row surface only opens the swipe layout with animation; the actions sit on
        // the containers.
        swipeView.getSurfaceView().setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                swipeView.open(true)
            }
        })

        swipeListener?.let { swipeView.removeSwipeListener(it) }
        val listener = object : SwipeLayout.SwipeListener {
            override fun onClose(layout: SwipeLayout?) {

            }

            override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

            }

            // When one row starts opening, the manager closes all others, so at most one row is
            // open at a time.
            override fun onStartOpen(layout: SwipeLayout?) {
                mItemManager.closeAllExcept(layout)
            }

            override fun onOpen(layout: SwipeLayout?) {
            }

            override fun onStartClose(layout: SwipeLayout?) {

            }

            override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

            }
        }
        swipeListener = listener
        swipeView.addSwipeListener(listener)

        // Analytics is recorded before the null check, so a tap counts even when the row has no
        // listing. The id is sent as a string under "listingId", or as empty when the id is null.
        detailContainer.setOnClickListener {
            recordListingDetailAnalytics(agentDataListViewType, context)

            if (item.listing == null) {
                return@setOnClickListener
            }

            val intent = Intent(context, ActivityListing::class.java)
            intent.putExtra("listingId", item.listing!!.id?.toString() ?: "")
            context.startActivity(intent)
        }

        callContainer.setOnClickListener {
            // The row is closed by its adapter position first, even when no listing follows and no
            // dialog appears.
            mItemManager.closeItem(adapterPosition)
            if (item.listing == null) {
                return@setOnClickListener
            }
            // Lead listings show the generic property-owner string; any other listing shows its
            // office name.
            val name = if (item.listing?.objType == ModelListing.LISTING_LEAD) LanguageHelper.get(R.string.shared_property_owner) else item.listing?.officeName
            // The listing was checked non-null just above. The three analytics keys come from the
            // list type and are empty strings for BuyerHistory.
            val data = CallViewData(
                    item.listing?.contacFullName,
                    name,
                    LanguageHelper.get(R.string.call_bottom_popup_listing_call_back),
                    item.listing!!.phoneNumbers,
                    "",
                    getCallPageAnalyticsKey(agentDataListViewType),
                    getCallPageCalledAnalyticsKey(agentDataListViewType),
                    getCallPageWhatsappAnalyticsKey(agentDataListViewType))
            CallViewDialog().showDialog(data)
        }

        // Only rows typed "view_back" take the icon of the current list type. Every other row gets
        // the bell icon mapped for CallBackReminderAlarm.
        if(item.type == "view_back"){
            imgAgentDataItem.setImageDrawable(ContextCompat.getDrawable(view.context, setRowIcon(agentDataListViewType)))
        } else {
            imgAgentDataItem.setImageDrawable(ContextCompat.getDrawable(view.context, setRowIcon(AgentDataListViewType.CallBackReminderAlarm)))
        }

        // Registers this view at the current position, so closeItem and closeAllExcept can track
        // its open state.
        mItemManager.bindView(view, adapterPosition)
    }

    /**
     * Only three list types record a detail event; CallBackReminderAlarm and BuyerHistory record
     * nothing.
     */
    private fun recordListingDetailAnalytics(agentDataListViewType: AgentDataListViewType, context: Context) {
        when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_DETAIL_ACTION)
            AgentDataListViewType.Notes -> AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.LISTING_TRACKING_NOTE_CALL_DETAIL_ACTION)
            AgentDataListViewType.Calls -> AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.LISTING_TRACKING_CALL_CALL_DETAIL_ACTION)
            else -> {}
        }
    }

    /**
     * The three key mappers share one pattern: both callback types map to the same key, and
     * BuyerHistory maps to an empty string. Because each when is exhaustive over the enum, a new
     * enum value must be added to all of them.
     */
    private fun getCallPageAnalyticsKey(agentDataListViewType: AgentDataListViewType): String {
        return when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_CALL_PAGE_VIEW
            AgentDataListViewType.CallBackReminderAlarm -> AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_CALL_PAGE_VIEW
            AgentDataListViewType.Notes -> AnalyticsHelper.LISTING_TRACKING_CALL_NOTES_PAGE_VIEW
            AgentDataListViewType.Calls -> AnalyticsHelper.LISTING_TRACKING_CALL_CALL_PAGE_VIEW
            AgentDataListViewType.BuyerHistory -> ""
        }
    }

    private fun getCallPageCalledAnalyticsKey(agentDataListViewType: AgentDataListViewType): String {
        return when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_CALL_CALLED
            AgentDataListViewType.CallBackReminderAlarm -> AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_CALL_CALLED
            AgentDataListViewType.Notes -> AnalyticsHelper.LISTING_TRACKING_NOTE_CALL_CALLED
            AgentDataListViewType.Calls -> AnalyticsHelper.LISTING_TRACKING_CALL_CALL_CALLED
            AgentDataListViewType.BuyerHistory -> ""
        }
    }

    private fun getCallPageWhatsappAnalyticsKey(agentDataListViewType: AgentDataListViewType): String {
        return when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_CALL_WHATSAPP
            AgentDataListViewType.CallBackReminderAlarm -> AnalyticsHelper.LISTING_TRACKING_CALL_BACK_PLANS_CALL_WHATSAPP
            AgentDataListViewType.Notes -> AnalyticsHelper.LISTING_TRACKING_NOTE_CALL_WHATSAPP
            AgentDataListViewType.Calls -> AnalyticsHelper.LISTING_TRACKING_CALL_CALL_WHATSAPP
            AgentDataListViewType.BuyerHistory -> ""
        }
    }

    /**
     * Returns a drawable id rather than setting anything. For example, Notes maps to the edit
     * icon, and Calls and BuyerHistory both map to the call icon.
     */
    private fun setRowIcon(agentDataListViewType: AgentDataListViewType): Int {
        return when (agentDataListViewType) {
            AgentDataListViewType.CallBackReminder -> R.drawable.unicon_call_icon
            AgentDataListViewType.CallBackReminderAlarm -> R.drawable.unicon_bell_icon
            AgentDataListViewType.Notes -> R.drawable.unicon_edit_icon
            AgentDataListViewType.Calls -> R.drawable.unicon_call_icon
            AgentDataListViewType.BuyerHistory -> R.drawable.unicon_call_icon
        }
    }
}
