package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalytics
import com.lorvidor.fizbot.helpers.Utils

class AnalyticsHelper {

    companion object {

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
        var OWN_LISTING_TRANSACTION_LISTING_DETAIL_ACTION = "ownListingTransactionListingDetailAction"

        var ANALYTICS_LIST_PAGE_VIEW = "analyticsListPageView"
        var ANALYTICS_LIST_DELETE_ACTION = "analyticsListDeleteAction"
        var ANALYTICS_SELECT_AREA_PAGE_VIEW = "analyticsSelectAreaPageView"
        var ANALYTICS_SELECT_AREA_SELECT_LOCATION_ACTION = "analyticsSelectAreaSelectLocationAction"
        var ANALYTICS_CRITERIA_PAGE_VIEW = "analyticsCriteriaPageView"
        var ANALYTICS_CRITERIA_OPEN_MORE_SETTINGS = "analyticsCriteriaOpenMoreSettings"

        var LISTING_ANALYTICS_PAGE_VIEW = "listingAnalyticsPageView"
        var LISTING_ANALYTICS_SCREENSHOT_ACTION = "listingAnalyticsScreenShotaction"
        var LISTING_ANALYTICS_MAP_PAGE_VIEW = "listingAnalyticsMapPageView"
        var LISTING_ANALYTICS_LISTINGS_DETAIL_PAGE_VIEW = "listingAnalyticsListingsDetailPageView"

        var ANALYTICS_PAGE_VIEW = "analyticsPageView"
        var ANALYTICS_SCREENSHOT_ACTION = "analyticsScreenShotAction"
        var ANALYTICS_MAP_PAGE_VIEW = "analyticsMapPageView"
        var ANALYTICS_LISTINGS_DETAIL_PAGE_VIEW = "analyticsListingsDetailPageView"

        var PREPARE_REPORT_ANALYTICS_PAGE_VIEW = "prepareReportAnalyticsPageView"
        var PREPARE_REPORT_LISTING_PAGE_VIEW = "prepareReportListingPageView"
        var PREPARE_REPORT_CUSTOMIZE_PRESENTATION_SETTINGS_ACTION = "prepareReportCustomizePresentationSettingsAction"

        var POPUP_TEXT_FORM_PAGE_VIEW = "popupTextFormPageView"

        var REPORT_RESULT_ANALYTICS_PAGE_VIEW = "reportResultAnalyticsPageView"
        var REPORT_RESULT_LISTING_PAGE_VIEW = "reportResultListingPageView"
        var REPORT_RESULT_ANALYTICS_PREVIEW_PAGE_VIEW = "reportResultAnalyticsPreviewPageView"
        var REPORT_RESULT_LISTINGS_PREVIEW_PAGE_VIEW = "reportResultListingsPreviewPageView"
        var REPORT_RESULT_ANALYTICS_SHARE_ACTION = "reportResultAnalyticsShareAction"
        var REPORT_RESULT_LISTINGS_SHARE_ACTION = "reportResultListingsShareAction"
        var REPORT_RESULT_SAVE_ACTION = "reportResultSaveAction"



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
}
