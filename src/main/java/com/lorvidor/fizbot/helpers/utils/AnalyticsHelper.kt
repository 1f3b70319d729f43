package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.Utils

/**
 * Holds the event names used across the app and copies the stored user profile into whichever
 * analytics backend the device supports.
 *
 * Holds the event names as members of the companion object, some of them private, so only code
 * inside AnalyticsHelper can read or change those. Every instance shares one copy.
 */
class AnalyticsHelper {
    /**
     * These are declared with var, not const val, so code in this class can reassign any of them
     * at run time. A reassignment changes the name seen by every later reader in the process, not
     * only the caller that made it.
     *
     * Each value is the exact event name reported to analytics (except
     * LISTING_DETAIL_IMAGES_VIEW_PERCENTAGE, which gets a percentage appended), so changing a
     * string starts a new event under the new name instead of continuing the old one.
     *
     * These are vars, not constants, so any code can reassign a public one and every later event
     * then uses the new string. Java callers reach the public ones through the Companion accessors,
     * not static fields.
     *
     * Each key is a mutable var on the companion, not a const val. An assignment anywhere changes
     * the event name for every later caller in the process, and none of these can be used where
     * Kotlin needs a compile-time constant, such as annotation arguments.
     *
     * These are var rather than const val, so any code can reassign a public one at run time and
     * every later reader sees the new name. They are not compile-time constants and are read
     * through the companion, not inlined.
     *
     * Being var rather than const val, these cannot serve where a compile-time constant is needed,
     * such as an annotation argument. Any code can also reassign a public one, which changes the
     * name for every later read.
     *
     * Every property is a mutable var, so assigning one changes that event name for all later
     * readers in the process, and nothing here resets it.
     */
    companion object {
        // Analytics event names for page views and user actions
        var APPLY_OFFICE_PAGE_VIEW = "applyOfficePageView"
        var APPLY_OFFICE_CANCEL_ACTION = "applyOfficeCancelAction"
        var SELECT_COUNTRY_PAGE_VIEW = "selectCountryPageView"
        private var SELECT_OFFICE_PAGE_VIEW: String = "selectOfficePageView"
        private var FORGOT_PASSWORD_PAGE_VIEW: String = "forgotPasswordPageView"
        var MARKET_TRACKING_PAGE_VIEW = "marketTrackingPageView"
        private var MARKET_TRACKING_NOTIFICATIONS_PAGE_VIEW: String = "marketTrackingNotificationsPageView"
        private var MARKET_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "marketTrackingNotificationsDetailPageView"
        private var MARKET_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "marketTrackingNotificationsDetailRowClickAction"
        var MARKET_TRACKING_LOCATIONS_PAGE_VIEW = "marketTrackingLocationsPageView"
        var MARKET_TRACKING_LOCATIONS_DELETE_ACTION = "marketTrackingLocationsDeleteAction"
        var MARKET_TRACKING_LOCATIONS_UPDATE_ACTION = "marketTrackingLocationsUpdateAction"
        var MARKET_TRACKING_LOCATIONS_CREATE_ACTION = "marketTrackingLocationsCreateAction"
        var MARKET_TRACKING_NEW_LISTINGS_PAGE_VIEW = "marketTrackingNewListingsPageView"
        // Analytics event names for the market tracking, new listings, expired
        // listings and old listings screens, exposed through the companion object.
        /**
         * The constant name says EXPIRED_LISTING (singular) but the value says "ExpiredListings"
         * (plural). The same holds on the next line for OLD. Values cannot be regenerated from
         * constant names. Edit the string itself, character for character.
         *
         * Separate from EXPIRED_LISTINGS_PAGE_VIEW, so the market tracking screen records its own
         * event. The name says "Listing" but the string says "Listings"; only the string is
         * recorded.
         */
        var MARKET_TRACKING_EXPIRED_LISTING_PAGE_VIEW: String = "marketTrackingExpiredListingsPageView"
        var MARKET_TRACKING_OLD_LISTING_PAGE_VIEW: String = "marketTrackingOldListingsPageView"
        /**
         * The new, expired and old listing groups each have the same thirteen suffixes in the same
         * order: PageView, three count actions, two sub-page views, then date, sort, filter, map,
         * remove, track and detail actions. Adding an event to one group without the other two
         * leaves the groups out of step.
         *
         * Every value in the three screen groups is the screen prefix plus the action in
         * camelCase, e.g. "newListings" + "DateAction". A new value must stay unique across all
         * groups, or two screens would record the same event.
         */
        var NEW_LISTINGS_PAGE_VIEW: String = "newListingsPageView"
        /**
         * Each "CountAction" except the plain "ListingCountAction" has a matching "PageView" of
         * the same name, e.g. LISTING_TRACKING. They are separate events, so changing one string
         * leaves its pair under the old name.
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
        /** OLD LISTINGS */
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
        // Analytics event names for the old, archived, market tracking and
        // listing tracking screens, held in the companion object.
        var OLD_LISTINGS_REMOVE_LISTING_ACTION = "oldListingsRemoveListingAction"
        var OLD_LISTINGS_TRACK_LISTING_ACTION = "oldListingsTrackListingAction"
        var OLD_LISTINGS_LISTING_DETAIL_ACTION = "oldListingsListingDetailAction"
        /** ARCHIVED LISTINGS */
        /**
         * The archived group has only three entries: page view, unarchive and detail. It does not
         * follow the thirteen-entry pattern of the groups above.
         */
        var ARCHIVED_LISTINGS_PAGE_VIEW = "archivedListingsPageView"
        private var ARCHIVED_LISTINGS_UNARCHIVE_LISTING_ACTION: String = "archivedListingsUnarchiveListingAction"
        var ARCHIVED_LISTINGS_LISTING_DETAIL_ACTION = "archivedListingsListingDetailAction"
        /** MARKET TRACKING */
        var MARKET_TRACKING_REMOVE_BUYER_ACTION = "marketTrackingRemoveBuyerAction"
        var MARKET_TRACKING_TRACK_BUYER_ACTION = "marketTrackingTrackBuyerAction"
        var MARKET_TRACKING_CALL_BUYER_PAGE_VIEW = "marketTrackingCallBuyerPageView"
        /**
         * This "called" event ends in "Action", as does LISTING_DETAIL_CALL_CALLED_ACTION at the
         * end of the list. The LISTING_TRACKING_*_CALL_CALLED and BUYER_*_CALL_CALLED values
         * further down have no suffix. Each value is kept as its own literal, so a shared suffix
         * cannot be assumed.
         */
        var MARKET_TRACKING_CALL_BUYER_CALLED_ACTION = "marketTrackingCallBuyerCalledAction"
        var MARKET_TRACKING_CALL_BUYER_WHATSAPP_ACTION = "marketTrackingCallBuyerWhatsappAction"
        /** LISTING TRACKING */
        var LISTING_TRACKING_PAGE_VIEW = "listingTrackingPageView"
        private var LISTING_TRACKING_NOTIFICATIONS_PAGE_VIEW: String = "listingTrackingNotificationsPageView"
        private var LISTING_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "listingTrackingNotificationsDetailPageView"
        private var LISTING_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "listingTrackingNotificationsDetailRowClickAction"
        /**
         * This value starts with a capital "L", while every other value here starts lower-case.
         * Any case-sensitive comparison treats it as different from
         * "listingTrackingNotificationsImageClickAction".
         *
         * The string is sent exactly as written, so its case and spelling must stay as they are to
         * keep matching events already recorded.
         */
        private var LISTING_TRACKING_NOTIFICATIONS_IMAGE_CLICK_ACTION: String = "ListingTrackingNotificationsImageClickAction"
        private var LISTING_TRACKING_NOTIFICATIONS_DETAIL_IMAGE_CLICK_ACTION: String = "listingTrackingNotificationsDetailImageClickAction"
        /**
         * The new, old and expired listing-tracking groups each have eight entries: page view,
         * sort, filter, untrack, a call page view, called, WhatsApp and detail. The value spells
         * the untrack step "UnTrack", with an upper-case T, although the constant name is UNTRACK.
         */
        var LISTING_TRACKING_NEW_PAGE_VIEW = "listingTrackingNewPageView"
        var LISTING_TRACKING_NEW_SORT_ACTION = "listingTrackingNewSortAction"
        var LISTING_TRACKING_NEW_FILTER_ACTION = "listingTrackingNewFilterAction"
        /**
         * The value spells "UnTrack" although the constant says UNTRACK, so the constant name does
         * not predict the event string.
         */
        private var LISTING_TRACKING_NEW_UNTRACK_ACTION: String = "listingTrackingNewUnTrackAction"
        private var LISTING_TRACKING_NEW_CALL_PAGE_VIEW: String = "listingTrackingNewCallPageView"
        /**
         * Unlike most entries, the CALL_CALLED and CALL_WHATSAPP strings end without "Action".
         * Renaming them to match would start a new event name.
         */
        private var LISTING_TRACKING_NEW_CALL_CALLED: String = "listingTrackingNewCallCalled"
        private var LISTING_TRACKING_NEW_CALL_WHATSAPP: String = "listingTrackingNewCallWhatsapp"
        var LISTING_TRACKING_NEW_DETAIL_ACTION = "listingTrackingNewDetailAction"
        var LISTING_TRACKING_OLD_PAGE_VIEW = "listingTrackingOldPageView"
        var LISTING_TRACKING_OLD_SORT_ACTION = "listingTrackingOldSortAction"
        var LISTING_TRACKING_OLD_FILTER_ACTION = "listingTrackingOldFilterAction"
        private var LISTING_TRACKING_OLD_UNTRACK_ACTION: String = "listingTrackingOldUnTrackAction"
        private var LISTING_TRACKING_OLD_CALL_PAGE_VIEW: String = "listingTrackingOldCallPageView"
        private var LISTING_TRACKING_OLD_CALL_CALLED: String = "listingTrackingOldCallCalled"
        private var LISTING_TRACKING_OLD_CALL_WHATSAPP: String = "listingTrackingOldCallWhatsapp"
        var LISTING_TRACKING_OLD_DETAIL_ACTION = "listingTrackingOldDetailAction"
        /**
         * The Expired group stops after its detail action.
         */
        var LISTING_TRACKING_EXPIRED_PAGE_VIEW = "listingTrackingExpiredPageView"
        var LISTING_TRACKING_EXPIRED_SORT_ACTION = "listingTrackingExpiredSortAction"
        var LISTING_TRACKING_EXPIRED_FILTER_ACTION = "listingTrackingExpiredFilterAction"
        private var LISTING_TRACKING_EXPIRED_UNTRACK_ACTION: String = "listingTrackingExpiredUnTrackAction"
        // Analytics event name strings for listing, call, note, call-back plan, transaction and buyer tracking.
        /**
         *
         * Constant for All Listing Expired Call tracking key
         *
         */
        private var LISTING_TRACKING_EXPIRED_CALL_PAGE_VIEW: String = "listingTrackingExpiredCallPageView"
        /**
         * Every value from here through the buyer tracking keys is the constant's name in lower
         * camel case. For example, LISTING_TRACKING_EXPIRED_CALL_CALLED holds
         * "listingTrackingExpiredCallCalled".
         */
        private var LISTING_TRACKING_EXPIRED_CALL_CALLED: String = "listingTrackingExpiredCallCalled"
        private var LISTING_TRACKING_EXPIRED_CALL_WHATSAPP: String = "listingTrackingExpiredCallWhatsapp"
        var LISTING_TRACKING_EXPIRED_DETAIL_ACTION: String =
            "listingTrackingExpiredDetailAction"
        /**
         * From here to the transactions block, each sub-screen has its own call triple: call page
         * view, called and WhatsApp. The prefix is the screen name, for example
         * "listingTrackingNoteCall..." for the note screen. A call event is told apart only by
         * that prefix, so two screens must not share one.
         *
         * Constant for All Listing Call Notes tracking key
         */
        var LISTING_TRACKING_CALL_NOTES_PAGE_VIEW: String = "listingTrackingCallNotesPageView"
        /**
         * This key and LISTING_TRACKING_CALL_CALL_PAGE_VIEW are separate events. The doubled CALL
         * is part of the name, so the two must not be merged.
         */
        var LISTING_TRACKING_CALL_PAGE_VIEW: String = "listingTrackingCallPageView"
        /**
         * "CallCall" is intended as written: the screen prefix "listingTrackingCall" followed by
         * the call triple's own "Call". Removing one "Call" would make the value equal to neither
         * pattern.
         */
        var LISTING_TRACKING_CALL_CALL_PAGE_VIEW: String = "listingTrackingCallCallPageView"
        var LISTING_TRACKING_CALL_CALL_CALLED: String = "listingTrackingCallCallCalled"
        var LISTING_TRACKING_CALL_CALL_WHATSAPP: String = "listingTrackingCallCallWhatsapp"
        var LISTING_TRACKING_CALL_CALL_DETAIL_ACTION: String = "listingTrackingCallCallDetailAction"
        var LISTING_TRACKING_NOTE_PAGE_VIEW: String = "listingTrackingNotePageView"
        private var LISTING_TRACKING_NOTE_CALL_PAGE_VIEW: String = "listingTrackingNoteCallPageView"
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
        private var LISTING_TRACKING_TRANSACTIONS_PAGE_VIEW: String = "listingTrackingTransactionsPageView"
        var LISTING_TRACKING_TRANSACTIONS_LISTING_DETAIL_ACTION: String =
            "listingTrackingTransactionsListingDetailAction"
        private var LISTING_TRACKING_TRANSACTIONS_SORT_LISTING_ACTION: String = "listingTrackingTransactionsSortListingAction"
        private var LISTING_TRACKING_TRANSACTIONS_FILTER_LISTING_ACTION: String = "listingTrackingTransactionsFilterListingAction"
        /**
         * The add-transaction flow nests one level deeper than the transactions page. Its values
         * repeat the full "listingTrackingTransactionsAddTransaction" prefix rather than a shorter
         * form.
         *
         * Constant for Add new transactions listing tracking key
         */
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_PAGE_VIEW: String = "listingTrackingTransactionsAddTransactionPageView"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_SORT_ACTION: String = "listingTrackingTransactionsAddTransactionSortAction"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_FILTER_ACTION: String = "listingTrackingTransactionsAddTransactionFilterAction"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_LISTING_CLOSE_ACTION: String = "listingTrackingTransactionsAddTransactionListingCloseAction"
        private var LISTING_TRACKING_TRANSACTIONS_ADD_TRANSACTION_LISTING_DETAIL_ACTION: String = "listingTrackingTransactionsAddTransactionListingDetailAction"
        // Buyer Tracking
        /**
         * Most buyer keys have no explicit type, but Kotlin infers String from each literal, so
         * they behave the same as the listing keys.
         */
        var BUYER_TRACKING_PAGE_VIEW = "buyerTrackingPageView"
        var BUYER_TRACKING_FILTER_BUYER_ACTION = "buyerTrackingFilterBuyerAction"
        var BUYER_TRACKING_BUYER_ARCHIVE_ACTION = "buyerTrackingBuyerArchiveAction"
        var BUYER_TRACKING_BUYER_CALL_ACTION = "buyerTrackingBuyerCallAction"
        var BUYER_TRACKING_BUYER_DETAIL_ACTION = "buyerTrackingBuyerDetailAction"
        private var BUYER_TRACKING_NOTIFICATIONS_PAGE_VIEW: String = "buyerTrackingNotificationsPageView"
        // The companion object stores the analytics event name strings for buyer tracking, buyer detail, smart map, listing and credit calculation screens.
        private var BUYER_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "buyerTrackingNotificationsDetailPageView"
        /**
         * Each value from here through CREDIT_CALCULATION_PAGE_VIEW is the constant's name in lower
         * camel case, for example BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED becomes
         * buyerTrackingOfficeBuyerCallCalled.
         */
        private var BUYER_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "buyerTrackingNotificationsDetailRowClickAction"
        /**
         * Office-buyer events have their own page view, archive and call triple. They do not reuse
         * the BUYER_TRACKING_BUYER_* names above, even though those cover similar steps on the
         * main list.
         */
        var BUYER_TRACKING_OFFICE_BUYER_PAGE_VIEW = "buyerTrackingOfficeBuyerPageView"
        var BUYER_TRACKING_OFFICE_BUYER_ARCHIVE_ACTION = "buyerTrackingOfficeBuyerArchiveAction"
        var BUYER_TRACKING_OFFICE_BUYER_CALL_PAGE_VIEW = "buyerTrackingOfficeBuyerCallPageView"
        var BUYER_TRACKING_OFFICE_BUYER_CALL_CALLED = "buyerTrackingOfficeBuyerCallCalled"
        var BUYER_TRACKING_OFFICE_BUYER_CALL_WHATSAPP = "buyerTrackingOfficeBuyerCallWhatsapp"
        var BUYER_TRACKING_NEW_BUYER_PAGE_VIEW = "buyerTrackingNewBuyerPageView"
        // Buyer Detail
        /**
         * Buyer detail has nested screens: map, map listing, new location and update buyer. Each
         * level adds a segment to the prefix. For example, "buyerDetailMapListingSendAction" is
         * detail, then map, then listing, then send.
         */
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
        private var BUYER_DETAIL_CALL_PAGE_VIEW: String = "buyerDetailCallPageView"
        private var BUYER_DETAIL_CALL_CALLED: String = "buyerDetailCallCalled"
        private var BUYER_DETAIL_CALL_WHATSAPP: String = "buyerDetailCallWhatsapp"
        var BUYER_DETAIL_SHARE_PAGE_VIEW = "buyerDetailSharePageView"
        private var BUYER_DETAIL_BUYER_HISTORY_PAGE_VIEW: String = "buyerDetailBuyerHistoryPageView"
        var BUYER_DETAIL_MAP_PAGE_VIEW = "buyerDetailMapPageView"
        private var BUYER_DETAIL_MAP_LISTING_PAGE_VIEW: String = "buyerDetailMapListingPageView"
        private var BUYER_DETAIL_MAP_LISTING_SEND_ACTION: String = "buyerDetailMapListingSendAction"
        private var BUYER_DETAIL_MAP_LISTING_TRACK_ACTION: String = "buyerDetailMapListingTrackAction"
        private var BUYER_DETAIL_MAP_LISTING_DETAIL_ACTION: String = "buyerDetailMapListingDetailAction"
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
        private var SMART_MAP_LISTING_SORT_ACTION: String = "smartMapListingSortAction"
        private var SMART_MAP_LISTING_DETAIL_ACTION: String = "smartMapListingDetailAction"
        // Listing
        var GET_LISTING_PAGE_VIEW = "getListingPageView"
        var GET_LISTING_SORT_ACTION = "getListingSortAction"
        var GET_LISTING_FILTER_ACTION = "getListingFilterAction"
        private var GET_LISTING_ARCHIVE_ACTION: String = "getListingArchiveAction"
        var GET_LISTING_DETAIL_ACTION = "getListingDetailAction"
        // Credit
        var CREDIT_CALCULATION_PAGE_VIEW = "creditCalculationPageView"
        // Analytics event names, held as mutable string properties on the companion object.
        /**
         * Each value from here through LISTING_DETAIL_CALL_CALLED_ACTION is its property name in
         * camelCase: SEND_LISTING_EMAIL_ACTION holds "sendListingEmailAction". New entries should
         * follow the same pattern.
         */
        var DEPOSIT_CALCULATION_PAGE_VIEW = "depositCalculationPageView"
        /**
         * The send-listing flow goes from a page view, to a select page with four source actions
         * (own, office, tracked and crawled listings), to a send page with one action per channel:
         * WhatsApp, email, SMS and Telegram.
         */
        var SEND_LISTING_PAGE_VIEW = "sendListingPageView"
        // Select Listing
        var SEND_LISTING_SELECT_LISTING_PAGE_VIEW = "sendListingSelectListingPageView"
        /**
         * All values here are distinct. Keep them so, since two properties with equal strings
         * would be indistinguishable once logged.
         */
        var SEND_LISTING_SELECT_LISTING_OWN_LISTING_ACTION = "sendListingSelectListingOwnListingAction"
        private var SEND_LISTING_SELECT_LISTING_OFFICE_LISTING_ACTION: String = "sendListingSelectListingOfficeListingAction"
        private var SEND_LISTING_SELECT_LISTING_TRACKED_LISTING_ACTION: String = "sendListingSelectListingTrackedListingAction"
        var SEND_LISTING_SELECT_LISTING_MY_CRAWLED_LISTING_ACTION = "sendListingSelectListingMyCrawledListingAction"
        // Send Listing
        var SEND_LISTING_SEND_PAGE_VIEW = "sendListingSendPageView"
        private var SEND_LISTING_WHATSAPP_ACTION: String = "sendListingWhatsappAction"
        private var SEND_LISTING_EMAIL_ACTION: String = "sendListingEmailAction"
        private var SEND_LISTING_SMS_ACTION: String = "sendListingSmsAction"
        private var SEND_LISTING_TELEGRAM_ACTION: String = "sendListingTelegramAction"
        // Listing Detail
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

        var ONBOARDING_ONBOARDING_ACTION = "onboardingOnboardingAction"
        var ONBOARDING_SKIP_ACTION = "onboardingSkipAction"

        /**
         * The onboarding action names below share one page-view event and differ only in which
         * feature card the user picked.
         */
        var ONBOARDING_PAGE_VIEW = "onboardingPageView"
        var ONBOARDING_VIRTUAL_TOUR_ACTION = "onboardingVirtualTourAction"
        var ONBOARDING_CHAT_ACTION = "onboardingChatAction"
        var ONBOARDING_AR_ACTION = "onboardingArAction"
        var ONBOARDING_PRE_PRESENTATION_ACTION = "onboardingPrepresentationAction"
        var ONBOARDING_MISSED_PRICE_OF_METER_ACTION = "onboardingMissedPriceofMeterAction"
        var ONBOARDING_AI_ACTION = "onboardingAiAction"
        var ONBOARDING_MISSED_RETURN_ACTION = "onboardingMissedReturnAction"
        var ONBOARDING_RIGHT_LOCATIONS_ACTION = "onboardingRightLocationsAction"
        var ONBOARDING_CURRENT_SUPPLY_ACTION = "onboardingCurrentSupplyAction"

        /**
         * The listing-detail names cover contacting the listing and tracking how much of the image
         * gallery was viewed.
         */
        var LISTING_DETAIL_CALL_WHATSAPP_ACTION = "listingDetailCallWhatsappAction"

        var LISTING_DETAIL_SOURCE_PAGE_VIEW = "listingDetailSourcePageView"
        var LISTING_DETAIL_IMAGES_VIEW_PERCENTAGE = "listingDetailImagesViewPercentage"

        // Settings
        var SETTINGS_PAGE_VIEW = "settingsPageView"
        var SETTINGS_PHOTO_CHANGED_ACTION = "settingsPhotoChangedAction"
        var SETTINGS_EMAIL_UPDATE_PAGE_VIEW = "settingsEmailUpdatePageView"
        var SETTINGS_CHANGE_PASSWORD_PAGE_VIEW = "settingsChangePasswordPageView"
        var SETTINGS_LANGUAGE_PAGE_VIEW = "settingsLanguagePageView"
        /**
         * One action per language option. The suffix is the language code in camelCase, such as TR
         * to "Tr".
         */
        var SETTINGS_LANGUAGE_TR_ACTION = "settingsLanguageTrAction"
        var SETTINGS_LANGUAGE_EN_ACTION = "settingsLanguageEnAction"
        var SETTINGS_LANGUAGE_PT_ACTION = "settingsLanguagePtAction"
        var SETTINGS_FACEBOOK_PAGE_VIEW = "settingsFacebookPageView"
        var SETTINGS_INSTAGRAM_PAGE_VIEW = "settingsInstagramPageView"
        var SETTINGS_LINKEDIN_PAGE_VIEW = "settingsLinkedinPageView"
        var SETTINGS_INSTAGRAM_COLOR_PAGE_VIEW = "settingsInstagramColorPageView"
        var SETTINGS_WHATSAPP_STATE_ACTION = "settingsWhatsappStateAction"
        var SETTINGS_NOTIFICATION_STATE_ACTION = "settingsNotificationStateAction"
        var SETTINGS_BUYER_SHARE_STATE_ACTION = "settingsBuyerShareStateAction"

        var SETTINGS_LOGOUT_ACTION = "settingsLogoutAction"

        var SETTINGS_PRESENTATION_SETTINGS_PAGE_VIEW = "settingsPresentationSettingsPageView"
        /**
         * Here "TimeZone" has a capital Z in the string, though the constant name reads TIMEZONE.
         */
        var SETTINGS_TIMEZONE_PAGE_VIEW = "settingsTimeZonePageView"
        var SETTINGS_CURRENCY_PAGE_VIEW = "settingsCurrencyPageView"

        var HELP_CENTER_PAGE_VIEW = "helpCenterPageView"
        var HELP_CENTER_BASIC_TRAINING_PAGE_VIEW = "helpCenterBasicTrainingPageView"
        var HELP_CENTER_FAQ_PAGE_VIEW = "helpCenterFaqPageView"
        var HELP_CENTER_SUGGESTION_REPORT_PAGE_VIEW = "helpCenterSuggestionReportPageView"
        var HELP_CENTER_BUG_REPORT_PAGE_VIEW = "helpCenterBugReportPageView"
        var HELP_CENTER_CALL_CENTER_ACTION = "helpCenterCallCenterAction"
        var HELP_CENTER_WHATSAPP_SUPPORT_ACTION = "helpCenterWhatsappSupportAction"
        var HELP_CENTER_JOIN_ZOOM_ACTION = "helpCenterJoinZoomAction"
        var HELP_CENTER_CALENDAR_EXISTS_ACTION = "helpCenterCalendarExistsAction"
        var HELP_CENTER_ZOOM_ADD_CALENDAR_ACTION = "helpCenterZoomAddCalendarAction"
        var HELP_CENTER_ZOOM_CANCEL_CALENDAR_ACTION = "helpCenterZoomCancelCalendarAction"

        var ONLINE_TRAINING_PAGE_VIEW = "onlineTrainingPageView"
        var ONLINE_TRAINING_WATCH_TRAINING_ACTION = "onlineTrainingWatchTrainingAction"
        /**
         * The string says "Training" while the constant name says TRANINING. Only the string is
         * the event name.
         */
        var ONLINE_TRAINING_SEND_TRANINING_ACTION = "onlineTrainingSendTrainingAction"

        var MYK_INFORMATION_PAGE_VIEW = "mykInformationPageView"
        var MYK_INSTUTIONS_PAGE_VIEW = "mykInstutionsPageView"
        var MYK_INFORMATION_PREVIEW_ACTION = "mykInformationPreviewAction"
        var MYK_CARD_PAGE_VIEW = "mykCardPageView"
        var MYK_CARD_SEND_ACTION = "mykCardSendAction"
        var MYK_CARD_BACK_CARD_ACTION = "mykCardBackCardAction"
        var MYK_CARD_CONFIRM_WEB_ACTION = "mykCardConfirmWebAction"
        var MYK_CARD_UPDATE_ACTION = "mykCardUpdateAction"

        var LIBRARY_LICENCE_PAGE_VIEW = "libraryLicencePageView"

        var USER_AGGREMENTS_PAGE_VIEW = "userAggrementsPageView"
        var USER_AGGREMENT_PAGE_VIEW = "userAggrementPageView"
        var USER_AGGREMENT_SELLING_CONTRACT_PAGE_VIEW = "userAggrementSellingContractPageView"
        var USER_AGGREMENT_KVKK_PAGE_VIEW = "userAggrementKvkkPageView"

        /**
         * The own-listing names repeat the same filter, sort and detail actions for the updated,
         * expired and transaction lists, so each list can be measured apart.
         */
        var OWN_LISTING_PAGE_VIEW = "ownListingPageView"
        var OWN_LISTING_NOTIFICATIONS_PAGE_VIEW = "ownListingNotificationsPageView"
        /**
         * These two constants say OWN_LISTINGS, but their strings start with "ownListing", the
         * same prefix as the surrounding OWN_LISTING events.
         */
        var OWN_LISTINGS_NOTIFICATIONS_DETAIL_PAGE_VIEW =
            "ownListingNotificationsDetailPageView"
        var OWN_LISTINGS_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION =
            "ownListingNotificationsDetailRowClickAction"
        var OWN_LISTING_UPDATED_PAGE_VIEW = "ownListingUpdatedPageView"
        var OWN_LISTING_UPDATED_FILTER_ACTION = "ownListingUpdatedFilterAction"
        var OWN_LISTING_UPDATED_SORT_ACTION = "ownListingUpdatedSortAction"
        var OWN_LISTING_UPDATED_LISTING_SOLD_ACTION = "ownListingUpdatedListingSoldAction"
        /**
         * Each value is sent as-is as the event name. These are mutable vars, so reassigning one
         * changes what every later call logs.
         */
        var OWN_LISTING_UPDATED_LISTING_RENT_ACTION = "ownListingUpdatedListingRentAction"
        var OWN_LISTING_UPDATED_LISTING_DETAIL_ACTION = "ownListingUpdatedListingDetailAction"
        var OWN_LISTING_EXPIRED_PAGE_VIEW = "ownListingExpiredPageView"
        var OWN_LISTING_EXPIRED_FILTER_ACTION = "ownListingExpiredFilterAction"
        var OWN_LISTING_EXPIRED_SORT_ACTION = "ownListingExpiredSortAction"
        var OWN_LISTING_EXPIRED_LISTING_SOLD_ACTION = "ownListingExpiredListingSoldAction"
        var OWN_LISTING_EXPIRED_LISTING_RENT_ACTION = "ownListingExpiredListingRentAction"
        var OWN_LISTING_EXPIRED_LISTING_DETAIL_ACTION = "ownListingExpiredListingDetailAction"
        var OWN_LISTING_TRANSACTION_PAGE_VIEW = "ownListingTransactionPageView"
        var OWN_LISTING_TRANSACTION_FILTER_ACTION = "ownListingTransactionFilterAction"
        var OWN_LISTING_TRANSACTION_SORT_ACTION = "ownListingTransactionSortAction"
        var OWN_LISTING_TRANSACTION_LISTING_DETAIL_ACTION =
            "ownListingTransactionListingDetailAction"

        var ANALYTICS_LIST_PAGE_VIEW = "analyticsListPageView"
        var ANALYTICS_LIST_DELETE_ACTION = "analyticsListDeleteAction"
        var ANALYTICS_SELECT_AREA_PAGE_VIEW = "analyticsSelectAreaPageView"
        var ANALYTICS_SELECT_AREA_SELECT_LOCATION_ACTION =
            "analyticsSelectAreaSelectLocationAction"
        var ANALYTICS_CRITERIA_PAGE_VIEW = "analyticsCriteriaPageView"
        var ANALYTICS_CRITERIA_OPEN_MORE_SETTINGS = "analyticsCriteriaOpenMoreSettings"

        var LISTING_ANALYTICS_PAGE_VIEW = "listingAnalyticsPageView"
        var LISTING_ANALYTICS_SCREENSHOT_ACTION = "listingAnalyticsScreenShotaction"
        var LISTING_ANALYTICS_MAP_PAGE_VIEW = "listingAnalyticsMapPageView"
        var LISTING_ANALYTICS_LISTINGS_DETAIL_PAGE_VIEW =
            "listingAnalyticsListingsDetailPageView"

        var ANALYTICS_PAGE_VIEW = "analyticsPageView"
        var ANALYTICS_SCREENSHOT_ACTION = "analyticsScreenShotAction"
        var ANALYTICS_MAP_PAGE_VIEW = "analyticsMapPageView"
        var ANALYTICS_LISTINGS_DETAIL_PAGE_VIEW = "analyticsListingsDetailPageView"

        /**
         * The report names follow one flow, from preparing a report through the result, preview,
         * share and save steps.
         */
        var PREPARE_REPORT_ANALYTICS_PAGE_VIEW = "prepareReportAnalyticsPageView"
        var PREPARE_REPORT_LISTING_PAGE_VIEW = "prepareReportListingPageView"
        var PREPARE_REPORT_CUSTOMIZE_PRESENTATION_SETTINGS_ACTION =
            "prepareReportCustomizePresentationSettingsAction"
        var POPUP_TEXT_FORM_PAGE_VIEW = "popupTextFormPageView"
        var REPORT_RESULT_ANALYTICS_PAGE_VIEW = "reportResultAnalyticsPageView"
        var REPORT_RESULT_LISTING_PAGE_VIEW = "reportResultListingPageView"
        var REPORT_RESULT_ANALYTICS_PREVIEW_PAGE_VIEW = "reportResultAnalyticsPreviewPageView"
        var REPORT_RESULT_LISTINGS_PREVIEW_PAGE_VIEW = "reportResultListingsPreviewPageView"
        var REPORT_RESULT_ANALYTICS_SHARE_ACTION = "reportResultAnalyticsShareAction"
        var REPORT_RESULT_LISTINGS_SHARE_ACTION = "reportResultListingsShareAction"
        var REPORT_RESULT_SAVE_ACTION = "reportResultSaveAction"

        // Analytics event names, each holding a page view or action string.
        /**
         * These five keys are private to the companion, so only code inside AnalyticsHelper can
         * read them.
         */
        private var SCREEN_CLASS_VIEW: String = "screenClassView"
        private var BUTTON_CLICKED: String = "buttonClicked"
        private var SCREEN_NAME: String = "screenName"
        private var ACTION_NAME: String = "actionName"
        private var BUTTON_NAME: String = "buttonName"

        /**
         * Only the string value is the event name. The Kotlin identifier can be renamed without
         * effect, but any edit to a string produces a different event name. Strings ending in
         * PageView name a screen shown, and those ending in Action name a user action.
         */
        var DASHBOARD_FINANCE_SUMMARY_PAGE_VIEW: String = "dashboardFinanceSummaryPageView"
        var DASHBOARD_SELLER_STATISTICS_PAGE_VIEW: String = "dashboardSellerStatisticsPageView"
        var DASHBOARD_SEARCH_PERFORMANCE_PAGE_VIEW: String = "dashboardSearchPerformancePageView"
        var DASHBOARD_SELLER_USAGES_PAGE_VIEW: String = "dashboardSellerUsagesPageView"

        var FINANCE_OPEN_INVOICE_PAGE_VIEW: String = "financeOpenInvoicePageView"
        var FINANCE_OPEN_INVOICE_BACK_ACTION: String = "financeOpenInvoiceBackAction"

        var FINANCE_OPEN_INVOICE_DETAIL_BACK_ACTION: String = "financeOpenInvoiceDetailBackAction"

        var FINANCE_OPEN_INVOICE_NOTES_ACTION: String = "financeOpenInvoiceNotesAction"
        var FINANCE_OPEN_INVOICE_ADVICE_ACTION: String = "financeOpenInvoiceAdviceAction"
        var FINANCE_OPEN_INVOICE_ROW_CLICK_ACTION: String = "financeOpenInvoiceRowClickAction"
        var FINANCE_OPEN_INVOICE_DETAIL_PAGE_VIEW: String = "financeOpenInvoiceDetailPageView"

        var FINANCE_INVOICE_ROW_CLICK_ACTION: String = "financeInvoiceRowClickAction"
        var FINANCE_INVOICE_PAGE_VIEW: String = "financeInvoicePageView"

        var FINANCE_INVOICE_DETAIL_PREVIEW_ACTION: String = "financeInvoiceDetailPreviewAction"
        var FINANCE_INVOICE_DETAIL_SHOW_LISTINGS_ACTION: String = "financeInvoiceDetailShowListingsAction"
        var FINANCE_INVOICE_DETAIL_BACK_ACTION: String = "financeInvoiceDetailBackAction"
        var FINANCE_INVOICE_DETAIL_PAGE_VIEW: String = "financeInvoiceDetailPageView"

        var LISTINGS_LISTING_PAGE_VIEW: String = "listingsListingPageView"
        var LISTINGS_ROW_CLICK_ACTION: String = "listingsRowClickAction"
        var LISTINGS_ADD_BACK_ACTION: String = "listingsAddBackAction"

        /**
         * The string spells this "Diklaod", unlike the constant name. Anything that matches on the
         * event name must use the string exactly as written.
         */
        var MESSAGES_DIKLOUD_SENDED_PAGE_VIEW: String = "messagesDiklaodSendedPageView"
        var MESSAGES_MY_MESSAGES_PAGE_VIEW: String = "messagesMyMessagesPageView"
        var MESSAGES_DETAIL_PAGE_VIEW: String = "messagesDetailPageView"
        var MESSAGES_DETAIL_SEND_BUTTON_ACTION: String = "messagesDetailSendButtonAction"
        var MESSAGES_DETAIL_ADD_OFFER_ACTION: String = "messagesDetailAddOfferAction"

        var MESSAGES_GENERAL_CHAT_PAGE_VIEW: String = "messagesGeneralChatPageView"

        // Logs to Firebase when Google services are available, otherwise to Huawei analytics
        fun recordAnalytics(context: Context?, eventType: String?) {
            // Nothing is logged when the context or event name is null, or when
            // StaticVariables.analyticsActivated is false. Callers get no error either way.
            if (context != null && eventType != null && StaticVariables.analyticsActivated) {
                // The backend is picked again on every call, so one install may send events to
                // either service if the Google services check changes.
                if (Utils.isGoogleServicesEnabled(context)) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    // The event is sent with no parameters. Only its name carries information.
                    val bundle: Bundle? = null
                    firebaseAnalytics.logEvent(eventType, bundle)
                } else {
                    val instance = HiAnalytics.getInstance(context)
                    val bundle: Bundle? = null
                    instance.onEvent(eventType, bundle)
                }
            }
        }

