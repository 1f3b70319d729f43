package com.lorvidor.fizbot.helpers.utils

/**
 * Holds the event names as private members of the companion object, so only code inside
 * AnalyticsHelper can read or change them. Every instance shares one copy.
 */
class AnalyticsHelper {
    /**
     * These are declared with var, not const val, so code in this class can reassign any of them
     * at run time. A reassignment changes the name seen by every later reader in the process, not
     * only the caller that made it.
     */
    companion object {
        // Analytics event names for page views and user actions
        private var APPLY_OFFICE_PAGE_VIEW: String = "applyOfficePageView"
        private var APPLY_OFFICE_CANCEL_ACTION: String = "applyOfficeCancelAction"
        private var SELECT_COUNTRY_PAGE_VIEW: String = "selectCountryPageView"
        private var SELECT_OFFICE_PAGE_VIEW: String = "selectOfficePageView"
        private var FORGOT_PASSWORD_PAGE_VIEW: String = "forgotPasswordPageView"
        private var MARKET_TRACKING_PAGE_VIEW: String = "marketTrackingPageView"
        private var MARKET_TRACKING_NOTIFICATIONS_PAGE_VIEW: String = "marketTrackingNotificationsPageView"
        private var MARKET_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "marketTrackingNotificationsDetailPageView"
        private var MARKET_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "marketTrackingNotificationsDetailRowClickAction"
        private var MARKET_TRACKING_LOCATIONS_PAGE_VIEW: String = "marketTrackingLocationsPageView"
        private var MARKET_TRACKING_LOCATIONS_DELETE_ACTION: String = "marketTrackingLocationsDeleteAction"
        private var MARKET_TRACKING_LOCATIONS_UPDATE_ACTION: String = "marketTrackingLocationsUpdateAction"
        private var MARKET_TRACKING_LOCATIONS_CREATE_ACTION: String = "marketTrackingLocationsCreateAction"
        private var MARKET_TRACKING_NEW_LISTINGS_PAGE_VIEW: String = "marketTrackingNewListingsPageView"
        /**
         * The constant name says EXPIRED_LISTING (singular) but the value says "ExpiredListings"
         * (plural). The same holds on the next line for OLD. Values cannot be regenerated from
         * constant names. Edit the string itself, character for character.
         */
        private var MARKET_TRACKING_EXPIRED_LISTING_PAGE_VIEW: String = "marketTrackingExpiredListingsPageView"
        private var MARKET_TRACKING_OLD_LISTING_PAGE_VIEW: String = "marketTrackingOldListingsPageView"
        /**
         * The new, expired and old listing groups each have the same thirteen suffixes in the same
         * order: PageView, three count actions, two sub-page views, then date, sort, filter, map,
         * remove, track and detail actions. Adding an event to one group without the other two
         * leaves the groups out of step.
         */
        private var NEW_LISTINGS_PAGE_VIEW: String = "newListingsPageView"
        private var NEW_LISTINGS_LISTING_COUNT_ACTION: String = "newListingsListingCountAction"
        private var NEW_LISTINGS_LISTING_TRACKING_COUNT_ACTION: String = "newListingsListingTrackingCountAction"
        private var NEW_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION: String = "newListingsRemovedListingsCountAction"
        private var NEW_LISTINGS_LISTING_TRACKING_PAGE_VIEW: String = "newListingsListingTrackingPageView"
        private var NEW_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW: String = "newListingsRemovedListingsPageView"
        private var NEW_LISTINGS_DATE_ACTION: String = "newListingsDateAction"
        private var NEW_LISTINGS_SORT_LISTING_ACTION: String = "newListingsSortListingAction"
        private var NEW_LISTINGS_FILTER_LISTING_ACTION: String = "newListingsFilterListingAction"
        private var NEW_LISTINGS_MAP_ACTION: String = "newListingsMapAction"
        private var NEW_LISTINGS_REMOVE_LISTING_ACTION: String = "newListingsRemoveListingAction"
        private var NEW_LISTINGS_TRACK_LISTING_ACTION: String = "newListingsTrackListingAction"
        private var NEW_LISTINGS_LISTING_DETAIL_ACTION: String = "newListingsListingDetailAction"
        private var EXPIRED_LISTINGS_PAGE_VIEW: String = "expiredListingsPageView"
        private var EXPIRED_LISTINGS_LISTING_COUNT_ACTION: String = "expiredListingsListingCountAction"
        private var EXPIRED_LISTINGS_LISTING_TRACKING_COUNT_ACTION: String = "expiredListingsListingTrackingCountAction"
        private var EXPIRED_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION: String = "expiredListingsRemovedListingsCountAction"
        private var EXPIRED_LISTINGS_LISTING_TRACKING_PAGE_VIEW: String = "expiredListingsListingTrackingPageView"
        private var EXPIRED_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW: String = "expiredListingsRemovedListingsPageView"
        private var EXPIRED_LISTINGS_DATE_ACTION: String = "expiredListingsDateAction"
        private var EXPIRED_LISTINGS_SORT_LISTING_ACTION: String = "expiredListingsSortListingAction"
        private var EXPIRED_LISTINGS_FILTER_LISTING_ACTION: String = "expiredListingsFilterListingAction"
        private var EXPIRED_LISTINGS_MAP_ACTION: String = "expiredListingsMapAction"
        private var EXPIRED_LISTINGS_REMOVE_LISTING_ACTION: String = "expiredListingsRemoveListingAction"
        private var EXPIRED_LISTINGS_TRACK_LISTING_ACTION: String = "expiredListingsTrackListingAction"
        private var EXPIRED_LISTINGS_LISTING_DETAIL_ACTION: String = "expiredListingsListingDetailAction"
        private var OLD_LISTINGS_PAGE_VIEW: String = "oldListingsPageView"
        private var OLD_LISTINGS_LISTING_COUNT_ACTION: String = "oldListingsListingCountAction"
        private var OLD_LISTINGS_LISTING_TRACKING_COUNT_ACTION: String = "oldListingsListingTrackingCountAction"
        private var OLD_LISTINGS_REMOVED_LISTINGS_COUNT_ACTION: String = "oldListingsRemovedListingsCountAction"
        private var OLD_LISTINGS_LISTING_TRACKING_PAGE_VIEW: String = "oldListingsListingTrackingPageView"
        private var OLD_LISTINGS_REMOVED_LISTINGS_PAGE_VIEW: String = "oldListingsRemovedListingsPageView"
        private var OLD_LISTINGS_DATE_ACTION: String = "oldListingsDateAction"
        private var OLD_LISTINGS_SORT_LISTING_ACTION: String = "oldListingsSortListingAction"
        private var OLD_LISTINGS_FILTER_LISTING_ACTION: String = "oldListingsFilterListingAction"
        private var OLD_LISTINGS_MAP_ACTION: String = "oldListingsMapAction"
        private var OLD_LISTINGS_REMOVE_LISTING_ACTION: String = "oldListingsRemoveListingAction"
        private var OLD_LISTINGS_TRACK_LISTING_ACTION: String = "oldListingsTrackListingAction"
        private var OLD_LISTINGS_LISTING_DETAIL_ACTION: String = "oldListingsListingDetailAction"
        /**
         * The archived group has only three entries: page view, unarchive and detail. It does not
         * follow the thirteen-entry pattern of the groups above.
         */
        private var ARCHIVED_LISTINGS_PAGE_VIEW: String = "archivedListingsPageView"
        private var ARCHIVED_LISTINGS_UNARCHIVE_LISTING_ACTION: String = "archivedListingsUnarchiveListingAction"
        private var ARCHIVED_LISTINGS_LISTING_DETAIL_ACTION: String = "archivedListingsListingDetailAction"
        private var MARKET_TRACKING_REMOVE_BUYER_ACTION: String = "marketTrackingRemoveBuyerAction"
        private var MARKET_TRACKING_TRACK_BUYER_ACTION: String = "marketTrackingTrackBuyerAction"
        private var MARKET_TRACKING_CALL_BUYER_PAGE_VIEW: String = "marketTrackingCallBuyerPageView"
        /**
         * This "called" event ends in "Action", as does LISTING_DETAIL_CALL_CALLED_ACTION at the
         * end of the list. The LISTING_TRACKING_*_CALL_CALLED and BUYER_*_CALL_CALLED values
         * further down have no suffix. Each value is kept as its own literal, so a shared suffix
         * cannot be assumed.
         */
        private var MARKET_TRACKING_CALL_BUYER_CALLED_ACTION: String = "marketTrackingCallBuyerCalledAction"
        private var MARKET_TRACKING_CALL_BUYER_WHATSAPP_ACTION: String = "marketTrackingCallBuyerWhatsappAction"
        private var LISTING_TRACKING_PAGE_VIEW: String = "listingTrackingPageView"
        private var LISTING_TRACKING_NOTIFICATIONS_PAGE_VIEW: String = "listingTrackingNotificationsPageView"
        private var LISTING_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "listingTrackingNotificationsDetailPageView"
        private var LISTING_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "listingTrackingNotificationsDetailRowClickAction"
        /**
         * This value starts with a capital "L", while every other value here starts lower-case.
         * Any case-sensitive comparison treats it as different from
         * "listingTrackingNotificationsImageClickAction".
         */
        private var LISTING_TRACKING_NOTIFICATIONS_IMAGE_CLICK_ACTION: String = "ListingTrackingNotificationsImageClickAction"
        private var LISTING_TRACKING_NOTIFICATIONS_DETAIL_IMAGE_CLICK_ACTION: String = "listingTrackingNotificationsDetailImageClickAction"
        /**
         * The new, old and expired listing-tracking groups each have eight entries: page view,
         * sort, filter, untrack, a call page view, called, WhatsApp and detail. The value spells
         * the untrack step "UnTrack", with an upper-case T, although the constant name is UNTRACK.
         */
        private var LISTING_TRACKING_NEW_PAGE_VIEW: String = "listingTrackingNewPageView"
        private var LISTING_TRACKING_NEW_SORT_ACTION: String = "listingTrackingNewSortAction"
        private var LISTING_TRACKING_NEW_FILTER_ACTION: String = "listingTrackingNewFilterAction"
        private var LISTING_TRACKING_NEW_UNTRACK_ACTION: String = "listingTrackingNewUnTrackAction"
        private var LISTING_TRACKING_NEW_CALL_PAGE_VIEW: String = "listingTrackingNewCallPageView"
        private var LISTING_TRACKING_NEW_CALL_CALLED: String = "listingTrackingNewCallCalled"
        private var LISTING_TRACKING_NEW_CALL_WHATSAPP: String = "listingTrackingNewCallWhatsapp"
        private var LISTING_TRACKING_NEW_DETAIL_ACTION: String = "listingTrackingNewDetailAction"
        private var LISTING_TRACKING_OLD_PAGE_VIEW: String = "listingTrackingOldPageView"
        private var LISTING_TRACKING_OLD_SORT_ACTION: String = "listingTrackingOldSortAction"
        private var LISTING_TRACKING_OLD_FILTER_ACTION: String = "listingTrackingOldFilterAction"
        private var LISTING_TRACKING_OLD_UNTRACK_ACTION: String = "listingTrackingOldUnTrackAction"
        private var LISTING_TRACKING_OLD_CALL_PAGE_VIEW: String = "listingTrackingOldCallPageView"
        private var LISTING_TRACKING_OLD_CALL_CALLED: String = "listingTrackingOldCallCalled"
        private var LISTING_TRACKING_OLD_CALL_WHATSAPP: String = "listingTrackingOldCallWhatsapp"
        private var LISTING_TRACKING_OLD_DETAIL_ACTION: String = "listingTrackingOldDetailAction"
        private var LISTING_TRACKING_EXPIRED_PAGE_VIEW: String = "listingTrackingExpiredPageView"
        private var LISTING_TRACKING_EXPIRED_SORT_ACTION: String = "listingTrackingExpiredSortAction"
        private var LISTING_TRACKING_EXPIRED_FILTER_ACTION: String = "listingTrackingExpiredFilterAction"
        private var LISTING_TRACKING_EXPIRED_UNTRACK_ACTION: String = "listingTrackingExpiredUnTrackAction"
        private var LISTING_TRACKING_EXPIRED_CALL_PAGE_VIEW: String = "listingTrackingExpiredCallPageView"
        private var LISTING_TRACKING_EXPIRED_CALL_CALLED: String = "listingTrackingExpiredCallCalled"
        private var LISTING_TRACKING_EXPIRED_CALL_WHATSAPP: String = "listingTrackingExpiredCallWhatsapp"
        private var LISTING_TRACKING_EXPIRED_DETAIL_ACTION: String = "listingTrackingExpiredDetailAction"
        /**
         * From here to the transactions block, each sub-screen has its own call triple: call page
         * view, called and WhatsApp. The prefix is the screen name, for example
         * "listingTrackingNoteCall..." for the note screen. A call event is told apart only by
         * that prefix, so two screens must not share one.
         */
        private var LISTING_TRACKING_CALL_NOTES_PAGE_VIEW: String = "listingTrackingCallNotesPageView"
        private var LISTING_TRACKING_CALL_PAGE_VIEW: String = "listingTrackingCallPageView"
        /**
         * "CallCall" is intended as written: the screen prefix "listingTrackingCall" followed by
         * the call triple's own "Call". Removing one "Call" would make the value equal to neither
         * pattern.
         */
        private var LISTING_TRACKING_CALL_CALL_PAGE_VIEW: String = "listingTrackingCallCallPageView"
        private var LISTING_TRACKING_CALL_CALL_CALLED: String = "listingTrackingCallCallCalled"
        private var LISTING_TRACKING_CALL_CALL_WHATSAPP: String = "listingTrackingCallCallWhatsapp"
        private var LISTING_TRACKING_CALL_CALL_DETAIL_ACTION: String = "listingTrackingCallCallDetailAction"
        private var LISTING_TRACKING_NOTE_PAGE_VIEW: String = "listingTrackingNotePageView"
        private var LISTING_TRACKING_NOTE_CALL_PAGE_VIEW: String = "listingTrackingNoteCallPageView"
        private var LISTING_TRACKING_NOTE_CALL_CALLED: String = "listingTrackingNoteCallCalled"
        private var LISTING_TRACKING_NOTE_CALL_WHATSAPP: String = "listingTrackingNoteCallWhatsapp"
        private var LISTING_TRACKING_NOTE_CALL_DETAIL_ACTION: String = "listingTrackingNoteCallDetailAction"
        private var LISTING_TRACKING_CALL_BACK_PLANS_PAGE_VIEW: String = "listingTrackingCallBackPlansPageView"
        private var LISTING_TRACKING_CALL_BACK_PLANS_CALL_PAGE_VIEW: String = "listingTrackingCallBackPlansCallPageView"
        private var LISTING_TRACKING_CALL_BACK_PLANS_CALL_CALLED: String = "listingTrackingCallBackPlansCallCalled"
        private var LISTING_TRACKING_CALL_BACK_PLANS_CALL_WHATSAPP: String = "listingTrackingCallBackPlansCallWhatsapp"
        private var LISTING_TRACKING_CALL_BACK_PLANS_DETAIL_ACTION: String = "listingTrackingCallBackPlansDetailAction"
        private var LISTING_TRACKING_TRANSACTIONS_PAGE_VIEW: String = "listingTrackingTransactionsPageView"
        private var LISTING_TRACKING_TRANSACTIONS_LISTING_DETAIL_ACTION: String = "listingTrackingTransactionsListingDetailAction"
        private var LISTING_TRACKING_TRANSACTIONS_SORT_LISTING_ACTION: String = "listingTrackingTransactionsSortListingAction"
        private var LISTING_TRACKING_TRANSACTIONS_FILTER_LISTING_ACTION: String = "listingTrackingTransactionsFilterListingAction"
        /**
         * The add-transaction flow nests one level deeper than the transactions page. Its values
         * repeat the full "listingTrackingTransactionsAddTransaction" prefix rather than a shorter
         * form.
         */
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_PAGE_VIEW: String = "listingTrackingTransactionsAddTransactionPageView"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_SORT_ACTION: String = "listingTrackingTransactionsAddTransactionSortAction"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_FILTER_ACTION: String = "listingTrackingTransactionsAddTransactionFilterAction"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_LISTING_CLOSE_ACTION: String = "listingTrackingTransactionsAddTransactionListingCloseAction"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_LISTING_DETAIL_ACTION: String = "listingTrackingTransactionsAddTransactionListingDetailAction"
        private var BUYER_TRACKING_PAGE_VIEW: String = "buyerTrackingPageView"
        private var BUYER_TRACKING_FILTER_BUYER_ACTION: String = "buyerTrackingFilterBuyerAction"
        private var BUYER_TRACKING_BUYER_ARCHIVE_ACTION: String = "buyerTrackingBuyerArchiveAction"
        private var BUYER_TRACKING_BUYER_CALL_ACTION: String = "buyerTrackingBuyerCallAction"
        private var BUYER_TRACKING_BUYER_DETAIL_ACTION: String = "buyerTrackingBuyerDetailAction"
        private var BUYER_TRACKING_NOTIFICATIONS_PAGE_VIEW: String = "buyerTrackingNotificationsPageView"
        private var BUYER_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "buyerTrackingNotificationsDetailPageView"
        private var BUYER_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "buyerTrackingNotificationsDetailRowClickAction"
        /**
         * Office-buyer events have their own page view, archive and call triple. They do not reuse
         * the BUYER_TRACKING_BUYER_* names above, even though those cover similar steps on the
         * main list.
         */
        private var BUYER_TRACKING_OFFICE_BUYER_PAGE_VIEW: String = "buyerTrackingOfficeBuyerPageView"
        private var BUYER_TRACKING_OFFICE_BUYER_ARCHIVE_ACTION: String = "buyerTrackingOfficeBuyerArchiveAction"
        private var BUYER_TRACKING_OFFICE_BUYER_CALL_PAGE_VIEW: String = "buyerTrackingOfficeBuyerCallPageView"
        private var BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED: String = "buyerTrackingOfficeBuyerCallCalled"
        private var BUYER_TRACKING_OFFICE_BUYER_CALL_WHATSAPP: String = "buyerTrackingOfficeBuyerCallWhatsapp"
        private var BUYER_TRACKING_NEW_BUYER_PAGE_VIEW: String = "buyerTrackingNewBuyerPageView"
        /**
         * Buyer detail has nested screens: map, map listing, new location and update buyer. Each
         * level adds a segment to the prefix. For example, "buyerDetailMapListingSendAction" is
         * detail, then map, then listing, then send.
         */
        private var BUYER_DETAIL_PAGE_VIEW: String = "buyerDetailPageView"
        private var BUYER_DETAIL_SORT_LISTING_ACTION: String = "buyerDetailSortListingAction"
        private var BUYER_DETAIL_SEND_ACTION: String = "buyerDetailSendAction"
        private var BUYER_DETAIL_LISTING_ARCHIVE_ACTION: String = "buyerDetailListingArchiveAction"
        private var BUYER_DETAIL_LISTING_SEND_ACTION: String = "buyerDetailListingSendAction"
        private var BUYER_DETAIL_LISTING_DETAIL_ACTION: String = "buyerDetailListingDetailAction"
        private var BUYER_DETAIL_CALL_PAGE_VIEW: String = "buyerDetailCallPageView"
        private var BUYER_DETAIL_CALL_CALLED: String = "buyerDetailCallCalled"
        private var BUYER_DETAIL_CALL_WHATSAPP: String = "buyerDetailCallWhatsapp"
        private var BUYER_DETAIL_SHARE_PAGE_VIEW: String = "buyerDetailSharePageView"
        private var BUYER_DETAIL_BUYER_HISTORY_PAGE_VIEW: String = "buyerDetailBuyerHistoryPageView"
        private var BUYER_DETAIL_MAP_PAGE_VIEW: String = "buyerDetailMapPageView"
        private var BUYER_DETAIL_MAP_LISTING_PAGE_VIEW: String = "buyerDetailMapListingPageView"
        private var BUYER_DETAIL_MAP_LISTING_SEND_ACTION: String = "buyerDetailMapListingSendAction"
        private var BUYER_DETAIL_MAP_LISTING_TRACK_ACTION: String = "buyerDetailMapListingTrackAction"
        private var BUYER_DETAIL_MAP_LISTING_DETAIL_ACTION: String = "buyerDetailMapListingDetailAction"
        private var BUYER_DETAIL_MAP_NEW_LOCATION_PAGE_VIEW: String = "buyerDetailMapNewLocationPageView"
        private var BUYER_DETAIL_UPDATE_BUYER_PAGE_VIEW: String = "buyerDetailUpdateBuyerPageView"
        private var BUYER_DETAIL_UPDATE_BUYER_UPDATE_CRITERIA_ACTION: String = "buyerDetailUpdateBuyerUpdateCriteriaAction"
        private var BUYER_DETAIL_UPDATE_BUYER_UPDATE_LOCATION_ACTION: String = "buyerDetailUpdateBuyerUpdateLocationAction"
        private var SMART_MAP_PAGE_VIEW: String = "smartMapPageView"
        private var SMART_MAP_FILTER_ACTION: String = "smartMapFilterAction"
        private var SMART_MAP_LISTING_PAGE_VIEW: String = "smartMapListingPageView"
        private var SMART_MAP_LISTING_SORT_ACTION: String = "smartMapListingSortAction"
        private var SMART_MAP_LISTING_DETAIL_ACTION: String = "smartMapListingDetailAction"
        private var GET_LISTING_PAGE_VIEW: String = "getListingPageView"
        private var GET_LISTING_SORT_ACTION: String = "getListingSortAction"
        private var GET_LISTING_FILTER_ACTION: String = "getListingFilterAction"
        private var GET_LISTING_ARCHIVE_ACTION: String = "getListingArchiveAction"
        private var GET_LISTING_DETAIL_ACTION: String = "getListingDetailAction"
        private var CREDIT_CALCULATION_PAGE_VIEW: String = "creditCalculationPageView"
        private var DEPOSIT_CALCULATION_PAGE_VIEW: String = "depositCalculationPageView"
        /**
         * The send-listing flow goes from a page view, to a select page with four source actions
         * (own, office, tracked and crawled listings), to a send page with one action per channel:
         * WhatsApp, email, SMS and Telegram.
         */
        private var SEND_LISTING_PAGE_VIEW: String = "sendListingPageView"
        private var SEND_LISTING_SELECT_LISTING_PAGE_VIEW: String = "sendListingSelectListingPageView"
        private var SEND_LISTING_SELECT_LISTING_OWN_LISTING_ACTION: String = "sendListingSelectListingOwnListingAction"
        private var SEND_LISTING_SELECT_LISTING_OFFICE_LISTING_ACTION: String = "sendListingSelectListingOfficeListingAction"
        private var SEND_LISTING_SELECT_LISTING_TRACKED_LISTING_ACTION: String = "sendListingSelectListingTrackedListingAction"
        private var SEND_LISTING_SELECT_LISTING_MY_CRAWLED_LISTING_ACTION: String = "sendListingSelectListingMyCrawledListingAction"
        private var SEND_LISTING_SEND_PAGE_VIEW: String = "sendListingSendPageView"
        private var SEND_LISTING_WHATSAPP_ACTION: String = "sendListingWhatsappAction"
        private var SEND_LISTING_EMAIL_ACTION: String = "sendListingEmailAction"
        private var SEND_LISTING_SMS_ACTION: String = "sendListingSmsAction"
        private var SEND_LISTING_TELEGRAM_ACTION: String = "sendListingTelegramAction"
        /**
         * Listing detail mixes page views for sub-screens (images, map, price change, add price,
         * alarm, note, call) with direct actions (follow and send). The suffix on each value,
         * PageView or Action, is the only thing marking which kind it is.
         */
        private var LISTING_DETAIL_PAGE_VIEW: String = "listingDetailPageView"
        private var LISTING_DETAIL_IMAGES_PAGE_VIEW: String = "listingDetailImagesPageView"
        private var LISTING_DETAIL_MAP_PAGE_VIEW: String = "listingDetailMapPageView"
        private var LISTING_DETAIL_PRICE_CHANGE_PAGE_VIEW: String = "listingDetailPriceChangePageView"
        private var LISTING_DETAIL_ADD_PRICE_PAGE_VIEW: String = "listingDetailAddPricePageView"
        private var LISTING_DETAIL_FOLLOW_ACTION: String = "listingDetailFollowAction"
        private var LISTING_DETAIL_ALARM_PAGE_VIEW: String = "listingDetailAlarmPageView"
        private var LISTING_DETAIL_SEND_ACTION: String = "listingDetailSendAction"
        private var LISTING_DETAIL_NOTE_PAGE_VIEW: String = "listingDetailNotePageView"
        private var LISTING_DETAIL_CALL_PAGE_VIEW: String = "listingDetailCallPageView"
        /**
         * This is the only listing-detail call event. There is no matching WhatsApp entry for this
         * screen, unlike the other call groups.
         */
        private var LISTING_DETAIL_CALL_CALLED_ACTION: String = "listingDetailCallCalledAction"
    }
}
