package com.lorvidor.fizbot.helpers.utils

// The companion object stores the analytics event name strings for buyer tracking, buyer detail, smart map, listing and credit calculation screens.
class AnalyticsHelper {

    /**
     * These are var rather than const val, so any code can reassign one at run time and every
     * later reader sees the new name. They are not compile-time constants and are read through the
     * companion, not inlined.
     */
    companion object {

        // Buyer Tracking
        var BUYER_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW = "buyerTrackingNotificationsDetailPageView"
        /**
         * Each value is the constant's name in lower camel case, for example
         * BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED becomes buyerTrackingOfficeBuyerCallCalled.
         */
        var BUYER_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION = "buyerTrackingNotificationsDetailRowClickAction"
        var BUYER_TRACKING_OFFICE_BUYER_PAGE_VIEW = "buyerTrackingOfficeBuyerPageView"
        var BUYER_TRACKING_OFFICE_BUYER_ARCHIVE_ACTION = "buyerTrackingOfficeBuyerArchiveAction"
        var BUYER_TRACKING_OFFICE_BUYER_CALL_PAGE_VIEW = "buyerTrackingOfficeBuyerCallPageView"
        var BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED = "buyerTrackingOfficeBuyerCallCalled"
        var BUYER_TRACKING_OFFICE_BUYER_CALL_WHATSAPP = "buyerTrackingOfficeBuyerCallWhatsapp"
        var BUYER_TRACKING_NEW_BUYER_PAGE_VIEW = "buyerTrackingNewBuyerPageView"

        // Buyer Detail
        var BUYER_DETAIL_PAGE_VIEW = "buyerDetailPageView"
        /**
         * Changing a value changes the event name recorded from then on, so events logged before
         * and after the change no longer share a name.
         */
        var BUYER_DETAIL_SORT_LISTING_ACTION = "buyerDetailSortListingAction"
        var BUYER_DETAIL_SEND_ACTION = "buyerDetailSendAction"
        var BUYER_DETAIL_LISTING_ARCHIVE_ACTION = "buyerDetailListingArchiveAction"
        var BUYER_DETAIL_LISTING_SEND_ACTION = "buyerDetailListingSendAction"
        var BUYER_DETAIL_LISTING_DETAIL_ACTION = "buyerDetailListingDetailAction"
        var BUYER_DETAIL_CALL_PAGE_VIEW = "buyerDetailCallPageView"
        var BUYER_DETAIL_CALL_CALLED = "buyerDetailCallCalled"
        var BUYER_DETAIL_CALL_WHATSAPP = "buyerDetailCallWhatsapp"
        var BUYER_DETAIL_SHARE_PAGE_VIEW = "buyerDetailSharePageView"
        var BUYER_DETAIL_BUYER_HISTORY_PAGE_VIEW = "buyerDetailBuyerHistoryPageView"
        var BUYER_DETAIL_MAP_PAGE_VIEW = "buyerDetailMapPageView"
        var BUYER_DETAIL_MAP_LISTING_PAGE_VIEW = "buyerDetailMapListingPageView"
        var BUYER_DETAIL_MAP_LISTING_SEND_ACTION = "buyerDetailMapListingSendAction"
        var BUYER_DETAIL_MAP_LISTING_TRACK_ACTION = "buyerDetailMapListingTrackAction"
        var BUYER_DETAIL_MAP_LISTING_DETAIL_ACTION = "buyerDetailMapListingDetailAction"
        var BUYER_DETAIL_MAP_NEW_LOCATION_PAGE_VIEW = "buyerDetailMapNewLocationPageView"
        var BUYER_DETAIL_UPDATE_BUYER_PAGE_VIEW = "buyerDetailUpdateBuyerPageView"
        var BUYER_DETAIL_UPDATE_BUYER_UPDATE_CRITERIA_ACTION = "buyerDetailUpdateBuyerUpdateCriteriaAction"
        var BUYER_DETAIL_UPDATE_BUYER_UPDATE_LOCATION_ACTION = "buyerDetailUpdateBuyerUpdateLocationAction"

        // Smart Map
        var SMART_MAP_PAGE_VIEW = "smartMapPageView"
        /**
         * Every value here is distinct, and a repeated value would make two screens or actions log
         * the same event.
         */
        var SMART_MAP_FILTER_ACTION = "smartMapFilterAction"
        var SMART_MAP_LISTING_PAGE_VIEW = "smartMapListingPageView"
        var SMART_MAP_LISTING_SORT_ACTION = "smartMapListingSortAction"
        var SMART_MAP_LISTING_DETAIL_ACTION = "smartMapListingDetailAction"

        // Listing
        var GET_LISTING_PAGE_VIEW = "getListingPageView"
        var GET_LISTING_SORT_ACTION = "getListingSortAction"
        var GET_LISTING_FILTER_ACTION = "getListingFilterAction"
        var GET_LISTING_ARCHIVE_ACTION = "getListingArchiveAction"
        var GET_LISTING_DETAIL_ACTION = "getListingDetailAction"

        // Credit
        var CREDIT_CALCULATION_PAGE_VIEW = "creditCalculationPageView"
    }

}
