/*
 * Names the feature tabs, from expert area to call notes and transactions.
 */
package com.lorvidor.fizbot.shared.enums

// MARK: - TabMenuType
enum class TabMenuType() {
    ExpertArea,
    ListingTracking,
    OwnListing,
    BuyerTracking,
    GetListing,
    
    CallNotes,
    ListingTransaction,
}
