/*
 * Holds one listing card row in a RecyclerView and turns taps on it into navigation, analytics and
 * adapter updates. bindItems stores the listing, adapter, page type and row position in fields,
 * renders the card, picks a detail analytics key from the page type and wires four click
 * listeners. Tapping the row records analytics when a key is set and then opens ActivityListing.
 * The trash, star and undo icons each vibrate briefly and then call back into the adapter with
 * currentIndex. Delete waits for a Lottie animation to end first, and follow waits for a bounce
 * animation's interpolator to signal its end.
 */
package com.lorvidor.fizbot.ui.lists.listing

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.data.network.UserActionService
import com.lorvidor.fizbot.helpers.interpolators.FavAnimationInterpolator
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.interfaces.AnimationEndInterface
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.components.LayoutListingCardView

/**
 * The context is used to create the services, get the vibrator, load the bounce animation and
 * start the detail activity.
 */
class ListingViewHolder(view: View, val context: Context) : RecyclerView.ViewHolder(view) {

    private val listingCardView : LayoutListingCardView = view.findViewById(R.id.listingCardView)
    /**
     * These fields stay null until bindItems runs and are replaced on every rebind of a recycled
     * holder.
     */
    private var listingAdapter : ListingAdapter? = null
    private var listing : Listing? = null
    private var buyer : Buyer? = null
    private var listingType : ListingPageType? = null
    /**
     * Created in bindItems, so followAction reached before any bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var userActionService : UserActionService
    private lateinit var buyerService : BuyerService
    private lateinit var guidingHelper : GuidingHelper
    /**
     * An empty key means sendDetailAnalytics records nothing for a row tap.
     */
    var detailAnalyticsKey = ""
    var unTrackAnalyticsKey = ""
    var callPageAnalyticsKey = ""
    /**
     * Stays -1 until bound; handlers read this field when they fire, so they use the position from
     * the latest bind.
     */
    var currentIndex : Int = -1

    /**
     * Must run before any click handler fires, because every handler depends on the fields and
     * services set here.
     */
    fun bindItems(item: Listing, adapter : ListingAdapter, listingType : ListingPageType?, buyer: Buyer?, currentIndex: Int) {
        this.listing = item
        this.listingAdapter = adapter
        this.listingType = listingType
        this.buyer = buyer
        this.currentIndex = currentIndex
        // New helper and service instances are built on every bind rather than once per holder.
        guidingHelper = GuidingHelper(context)
        userActionService = UserActionService(context)
        buyerService = BuyerService(context)

        listingCardView.setListingPageType(listingType)

        listingCardView.setListing(item)
        setDetailAnalyticsKey()

        itemView.setOnClickListener { detailListingAction() }
        // The lambdas capture the adapter passed to this bind but read currentIndex from the field
        // at click time.
        listingCardView.findViewById<ImageView>(R.id.imgTrash).setOnClickListener { deleteAction(adapter) }
        listingCardView.findViewById<ImageView>(R.id.imgStar).setOnClickListener { followAction(adapter) }
        listingCardView.findViewById<ImageView>(R.id.imgUndo).setOnClickListener { undoAction(adapter) }

    }

    /**
     * Undo has no animation: the adapter is told at once, after the vibration.
     */
    private fun undoAction(adapter: ListingAdapter) {
        vibrate()
        adapter.undoItem(currentIndex)
    }

