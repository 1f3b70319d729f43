package com.lorvidor.fizbot.helpers.utils

// Analytics event names, exposed as mutable string properties on the companion object.
class AnalyticsHelper {
    /**
     * Being var rather than const val, these cannot serve where a compile-time constant is needed,
     * such as an annotation argument. Any code can also reassign one, which changes the name for
     * every later read.
     */
    companion object {

        /**
         * Each value is its property name in camelCase: SEND_LISTING_EMAIL_ACTION holds
         * "sendListingEmailAction". New entries should follow the same pattern.
         */
        var DEPOSIT_CALCULATION_PAGE_VIEW = "depositCalculationPageView"

        var SEND_LISTING_PAGE_VIEW = "sendListingPageView"

        // Select Listing
        var SEND_LISTING_SELECT_LISTING_PAGE_VIEW = "sendListingSelectListingPageView"
        /**
         * All values here are distinct. Keep them so, since two properties with equal strings
         * would be indistinguishable once logged.
         */
        var SEND_LISTING_SELECT_LISTING_OWN_LISTING_ACTION = "sendListingSelectListingOwnListingAction"
        var SEND_LISTING_SELECT_LISTING_OFFICE_LISTING_ACTION = "sendListingSelectListingOfficeListingAction"
        var SEND_LISTING_SELECT_LISTING_TRACKED_LISTING_ACTION = "sendListingSelectListingTrackedListingAction"
        var SEND_LISTING_SELECT_LISTING_MY_CRAWLED_LISTING_ACTION = "sendListingSelectListingMyCrawledListingAction"

        // Send Listing
        var SEND_LISTING_SEND_PAGE_VIEW = "sendListingSendPageView"
        var SEND_LISTING_WHATSAPP_ACTION = "sendListingWhatsappAction"
        var SEND_LISTING_EMAIL_ACTION = "sendListingEmailAction"
        var SEND_LISTING_SMS_ACTION = "sendListingSmsAction"
        var SEND_LISTING_TELEGRAM_ACTION = "sendListingTelegramAction"

        // Listing Detail
        var LISTING_DETAIL_PAGE_VIEW = "listingDetailPageView"
        var LISTING_DETAIL_IMAGES_PAGE_VIEW = "listingDetailImagesPageView"
        var LISTING_DETAIL_MAP_PAGE_VIEW = "listingDetailMapPageView"
        var LISTING_DETAIL_PRICE_CHANGE_PAGE_VIEW = "listingDetailPriceChangePageView"
        var LISTING_DETAIL_ADD_PRICE_PAGE_VIEW = "listingDetailAddPricePageView"
        var LISTING_DETAIL_FOLLOW_ACTION = "listingDetailFollowAction"
        var LISTING_DETAIL_ALARM_PAGE_VIEW = "listingDetailAlarmPageView"
        var LISTING_DETAIL_SEND_ACTION = "listingDetailSendAction"
        var LISTING_DETAIL_NOTE_PAGE_VIEW = "listingDetailNotePageView"
        var LISTING_DETAIL_CALL_PAGE_VIEW = "listingDetailCallPageView"
        var LISTING_DETAIL_CALL_CALLED_ACTION = "listingDetailCallCalledAction"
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
    }
}
