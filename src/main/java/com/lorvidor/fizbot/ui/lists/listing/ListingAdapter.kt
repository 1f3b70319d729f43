/*
 * Shows a vertical list of Listing rows and turns row actions (follow, delete, undo) into list
 * changes, service calls and ListingEvent posts on the default EventBus. setVariables must run
 * before any action method, because it fills the lateinit context, layout manager, helpers and
 * services those methods use. The path deleteItem and followItem take depends on listingType.
 * Every row removal goes through removeItem, which waits 50 ms on the main looper, drops the row,
 * notifies the RecyclerView and then calls onRemoveAction.
 */
package com.lorvidor.fizbot.ui.lists.listing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.data.network.UserActionService
import com.lorvidor.fizbot.events.ListingEvent
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.shared.enums.GuidingType
import org.greenrobot.eventbus.EventBus

/**
 * onRemoveAction runs once after each removal that removeItem completes without an exception.
 */
class ListingAdapter(val onRemoveAction: () -> Unit) :
    RecyclerView.Adapter<ListingViewHolder>() {

    private lateinit var context: Context
    lateinit var linearLayoutManager: LinearLayoutManager
    var listingType: ListingPageType? = null
    var buyer: Buyer? = null
    private lateinit var guidingHelper: GuidingHelper
    private lateinit var sendListingHelper: SendListingHelper
    private lateinit var buyerService: BuyerService
    private lateinit var userActionService: UserActionService
    /**
     * Backing data for all positions. clearData replaces it and addItems appends to it.
     */
    var list: ArrayList<Listing> = ArrayList()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_listing_row, parent, false)
        return ListingViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: ListingViewHolder, position: Int) {
        // The holder receives this adapter, the current page type, the buyer and the row's
        // position.
        holder.bindItems(list[position], this, listingType, buyer, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clearData() {
        // Assigns a new list instead of clearing the old one, so any outside reference to the old
        // list keeps its items.
        list = ArrayList()
        notifyDataSetChanged()
    }

    fun addItems(items: List<Listing>) {
        list.addAll(items)
        // Triggers a full refresh rather than a ranged insert.
        notifyDataSetChanged()
    }

    private fun onFollowExpertArea(position: Int) {
        val listingEvent = ListingEvent()
        listingEvent.setEventType("LISTING_TRACKED")
        EventBus.getDefault().post(listingEvent)
        guidingHelper.openGuidingPage(GuidingType.AddFavoriteListing)
        // followItem has already flipped isFollowed, so this reads the new state. A row that just
        // became followed is removed after 200 ms plus removeItem's own 50 ms, about 250 ms in
        // all.
        if (list[position].isFollowed) {
            Handler(Looper.getMainLooper()).postDelayed({
                removeItem(position)
            }, 200)
        }
    }

    private fun onUnFollowSellerTracking(position: Int) {
        val listingEvent = ListingEvent()
        listingEvent.setEventType("LISTING_UNTRACKED")
        EventBus.getDefault().post(listingEvent)
        guidingHelper.openGuidingPage(GuidingType.ArchiveFavoriteListing)
        // This is the mirror case for tracking pages: the row is removed only when it has just
        // become unfollowed.
        if (!list[position].isFollowed) {
            Handler(Looper.getMainLooper()).postDelayed({
                removeItem(position)
            }, 200)
        }
    }

    private fun onNotInterestedExpertArea(position: Int) {
        // removeItem only posts the removal, so list[position] below still reads the row being
        // archived while this call runs on the main thread.
        removeItem(position)
        val listingEvent = ListingEvent()
        listingEvent.setEventType("LISTING_ARCHIVED")
        EventBus.getDefault().post(listingEvent)
        guidingHelper.openGuidingPage(GuidingType.ArchiveListing)
        // The service result is ignored because the callback is empty.
        userActionService.updateNotInterestedListing(list[position].id, "", "archive") {}
    }

    fun undoItem(position: Int) {
        // The row is removed and LISTING_UNARCHIVED is posted only inside the callback, after the
        // service call answers.
        userActionService.updateNotInterestedListing(
            list[position].id, "", "unarchive"
        ) {
            val listingEvent = ListingEvent()
            listingEvent.setEventType("LISTING_UNARCHIVED")
            EventBus.getDefault().post(listingEvent)
            removeItem(position)
        }
    }

    fun deleteItem(position: Int) {
        // A null listingType, or a type not listed here, falls to else and leaves the list
        // unchanged.
        when (listingType) {
            ListingPageType.ExpertAreaNewListing,
            ListingPageType.ExpertAreaOldListing,
            ListingPageType.ExpertAreaExpiredListing
                -> {
                onNotInterestedExpertArea(position)
            }
            ListingPageType.ListingTrackingNewListing,
            ListingPageType.ListingTrackingOldListing,
            ListingPageType.ListingTrackingExpiredListing,
            ListingPageType.OwnListings,
            ListingPageType.OwnListingNew,
            ListingPageType.OwnListingExpired,
            ListingPageType.OwnListingsTired,
            ListingPageType.OwnListingTransaction,
            ListingPageType.GetListing,
            ListingPageType.AgentTransactions,
            ListingPageType.MapFree,
            ListingPageType.MapExpertArea
                -> {
                removeItem(position)
            }

            ListingPageType.BuyerListings
                -> {
                // The buyer id becomes an empty string when buyer or its id is null.
                buyerService.createBuyerNotInterestedListing(
                    list[position], buyer?.id?.toString() ?: ""
                ) {
                    removeItem(position)
                    (context as? Activity)?.runOnUiThread {
                        val listingEvent = ListingEvent()
                        listingEvent.setEventType("LISTING_ARCHIVED")
                        // postSticky keeps this event for subscribers that register later.
                        EventBus.getDefault().postSticky(listingEvent)
                    }
                }
            }

            ListingPageType.SendListings
                -> {
                sendListingHelper.deleteListing(list[position])
                removeItem(position)
                val listingEvent = ListingEvent()
                listingEvent.setEventType("SHARE_LISTING_DELETED")
                EventBus.getDefault().post(listingEvent)
            }

            else -> {

            }
        }
    }

    fun followItem(position: Int) {
        // The flag is toggled and the row redrawn before the page-specific handling, which reads
        // the new value. Other page types only toggle.
        list[position].isFollowed = !list[position].isFollowed
        notifyItemChanged(position)

        when (listingType) {
            ListingPageType.ExpertAreaNewListing,
            ListingPageType.ExpertAreaOldListing,
            ListingPageType.ExpertAreaExpiredListing -> onFollowExpertArea(position)


            ListingPageType.ListingTrackingNewListing,
            ListingPageType.ListingTrackingOldListing,
            ListingPageType.ListingTrackingExpiredListing -> onUnFollowSellerTracking(position)

            else -> {

            }
        }
    }

    private fun removeItem(position: Int) {
        // For example, with 5 rows, removing position 2 leaves 4 rows and rebinds from position 2
        // onward. Holders bound with an old position index get refreshed this way, because
        // bindItems receives the position.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // A position of -1, RecyclerView.NO_POSITION, is ignored.
                if (position == -1) return@postDelayed
                list.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, list.size)
                onRemoveAction()
            } catch (e: Throwable) {

            }
        }, 50)
    }

    /**
     * Installs a vertical LinearLayoutManager and a DefaultItemAnimator on recyclerView, stores
     * the page type and buyer, and builds new helper and service instances from context. Calling
     * it again replaces all of them.
     */
    fun setVariables(
        context: Context,
        recyclerView: RecyclerView,
        listingType: ListingPageType?,
        buyer: Buyer?,
        ) {
        this.context = context
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        this.listingType = listingType
        this.buyer = buyer
        guidingHelper = GuidingHelper(context)
        sendListingHelper = SendListingHelper(context)
        buyerService = BuyerService(context)
        userActionService = UserActionService(context)
    }

}
