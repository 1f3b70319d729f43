/*
 * Names the three buyer referral pages one screen can show.
 */
package com.lorvidor.fizbot.shared.enums

enum class BuyerReferralPageType() {
    ExpertArea,
    OfficeBuyers,
    FavouriteBuyers,
}