        fun recordListingDetailImageViewAnalytics(context: Context?, percentage: Int) {
            // The percentage is joined onto the name, so each value becomes a separate event name.
            // For example, 50 adds "50" and -5 adds "-5". Callers should keep the range small so
            // the number of distinct events stays bounded.
            recordAnalytics(context,LISTING_DETAIL_IMAGES_VIEW_PERCENTAGE + percentage)
        }
    }


    // Pushes the stored user profile to Firebase, or to Huawei analytics when Google services are missing.
    fun setUserAnalytics(utilPreferences: UtilPreferences, context: Context?) {
        // Without a context neither backend can be reached, so the call records nothing rather
        // than failing.
        if (context == null) {
            return
        }
        // Exactly one backend receives the profile on each call: Firebase when Google services are
        // available, Huawei analytics otherwise.
        if (Utils.isGoogleServicesEnabled(context)) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            // id, roleId and brandId are converted with toString directly, without the
            // empty-string fallback used for the other fields. If any of them is nullable, Kotlin
            // turns a null into the text "null" rather than an empty value.
            mFirebaseAnalytics.setUserId(utilPreferences.id.toString())
            // These property keys must stay identical to the ones in the Huawei branch, so the
            // same user attributes can be compared whichever backend a device reports to.
            mFirebaseAnalytics.setUserProperty("role_id", utilPreferences.roleId.toString())
            // A missing name, office or brand is sent as an empty string rather than skipped. This
            // means the property is always written on every call, even when the stored value is
            // null.
            mFirebaseAnalytics.setUserProperty("first_name", utilPreferences.firstName?.toString() ?: "")
            mFirebaseAnalytics.setUserProperty("last_name", utilPreferences.lastName?.toString() ?: "")
            mFirebaseAnalytics.setUserProperty("office_id", utilPreferences.officeId?.toString() ?: "")
            mFirebaseAnalytics.setUserProperty("office_name", utilPreferences.officeName?.toString() ?: "")
            mFirebaseAnalytics.setUserProperty("brand_id", utilPreferences.brandId.toString())
            mFirebaseAnalytics.setUserProperty("brand_name", utilPreferences.brandName?.toString() ?: "")
        } else {
            // This branch mirrors the Firebase one field for field, and any property added above
            // needs a matching line here.
            val mHiAnalytics = HiAnalytics.getInstance(context)
            // The user id is set before the profile fields, matching the order used in the
            // Firebase branch.
            mHiAnalytics.setUserId(utilPreferences.id.toString())
            mHiAnalytics.setUserProfile("role_id", utilPreferences.roleId.toString())
            mHiAnalytics.setUserProfile("first_name", utilPreferences.firstName?.toString() ?: "")
            mHiAnalytics.setUserProfile("last_name", utilPreferences.lastName?.toString() ?: "")
            mHiAnalytics.setUserProfile("office_id", utilPreferences.officeId?.toString() ?: "")
            mHiAnalytics.setUserProfile("office_name", utilPreferences.officeName?.toString() ?: "")
            mHiAnalytics.setUserProfile("brand_id", utilPreferences.brandId.toString())
            mHiAnalytics.setUserProfile("brand_name", utilPreferences.brandName?.toString() ?: "")
        }
    }
}
