/*
 * Lists the page kinds that SearchFilter.setUpFilter accepts when it creates a stored filter
 * model.
 */
package com.lorvidor.fizbot.helpers.filter

enum class SearchPageType {
    MarketTracking,
    GetListing,
    SellerTracking,
    OwnListingActive,
    OwnListingPassive,
    OwnListingTransaction,
    AddBuyer,
    SearchListing
}
