package com.lorvidor.fizbot.shared.enums

// MARK: - Event Type
enum class BuyerEventType() {
    /**
     * Events raised about one buyer: refresh it, remove it, or track it again.
     */
    RefreshBuyer, RemoveBuyer, ReTrackBuyer
}
