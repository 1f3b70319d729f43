/*
 * Lists listing page variants as plain constants with no data or behavior. Ordinals follow
 * declaration order, so reordering changes any value derived from them.
 */
package com.lorvidor.fizbot.data.model.listing

enum class ListingPageType {
    ExpertAreaNewListing,
    ExpertAreaOldListing,
    ExpertAreaExpiredListing,
    ExpertAreaArchivedListing,
    ListingTrackingNewListing,
    ListingTrackingOldListing,
    ListingTrackingExpiredListing,
    OwnListings,
    OwnListingNew,
    OwnListingExpired,
    OwnListingsTired,
    OwnListingTransaction,
    GetListing,
    AgentTransactions,
    MapFree,
    MapExpertArea,
    BuyerListings,
    SendListings
}
