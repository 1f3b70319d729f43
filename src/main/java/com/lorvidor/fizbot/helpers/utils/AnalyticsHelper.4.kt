package com.lorvidor.fizbot.helpers.utils

// Analytics event names for the old, archived, market tracking and
// listing tracking screens, held in the companion object.
class AnalyticsHelper {
    /**
     * These are vars, not constants, so any code can reassign one and every later event then uses
     * the new string. Java callers reach them through the Companion accessors, not static fields.
     */
    companion object {
        /** OLD LISTINGS */
        var OLD_LISTINGS_REMOVE_LISTING_ACTION = "oldListingsRemoveListingAction"
        var OLD_LISTINGS_TRACK_LISTING_ACTION = "oldListingsTrackListingAction"
        var OLD_LISTINGS_LISTING_DETAIL_ACTION = "oldListingsListingDetailAction"

        /** ARCHIVED LISTINGS */
        var ARCHIVED_LISTINGS_PAGE_VIEW = "archivedListingsPageView"
        var ARCHIVED_LISTINGS_UNARCHIVE_LISTING_ACTION = "archivedListingsUnarchiveListingAction"
        var ARCHIVED_LISTINGS_LISTING_DETAIL_ACTION = "archivedListingsListingDetailAction"

        /** MARKET TRACKING */
        var MARKET_TRACKING_REMOVE_BUYER_ACTION = "marketTrackingRemoveBuyerAction"
        var MARKET_TRACKING_TRACK_BUYER_ACTION = "marketTrackingTrackBuyerAction"
        var MARKET_TRACKING_CALL_BUYER_PAGE_VIEW = "marketTrackingCallBuyerPageView"
        var MARKET_TRACKING_CALL_BUYER_CALLED_ACTION = "marketTrackingCallBuyerCalledAction"
        var MARKET_TRACKING_CALL_BUYER_WHATSAPP_ACTION = "marketTrackingCallBuyerWhatsappAction"

        /** LISTING TRACKING */
        var LISTING_TRACKING_PAGE_VIEW = "listingTrackingPageView"

        var LISTING_TRACKING_NOTIFICATIONS_PAGE_VIEW = "listingTrackingNotificationsPageView"
        var LISTING_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW = "listingTrackingNotificationsDetailPageView"
        var LISTING_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION = "listingTrackingNotificationsDetailRowClickAction"
        /**
         * The string is sent exactly as written, so its case and spelling must stay as they are to
         * keep matching events already recorded.
         */
        var LISTING_TRACKING_NOTIFICATIONS_IMAGE_CLICK_ACTION = "ListingTrackingNotificationsImageClickAction"
        var LISTING_TRACKING_NOTIFICATIONS_DETAIL_IMAGE_CLICK_ACTION = "listingTrackingNotificationsDetailImageClickAction"

        var LISTING_TRACKING_NEW_PAGE_VIEW = "listingTrackingNewPageView"
        var LISTING_TRACKING_NEW_SORT_ACTION = "listingTrackingNewSortAction"
        var LISTING_TRACKING_NEW_FILTER_ACTION = "listingTrackingNewFilterAction"
        /**
         * The value spells "UnTrack" although the constant says UNTRACK, so the constant name does
         * not predict the event string.
         */
        var LISTING_TRACKING_NEW_UNTRACK_ACTION = "listingTrackingNewUnTrackAction"
        var LISTING_TRACKING_NEW_CALL_PAGE_VIEW = "listingTrackingNewCallPageView"
        /**
         * Unlike most entries, the CALL_CALLED and CALL_WHATSAPP strings end without "Action".
         * Renaming them to match would start a new event name.
         */
        var LISTING_TRACKING_NEW_CALL_CALLED = "listingTrackingNewCallCalled"
        var LISTING_TRACKING_NEW_CALL_WHATSAPP = "listingTrackingNewCallWhatsapp"
        var LISTING_TRACKING_NEW_DETAIL_ACTION = "listingTrackingNewDetailAction"

        var LISTING_TRACKING_OLD_PAGE_VIEW = "listingTrackingOldPageView"
        var LISTING_TRACKING_OLD_SORT_ACTION = "listingTrackingOldSortAction"
        var LISTING_TRACKING_OLD_FILTER_ACTION = "listingTrackingOldFilterAction"
        var LISTING_TRACKING_OLD_UNTRACK_ACTION = "listingTrackingOldUnTrackAction"
        var LISTING_TRACKING_OLD_CALL_PAGE_VIEW = "listingTrackingOldCallPageView"
        var LISTING_TRACKING_OLD_CALL_CALLED = "listingTrackingOldCallCalled"
        var LISTING_TRACKING_OLD_CALL_WHATSAPP = "listingTrackingOldCallWhatsapp"
        var LISTING_TRACKING_OLD_DETAIL_ACTION = "listingTrackingOldDetailAction"

        /**
         * The Expired group stops after its call page view.
         */
        var LISTING_TRACKING_EXPIRED_PAGE_VIEW = "listingTrackingExpiredPageView"
        var LISTING_TRACKING_EXPIRED_SORT_ACTION = "listingTrackingExpiredSortAction"
        var LISTING_TRACKING_EXPIRED_FILTER_ACTION = "listingTrackingExpiredFilterAction"
        var LISTING_TRACKING_EXPIRED_UNTRACK_ACTION = "listingTrackingExpiredUnTrackAction"
        var LISTING_TRACKING_EXPIRED_CALL_PAGE_VIEW = "listingTrackingExpiredCallPageView"
    }
}
