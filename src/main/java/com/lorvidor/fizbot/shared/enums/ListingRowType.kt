package com.lorvidor.fizbot.shared.enums

// MARK: - ListingRow Type Enum
enum class ListingRowType() {
    /**
     * Picks which value a listing row shows: time, area, area price or price.
     */
    Time,
    Area,
    AreaPrice,
    Price
}
