/*
 * Names the new, expired and old listing pages of market tracking.
 */
package com.lorvidor.fizbot.shared.enums

enum class MarketTrackingListingPageType() {
    NewListing, ExpiredListing, OldListing
}
