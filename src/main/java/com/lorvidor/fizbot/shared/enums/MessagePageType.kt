/*
 * Names the four areas whose messages a message page can show.
 */
package com.lorvidor.fizbot.shared.enums

enum class MessagePageType() {
    ExpertArea,
    ListingTracking,
    BuyerTracking,
    OwnListing
}
