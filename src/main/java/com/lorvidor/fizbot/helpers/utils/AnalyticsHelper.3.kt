package com.lorvidor.fizbot.helpers.utils

// Analytics event names for the market tracking, new listings, expired
// listings and old listings screens, exposed through the companion object.
class AnalyticsHelper {

    companion object {

        /**
         * Separate from EXPIRED_LISTINGS_PAGE_VIEW, so the market tracking screen records its own
         * event. The name says "Listing" but the string says "Listings"; only the string is
         * recorded.
         */
        var MARKET_TRACKING_EXPIRED_LISTING_PAGE_VIEW: String = "marketTrackingExpiredListingsPageView"
        var MARKET_TRACKING_OLD_LISTING_PAGE_VIEW: String = "marketTrackingOldListingsPageView"

        /**
         * Every value in the three screen groups is the screen prefix plus the action in
         * camelCase, e.g. "newListings" + "DateAction". A new value must stay unique across all
         * groups, or two screens would record the same event.
         */
        var NEW_LISTINGS_PAGE_VIEW: String = "newListingsPageView"
        /**
         * Each "CountAction" has a matching "PageView" of the same name, e.g. LISTING_TRACKING.
         * They are separate events, so changing one string leaves its pair under the old name.
         */
        var NEW_LISTINGS_LISTING_COUNT_ACTION: String = "newListingsListingCountAction"
        var NEW_LISTINGS_LISTING_TRACKING_COUNT_ACTION: String =
            "newListingsListingTrackingCountAction"
        var NEW_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION: String =
            "newListingsRemovedListingsCountAction"
        var NEW_LISTINGS_LISTING_TRACKING_PAGE_VIEW: String = "newListingsListingTrackingPageView"
        var NEW_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW: String = "newListingsRemovedListingsPageView"
        var NEW_LISTINGS_DATE_ACTION: String = "newListingsDateAction"
        var NEW_LISTINGS_SORT_LISTING_ACTION: String = "newListingsSortListingAction"
        var NEW_LISTINGS_FILTER_LISTING_ACTION: String = "newListingsFilterListingAction"
        var NEW_LISTINGS_MAP_ACTION: String = "newListingsMapAction"
        var NEW_LISTINGS_REMOVE_LISTING_ACTION: String = "newListingsRemoveListingAction"
        var NEW_LISTINGS_TRACK_LISTING_ACTION: String = "newListingsTrackListingAction"
        var NEW_LISTINGS_LISTING_DETAIL_ACTION: String = "newListingsListingDetailAction"

        var EXPIRED_LISTINGS_PAGE_VIEW: String = "expiredListingsPageView"
        var EXPIRED_LISTINGS_LISTING_COUNT_ACTION: String = "expiredListingsListingCountAction"
        var EXPIRED_LISTINGS_LISTING_TRACKING_COUNT_ACTION: String =
            "expiredListingsListingTrackingCountAction"
        var EXPIRED_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION: String =
            "expiredListingsRemovedListingsCountAction"
        var EXPIRED_LISTINGS_LISTING_TRACKING_PAGE_VIEW: String =
            "expiredListingsListingTrackingPageView"
        var EXPIRED_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW: String =
            "expiredListingsRemovedListingsPageView"
        var EXPIRED_LISTINGS_DATE_ACTION: String = "expiredListingsDateAction"
        var EXPIRED_LISTINGS_SORT_LISTING_ACTION: String = "expiredListingsSortListingAction"
        var EXPIRED_LISTINGS_FILTER_LISTING_ACTION: String = "expiredListingsFilterListingAction"
        var EXPIRED_LISTINGS_MAP_ACTION: String = "expiredListingsMapAction"
        var EXPIRED_LISTINGS_REMOVE_LISTING_ACTION: String = "expiredListingsRemoveListingAction"
        var EXPIRED_LISTINGS_TRACK_LISTING_ACTION: String = "expiredListingsTrackListingAction"
        var EXPIRED_LISTINGS_LISTING_DETAIL_ACTION: String = "expiredListingsListingDetailAction"

        var OLD_LISTINGS_PAGE_VIEW: String = "oldListingsPageView"
        var OLD_LISTINGS_LISTING_COUNT_ACTION: String = "oldListingsListingCountAction"
        var OLD_LISTINGS_LISTING_TRACKING_COUNT_ACTION: String =
            "oldListingsListingTrackingCountAction"
        var OLD_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION: String =
            "oldListingsRemovedListingsCountAction"
        var OLD_LISTINGS_LISTING_TRACKING_PAGE_VIEW: String = "oldListingsListingTrackingPageView"
        var OLD_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW: String = "oldListingsRemovedListingsPageView"
        var OLD_LISTINGS_DATE_ACTION: String = "oldListingsDateAction"
        var OLD_LISTINGS_SORT_LISTING_ACTION: String = "oldListingsSortListingAction"
        var OLD_LISTINGS_FILTER_LISTING_ACTION: String = "oldListingsFilterListingAction"
        var OLD_LISTINGS_MAP_ACTION: String = "oldListingsMapAction"

    }

}
