/*
 * Maps a route name from a push notification to an Activity and starts it, optionally passing the
 * route id as an extra. Each recognised name sets FLAG_ACTIVITY_NEW_TASK on a fresh Intent, sets
 * the target class and calls startActivity on the given context. Names that need an id are skipped
 * when the id is missing. The notification-open handler calls this once the main screen has
 * loaded.
 */
package com.lorvidor.fizbot.helpers.notification

import android.content.Context
import android.content.Intent
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.account.ActivityProfile
import com.lorvidor.fizbot.ui.activities.buyer.ActivityBuyerDetail
import com.lorvidor.fizbot.ui.activities.help.ActivityHelpCenter
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerTracking
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityOfficeBuyers
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityCallBackPlans
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTransactions
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTracking
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTrackingListing

object RoutingHelper {

    /**
     * Route names as they arrive in the notification payload; matching is exact and
     * case-sensitive, so any other spelling falls through the when without starting anything.
     */
    private const val ACCOUNT_PAGE = "AccountPage"
    private const val BUYER_PAGE = "BuyerPage"
    private const val PROPERTY_PAGE = "PropertyPage"
    private const val LISTING_PAGE = "ListingPage"
    private const val LEAD_PAGE = "LeadPage"
    private const val EXPERT_AREA_LISTINGS = "ExpertAreaListings"
    private const val EXPERT_AREA_NEW_LISTINGS = "ExpertAreaNewListings"
    private const val EXPERT_AREA_OLD_LISTINGS = "ExpertAreaOldListings"
    private const val EXPERT_AREA_EXPIRED_LISTINGS = "ExpertAreaExpiredListings"
    private const val BUYER_TRACKING_PAGE = "BuyerTrackingPage"
    private const val LISTING_TRACKING_PAGE = "ListingTrackingPage"
    private const val LISTING_TRACKING_CALL_BACKS = "ListingTrackingCallBacks"
    private const val EXPERT_AREA_TRACKING_PAGE = "ExpertAreaTrackingPage"
    private const val HELP_CENTER_PAGE = "HelpCenterPage"
    private const val MAIN_PAGE_FIZBOT = "MainPageFizbot"
    private const val AGENT_TRANSACTIONS_PAGE = "AgentTransactionsPage"
    private const val BUYER_TRACKING_OFFICE_BUYERS = "BuyerTrackingOfficeBuyers"

    /**
     * routeName selects the screen; routeId is read only by the listing, property, lead and buyer
     * routes and ignored by all others.
     */
    fun routeToPage(context: Context, routeName: String?, routeId: String?) {
        // A null routeName means no navigation at all.
        if (routeName == null) return
        val intent = Intent()
        when (routeName) {
            LISTING_PAGE -> {
                // Rejects null, empty and the literal string "null"; without a valid id this route
                // does nothing.
                if (!routeId.isNullOrEmpty() && routeId != "null") {
                    // NEW_TASK is required because the context may be an application or service
                    // context, from which Android refuses to start an Activity without it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(context, ActivityListing::class.java)
                    // The id goes under the "listingId" extra key, the same key the property and
                    // lead routes use.
                    intent.putExtra("listingId", routeId)
                    context.startActivity(intent)
                }
            }

            // Property links open the same listing screen with the same extra as LISTING_PAGE.
            PROPERTY_PAGE -> {
                if (!routeId.isNullOrEmpty() && routeId != "null") {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(context, ActivityListing::class.java)
                    intent.putExtra("listingId", routeId)
                    context.startActivity(intent)
                }
            }
            // Lead links also resolve to ActivityListing, identical to the two routes above.
            LEAD_PAGE -> {
                if (!routeId.isNullOrEmpty() && routeId != "null") {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(context, ActivityListing::class.java)
                    intent.putExtra("listingId", routeId)
                    context.startActivity(intent)
                }
            }

            // Opens ActivityMarketTracking with no extras; EXPERT_AREA_TRACKING_PAGE below starts
            // the same Activity.
            EXPERT_AREA_LISTINGS -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityMarketTracking::class.java)
                context.startActivity(intent)
            }

            EXPERT_AREA_NEW_LISTINGS -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityMarketTrackingListing::class.java)
                // The page type is sent as its enum ordinal in string form, e.g. "0" if NewListing
                // is the first constant, so reordering MarketTrackingListingPageType changes what
                // the receiver gets.
                intent.putExtra("type", MarketTrackingListingPageType.NewListing.ordinal.toString())
                context.startActivity(intent)
            }

            // Same screen as new listings, differing only in the ordinal passed in "type".
            EXPERT_AREA_OLD_LISTINGS -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityMarketTrackingListing::class.java)
                intent.putExtra("type", MarketTrackingListingPageType.OldListing.ordinal.toString())
                context.startActivity(intent)
            }

            EXPERT_AREA_EXPIRED_LISTINGS -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityMarketTrackingListing::class.java)
                intent.putExtra("type", MarketTrackingListingPageType.ExpiredListing.ordinal.toString())
                context.startActivity(intent)
            }


            // The tracking, help, main, transactions and office-buyer routes from here on carry no
            // id and start their Activity unconditionally.
            BUYER_TRACKING_PAGE -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityBuyerTracking::class.java)
                context.startActivity(intent)
            }

            LISTING_TRACKING_PAGE -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityListingTracking::class.java)
                context.startActivity(intent)
            }

            LISTING_TRACKING_CALL_BACKS -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityCallBackPlans::class.java)
                context.startActivity(intent)
            }

            EXPERT_AREA_TRACKING_PAGE -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityMarketTracking::class.java)
                context.startActivity(intent)
            }

            HELP_CENTER_PAGE -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityHelpCenter::class.java)
                context.startActivity(intent)
            }

            // The main screen route also takes no id and adds no extras.
            MAIN_PAGE_FIZBOT -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityMain::class.java)
                context.startActivity(intent)
            }

            AGENT_TRANSACTIONS_PAGE -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityListingTransactions::class.java)
                context.startActivity(intent)
            }

            BUYER_TRACKING_OFFICE_BUYERS -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityOfficeBuyers::class.java)
                context.startActivity(intent)
            }

            // The account route ignores routeId and always opens the profile screen.
            ACCOUNT_PAGE -> {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(context, ActivityProfile::class.java)
                context.startActivity(intent)
            }

            // Buyer detail requires a valid id, passed under "buyerId"; after the isNullOrEmpty
            // check routeId is smart-cast to String, so toString returns the same text.
            BUYER_PAGE -> {
                if (!routeId.isNullOrEmpty() && routeId != "null") {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(context, ActivityBuyerDetail::class.java)
                    intent.putExtra("buyerId", routeId.toString())
                    context.startActivity(intent)
                }
            }
        }
    }

}
