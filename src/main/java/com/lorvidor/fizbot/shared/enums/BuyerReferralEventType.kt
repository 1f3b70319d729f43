package com.lorvidor.fizbot.shared.enums

// MARK: - Event Type
enum class BuyerReferralEventType() {
    /**
     * Events raised about a buyer referral: removed, refreshed or followed.
     */
    Removed, Refresh, Followed
}
