package com.lorvidor.fizbot.helpers.utils

// Analytics event names, each holding a page view or action string.
class AnalyticsHelper {


    /**
     * Every member is a mutable var, so assigning one changes that event name for all later
     * readers in the process, and nothing here resets it.
     */
    companion object {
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


        var SETTINGS_BUYER_SHARE_STATE_ACTION: String = "settingsBuyerShareStateAction"
        var SETTINGS_LOGOUT_ACTION: String = "settingsLogoutAction"

        var SETTINGS_PRESENTATION_SETTINGS_PAGE_VIEW: String = "settingsPresentationSettingsPageView"

        /**
         * Here "TimeZone" has a capital Z in the string, though the constant name reads TIMEZONE.
         */
        var SETTINGS_TIMEZONE_PAGE_VIEW: String = "settingsTimeZonePageView"
        var SETTINGS_CURRENCY_PAGE_VIEW: String = "settingsCurrencyPageView"

        var HELP_CENTER_PAGE_VIEW: String = "helpCenterPageView"

        var HELP_CENTER_BASIC_TRAINING_PAGE_VIEW: String = "helpCenterBasicTrainingPageView"
        var HELP_CENTER_FAQ_PAGE_VIEW: String = "helpCenterFaqPageView"
        var HELP_CENTER_SUGGESTION_REPORT_PAGE_VIEW: String = "helpCenterSuggestionReportPageView"
        var HELP_CENTER_BUG_REPORT_PAGE_VIEW: String = "helpCenterBugReportPageView"
        var HELP_CENTER_CALL_CENTER_ACTION: String = "helpCenterCallCenterAction"
        var HELP_CENTER_WHATSAPP_SUPPORT_ACTION: String = "helpCenterWhatsappSupportAction"
        var HELP_CENTER_JOIN_ZOOM_ACTION: String = "helpCenterJoinZoomAction"
        var HELP_CENTER_CALENDAR_EXISTS_ACTION: String = "helpCenterCalendarExistsAction"
        var HELP_CENTER_ZOOM_ADD_CALENDAR_ACTION: String = "helpCenterZoomAddCalendarAction"
        var HELP_CENTER_ZOOM_CANCEL_CALENDAR_ACTION: String = "helpCenterZoomCancelCalendarAction"


        var ONLINE_TRAINING_PAGE_VIEW: String = "onlineTrainingPageView"
        var ONLINE_TRAINING_WATCH_TRAINING_ACTION: String = "onlineTrainingWatchTrainingAction"
        /**
         * The string says "Training" while the constant name says TRANINING. Only the string is
         * the event name.
         */
        var ONLINE_TRAINING_SEND_TRANINING_ACTION: String = "onlineTrainingSendTrainingAction"

        var MYK_INFORMATION_PAGE_VIEW: String = "mykInformationPageView"
        var MYK_INSTUTIONS_PAGE_VIEW: String = "mykInstutionsPageView"
        var MYK_INFORMATION_PREVIEW_ACTION: String = "mykInformationPreviewAction"

        var MYK_CARD_PAGE_VIEW: String = "mykCardPageView"
        var MYK_CARD_SEND_ACTION: String = "mykCardSendAction"
        var MYK_CARD_BACK_CARD_ACTION: String = "mykCardBackCardAction"
        var MYK_CARD_CONFIRM_WEB_ACTION: String = "mykCardConfirmWebAction"
        var MYK_CARD_UPDATE_ACTION: String = "mykCardUpdateAction"

        var LIBRARY_LICENCE_PAGE_VIEW: String = "libraryLicencePageView"


        var USER_AGGREMENTS_PAGE_VIEW: String = "userAggrementsPageView"
        var USER_AGGREMENT_PAGE_VIEW: String = "userAggrementPageView"
        var USER_AGGREMENT_SELLING_CONTRACT_PAGE_VIEW: String = "userAggrementSellingContractPageView"
        var USER_AGGREMENT_KVKK_PAGE_VIEW: String = "userAggrementKvkkPageView"

        var OWN_LISTING_PAGE_VIEW: String = "ownListingPageView"

        var OWN_LISTING_NOTIFICATIONS_PAGE_VIEW: String = "ownListingNotificationsPageView"
        /**
         * These two constants say OWN_LISTINGS, but their strings start with "ownListing", the
         * same prefix as the surrounding OWN_LISTING events.
         */
        var OWN_LISTINGS_NOTIFICATIONS_DETAIL_PAGE_VIEW: String = "ownListingNotificationsDetailPageView"
        var OWN_LISTINGS_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION: String = "ownListingNotificationsDetailRowClickAction"

        var OWN_LISTING_UPDATED_PAGE_VIEW: String = "ownListingUpdatedPageView"
        var OWN_LISTING_UPDATED_FILTER_ACTION: String = "ownListingUpdatedFilterAction"
        var OWN_LISTING_UPDATED_SORT_ACTION: String = "ownListingUpdatedSortAction"
        var OWN_LISTING_UPDATED_LISTING_SOLD_ACTION: String = "ownListingUpdatedListingSoldAction"
        var OWN_LISTING_UPDATED_LISTING_RENT_ACTION: String = "ownListingUpdatedListingRentAction"
    }
}