    /**
     * Swaps the trash icon for a one-shot Lottie animation at 1.5x speed; the adapter deletion is
     * deferred until that animation ends.
     */
    private fun deleteAction(adapter : ListingAdapter) {
        vibrate()
        listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).visibility = View.VISIBLE
        listingCardView.findViewById<ImageView>(R.id.imgTrash).visibility = View.GONE
        listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).playAnimation()
        listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).repeatCount = 0
        listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).speed =
            1.5f
        listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // Removes itself first, so a later delete on this recycled view does not run this
                // end handler again.
                listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).removeAnimatorListener(this)
                listingCardView.findViewById<LottieAnimationView>(R.id.trash_animation).visibility = View.GONE
                listingCardView.findViewById<ImageView>(R.id.imgTrash).visibility = View.VISIBLE
                // Uses currentIndex as it stands when the animation ends, not when the icon was
                // tapped.
                adapter.deleteItem(currentIndex)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
    }

    private fun followAction(adapter : ListingAdapter) {
        // With no bound listing there is nothing to follow, so the tap is ignored without
        // vibrating.
        if(listing == null) {
            return
        }

        vibrate()

        // The request direction comes from the current isFollowed flag. The result callbacks are
        // empty, so the adapter update below happens whatever the request returns.
        if(listing!!.isFollowed) {
            userActionService.updateFollowListingStatus(listing?.id ?: -1 ,listing?.objType ?: "","unfollow") {
            }
        } else {
            userActionService.updateFollowListingStatus(listing?.id ?:-1,listing?.objType ?: "","follow") {
            }
        }

        val animation  = AnimationUtils.loadAnimation(context, R.anim.bounce)

        // When onAnimationEnd is called is decided by FavAnimationInterpolator; its only effect
        // here is toggling the item through adapter.followItem.
        val interpolator = FavAnimationInterpolator(object : AnimationEndInterface{
            override fun onAnimationEnd() {
                adapter.followItem(currentIndex)
            }

        })
        animation.interpolator = interpolator


        listingCardView.findViewById<ImageView>(R.id.imgStar).startAnimation(animation)
    }

    /**
     * Gives 70 ms of haptic feedback. From API 26 it uses a VibrationEffect at default amplitude,
     * and on older versions the long-based vibrate call.
     */
    private fun vibrate() {
        val vibe : Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibe.vibrate(70)
        }
    }

    private fun detailListingAction() {
        sendDetailAnalytics()

        val intent = Intent(context, ActivityListing::class.java)
        // The id is passed as a string, for example 42 becomes "42"; a null listing yields the
        // text "null".
        intent.putExtra("listingId", listing?.id.toString())
        context.startActivity(intent)
    }

    private fun sendDetailAnalytics() {
        // Page types mapped to an empty key skip analytics here but still open the detail screen.
        if(detailAnalyticsKey.length > 0) {
            AnalyticsHelper.recordAnalytics(context,detailAnalyticsKey)
        }
    }

    /**
     * Maps the page type to the analytics key sent on a detail tap. MapFree, MapExpertArea,
     * SendListings, OwnListings and OwnListingsTired map to an empty key. A null page type returns
     * early and leaves any key from a previous bind in place.
     */
    private fun setDetailAnalyticsKey() {
        if(listingType == null) {
            return
        }
        when(listingType!!) {
            ListingPageType.ExpertAreaNewListing -> {
                detailAnalyticsKey = AnalyticsHelper.NEW_LISTINGS_LISTING_DETAIL_ACTION
            }
            ListingPageType.ExpertAreaExpiredListing -> {
                detailAnalyticsKey = AnalyticsHelper.EXPIRED_LISTINGS_LISTING_DETAIL_ACTION
            }
            ListingPageType.ExpertAreaOldListing -> {
                detailAnalyticsKey = AnalyticsHelper.OLD_LISTINGS_LISTING_DETAIL_ACTION
            }
            ListingPageType.ListingTrackingNewListing-> {
                detailAnalyticsKey = AnalyticsHelper.LISTING_TRACKING_NEW_DETAIL_ACTION
            }
            ListingPageType.ListingTrackingOldListing -> {
                detailAnalyticsKey = AnalyticsHelper.LISTING_TRACKING_OLD_DETAIL_ACTION
            }
            ListingPageType.ListingTrackingExpiredListing -> {
                detailAnalyticsKey = AnalyticsHelper.LISTING_TRACKING_EXPIRED_DETAIL_ACTION
            }
            ListingPageType.OwnListingNew -> {
                detailAnalyticsKey = AnalyticsHelper.OWN_LISTING_UPDATED_LISTING_DETAIL_ACTION
            }
            ListingPageType.OwnListingExpired -> {
                detailAnalyticsKey = AnalyticsHelper.OWN_LISTING_EXPIRED_LISTING_DETAIL_ACTION
            }
            ListingPageType.ExpertAreaArchivedListing -> {
                detailAnalyticsKey = AnalyticsHelper.ARCHIVED_LISTINGS_LISTING_DETAIL_ACTION
            }
            ListingPageType.OwnListingTransaction -> {
                detailAnalyticsKey = AnalyticsHelper.OWN_LISTING_TRANSACTION_LISTING_DETAIL_ACTION
            }
            ListingPageType.AgentTransactions -> {
                detailAnalyticsKey = AnalyticsHelper.LISTING_TRACKING_TRANSACTIONS_LISTING_DETAIL_ACTION
            }
            ListingPageType.MapFree -> {
                detailAnalyticsKey = ""
            }
            ListingPageType.MapExpertArea -> {
                detailAnalyticsKey = ""
            }
            ListingPageType.BuyerListings -> {
                detailAnalyticsKey = AnalyticsHelper.BUYER_DETAIL_LISTING_DETAIL_ACTION
            }
            ListingPageType.SendListings -> {
                detailAnalyticsKey = ""
            }
            ListingPageType.OwnListings -> {
                detailAnalyticsKey = ""
            }
            ListingPageType.OwnListingsTired -> {
                detailAnalyticsKey = ""
            }
            ListingPageType.GetListing -> {
                detailAnalyticsKey = AnalyticsHelper.GET_LISTING_DETAIL_ACTION
            }
        }
    }

}
