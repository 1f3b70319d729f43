/*
 * Holds app-wide settings: the default map centre and zoom, request codes, service and legal page
 * addresses, messaging package names, an analytics switch and a marker size table. The var members
 * can be reassigned at runtime, while the const ones are compile-time constants. @JvmField makes
 * the marked members plain static fields for Java callers.
 */
package com.lorvidor.fizbot.helpers.utils

object StaticVariables {
    var istanbulLat = 41.0468699450285
    var istanbulLng = 29.0322605520487
    var zoom = 11.0f
    const val SEARCH_TRIGGERED = 7777
    const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 66

    var supportPhone = "5550100000"
    var whatsappPhone = "+905550100000"
    const val PHONEBOOK_REQUEST = 22
    @JvmField
    var serviceURL = "https://web-api.app.example/"
    @JvmField
    var genericServiceURL = "https://app.example/"
    @JvmField
    var antServiceURL = "https://ant.app.example/"
    @JvmField
    var graphQLURL = "https://graphql-server.example/graphql"
    @JvmField
    var uploadURL = "https://graphql.example/graphql"
    @JvmField
    var connectivityCheckAddress = "8.8.8.8"    // Google DNS
    @JvmField
    var connectivityCheckPort = 53              // DNS Port
    var licenceURL = "https://app.example/android_licenses"
    var aggrementURL = "https://www.app.example/user_agreement"
    var distanceSellingURL = "https://www.app.example/sales_agreement"
    var kvkURL = "https://www.app.example/kvk"

    /**
     * Package names that ShareAppHelper uses for install checks, intent pinning and store lookups.
     */
    object SharedOtherPackageName {
        const val TELEGRAM = "org.telegram.messenger"
        const val WHATSAPP = "com.whatsapp"
        const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"
    }

    var analyticsActivated = true

    /**
     * Maps a height to a marker size. For example, 1500 falls in the 1280 to 1599 range and gives
     * 64, while 700 or 5000 match no range and also give 64.
     */
    fun getMarkerSize(height: Int): Int {
        return when (height) {
            in 720..1023 -> 36
            in 1024..1279 -> 64
            in 1280..1599 -> 64
            in 1600..1919 -> 96
            in 1920..2559 -> 128
            in 2560..3839 -> 160
            in 3840..4095 -> 192
            else -> 64
        }
    }

}
