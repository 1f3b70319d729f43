package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.Utils

/**
 * Holds the event names used across the app and copies the stored user profile into whichever
 * analytics backend the device supports.
 */
class AnalyticsHelper {

    /**
     * Each value is the exact event name reported to analytics, so changing a string starts a new
     * event under the new name instead of continuing the old one.
     */
    companion object {
        var APPLY_OFFICE_PAGE_VIEW = "applyOfficePageView"
        var APPLY_OFFICE_CANCEL_ACTION = "applyOfficeCancelAction"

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

        var SELECT_COUNTRY_PAGE_VIEW = "selectCountryPageView"
        var SELECT_OFFICE_PAGE_VIEW = "selectOfficePageView"
        var FORGOT_PASSWORD_PAGE_VIEW = "forgotPasswordPageView"

        var MARKET_TRACKING_PAGE_VIEW = "marketTrackingPageView"
        var MARKET_TRACKING_NOTIFICATIONS_PAGE_VIEW = "marketTrackingNotificationsPageView"
        var MARKET_TRACKING_NOTIFICATIONS_DETAIL_PAGE_VIEW =
            "marketTrackingNotificationsDetailPageView"
        var MARKET_TRACKING_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION =
            "marketTrackingNotificationsDetailRowClickAction"
        var MARKET_TRACKING_LOCATIONS_PAGE_VIEW = "marketTrackingLocationsPageView"
        var MARKET_TRACKING_LOCATIONS_DELETE_ACTION = "marketTrackingLocationsDeleteAction"
        var MARKET_TRACKING_LOCATIONS_UPDATE_ACTION = "marketTrackingLocationsUpdateAction"
        var MARKET_TRACKING_LOCATIONS_CREATE_ACTION = "marketTrackingLocationsCreateAction"
        var MARKET_TRACKING_NEW_LISTINGS_PAGE_VIEW = "marketTrackingNewListingsPageView"

        /**
         * The listing-detail names cover contacting the listing and tracking how much of the image
         * gallery was viewed.
         */
        var LISTING_DETAIL_CALL_WHATSAPP_ACTION = "listingDetailCallWhatsappAction"

        var LISTING_DETAIL_SOURCE_PAGE_VIEW = "listingDetailSourcePageView"
        var LISTING_DETAIL_IMAGES_VIEW_PERCENTAGE = "listingDetailImagesViewPercentage"

        var SETTINGS_PAGE_VIEW = "settingsPageView"
        var SETTINGS_PHOTO_CHANGED_ACTION = "settingsPhotoChangedAction"
        var SETTINGS_EMAIL_UPDATE_PAGE_VIEW = "settingsEmailUpdatePageView"
        var SETTINGS_CHANGE_PASSWORD_PAGE_VIEW = "settingsChangePasswordPageView"
        var SETTINGS_LANGUAGE_PAGE_VIEW = "settingsLanguagePageView"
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
        var OWN_LISTINGS_NOTIFICATIONS_DETAIL_PAGE_VIEW =
            "ownListingNotificationsDetailPageView"
        var OWN_LISTINGS_NOTIFICATIONS_DETAIL_ROW_CLICK_ACTION =
            "ownListingNotificationsDetailRowClickAction"
        var OWN_LISTING_UPDATED_PAGE_VIEW = "ownListingUpdatedPageView"
        var OWN_LISTING_UPDATED_FILTER_ACTION = "ownListingUpdatedFilterAction"
        var OWN_LISTING_UPDATED_SORT_ACTION = "ownListingUpdatedSortAction"
        var OWN_LISTING_UPDATED_LISTING_SOLD_ACTION = "ownListingUpdatedListingSoldAction"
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
