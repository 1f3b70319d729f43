/*
 * Names each screen, tab or list that can show an empty state, grouped by feature area: expert
 * area, listing tracking, own listings, buyer data, referrals, help content, analytics, messages
 * and maps.
 */
package com.lorvidor.fizbot.shared.enums

enum class EmptyViewPageType() {
    ExpertAreaNewListings,
    ExpertAreaOldListings,
    ExpertAreaExpiredListings,
    ExpertAreaArchivedListings,
    
    ListingTrackingNewListings,
    ListingTrackingOldListings,
    ListingTrackingExpiredListings,
    
    OwnListingNew,
    OwnListingExpired,
    OwnListingTired,
    OwnListingTransaction,
    
    GetListing,
    AgentTransaction,
    
    CallBackReminder,
    Calls,
    Notes,
    BuyerHistory,
    BuyerList,

    FavoriteReferrals,
    OfficeReferrals,
    ExpertAreaReferrals,
    BuyerListings,
    
    SendListings,

    Faq,
    TrainingDocument,
    OnlineTraining,

    AnalyticsList, 
    
    ExpertAreaMessage,
    ListingTrackingMessage,
    BuyerTrackingMessage,
    OwnListingMessage,
    OfficeListings,
    Messages,
    Maps
}
