/*
 * Carries only the referral event type given at construction.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.shared.enums.BuyerReferralEventType

class BuyerRefferalEvent(
    val eventType: BuyerReferralEventType,
)
