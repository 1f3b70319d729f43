package com.lorvidor.fizbot.helpers.utils

// Analytics event name strings for listing, call, note, call-back plan, transaction and buyer tracking.
class AnalyticsHelper {
    /**
     * Each key is a mutable var on the companion, not a const val. An assignment anywhere changes
     * the event name for every later caller in the process, and none of these can be used where
     * Kotlin needs a compile-time constant, such as annotation arguments.
     */
    companion object {
        /**
         *
         * Constant for All Listing Expired Call tracking key
         *
         */
        var LISTING_TRACKING_EXPIRED_CALL_PAGE_VIEW: String = "listingTrackingExpiredCallPageView"
        /**
         * Every value is the constant's name in lower camel case. For example,
         * LISTING_TRACKING_EXPIRED_CALL_CALLED holds "listingTrackingExpiredCallCalled".
         */
        var LISTING_TRACKING_EXPIRED_CALL_CALLED: String = "listingTrackingExpiredCallCalled"
        var LISTING_TRACKING_EXPIRED_CALL_WHATSAPP: String = "listingTrackingExpiredCallWhatsapp"
        var LISTING_TRACKING_EXPIRED_DETAIL_ACTION: String =
            "listingTrackingExpiredDetailAction"

        /**
         *
         * Constant for All Listing Call Notes tracking key
         *
         */
        var LISTING_TRACKING_CALL_NOTES_PAGE_VIEW: String = "listingTrackingCallNotesPageView"
        /**
         * This key and LISTING_TRACKING_CALL_CALL_PAGE_VIEW are separate events. The doubled CALL
         * is part of the name, so the two must not be merged.
         */
        var LISTING_TRACKING_CALL_PAGE_VIEW: String = "listingTrackingCallPageView"
        var LISTING_TRACKING_CALL_CALL_PAGE_VIEW: String = "listingTrackingCallCallPageView"
        var LISTING_TRACKING_CALL_CALL_CALLED: String = "listingTrackingCallCallCalled"
        var LISTING_TRACKING_CALL_CALL_WHATSAPP: String = "listingTrackingCallCallWhatsapp"
        var LISTING_TRACKING_CALL_CALL_DETAIL_ACTION: String = "listingTrackingCallCallDetailAction"
        var LISTING_TRACKING_NOTE_PAGE_VIEW: String = "listingTrackingNotePageView"
        var LISTING_TRACKING_NOTE_CALL_PAGE_VIEW: String = "listingTrackingNoteCallPageView"
        var LISTING_TRACKING_NOTE_CALL_CALLED: String = "listingTrackingNoteCallCalled"
        var LISTING_TRACKING_NOTE_CALL_WHATSAPP: String = "listingTrackingNoteCallWhatsapp"
        var LISTING_TRACKING_NOTE_CALL_DETAIL_ACTION: String = "listingTrackingNoteCallDetailAction"

        /**
         *
         * Constant for All Listing Call Back Plans tracking key
         *
         */
        var LISTING_TRACKING_CALL_BACK_PLANS_PAGE_VIEW: String =
            "listingTrackingCallBackPlansPageView"
        var LISTING_TRACKING_CALL_BACK_PLANS_CALL_PAGE_VIEW: String =
            "listingTrackingCallBackPlansCallPageView"
        var LISTING_TRACKING_CALL_BACK_PLANS_CALL_CALLED: String =
            "listingTrackingCallBackPlansCallCalled"
        var LISTING_TRACKING_CALL_BACK_PLANS_CALL_WHATSAPP: String =
            "listingTrackingCallBackPlansCallWhatsapp"
        /**
         * Unlike the neighbouring call-back plan keys, this one has no CALL segment, giving
         * "listingTrackingCallBackPlansDetailAction".
         */
        var LISTING_TRACKING_CALL_BACK_PLANS_DETAIL_ACTION: String =
            "listingTrackingCallBackPlansDetailAction"

        /**
         *
         * Constant for All listing transactions and all and partially transactions tracking key
         *
         */
        var LISTING_TRACKING_TRANSACTIONS_PAGE_VIEW: String =
            "listingTrackingTransactionsPageView"
        var LISTING_TRACKING_TRANSACTIONS_LISTING_DETAIL_ACTION: String =
            "listingTrackingTransactionsListingDetailAction"
        var LISTING_TRACKING_TRANSACTIONS_SORT_LISTING_ACTION: String =
            "listingTrackingTransactionsSortListingAction"
        var LISTING_TRACKING_TRANSACTIONS_FILTER_LISTING_ACTION: String =
            "listingTrackingTransactionsFilterListingAction"

        /**
         *
         * Constant for Add new transactions listing tracking key
         *
         */
        var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_PAGE_VIEW: String =
            "listingTrackingTransactionsAddTransactionPageView"
        var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_SORT_ACTION: String =
            "listingTrackingTransactionsAddTransactionSortAction"
        var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_FILTER_ACTION: String =
            "listingTrackingTransactionsAddTransactionFilterAction"
        var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_LISTING_CLOSE_ACTION: String =
            "listingTrackingTransactionsAddTransactionListingCloseAction"
        var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_LISTING_DETAIL_ACTION: String =
            "listingTrackingTransactionsAddTransactionListingDetailAction"

        /**
         * The buyer keys have no explicit type, but Kotlin infers String from each literal, so
         * they behave the same as the listing keys.
         */
        var BUYER_TRACKING_PAGE_VIEW = "buyerTrackingPageView"
        var BUYER_TRACKING_FILTER_BUYER_ACTION = "buyerTrackingFilterBuyerAction"
        var BUYER_TRACKING_BUYER_ARCHIVE_ACTION = "buyerTrackingBuyerArchiveAction"
        var BUYER_TRACKING_BUYER_CALL_ACTION = "buyerTrackingBuyerCallAction"
        var BUYER_TRACKING_BUYER_DETAIL_ACTION = "buyerTrackingBuyerDetailAction"
        var BUYER_TRACKING_NOTIFICATIONS_PAGE_VIEW = "buyerTrackingNotificationsPageView"

    }
}
