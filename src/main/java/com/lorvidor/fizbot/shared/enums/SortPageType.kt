/*
 * Names the listing pages a sort screen serves, such as standard, tracked, own, archived and agent
 * listings.
 */
package com.lorvidor.fizbot.shared.enums

// MARK: - Sort Page Type
enum class SortPageType() {
    StandartListings,
    TrackedListings,
    TrackedListingsNew,
    TrackedListingsOld,
    TrackedListingsExpired,
    OwnListingsExpired,
    OwnListingsTransaction,
    OwnListingsAddListings,
    ArchivedListings,
    FizboListings,
    AgentListings

}
