/*
 * Lists the guidance cases: favourite and archive actions, missing location or consent, and
 * network errors.
 */
package com.lorvidor.fizbot.shared.enums

// MARK: - Guiding Type Enum
enum class GuidingType() {
    AddFavoriteListing,
    ArchiveFavoriteListing,
    ArchiveListing,
    AddFavoriteBuyer,
    ArchiveBuyer,

    NoLocation, 
    NoBuyerShareConsent,
    
    NetworkError
}
