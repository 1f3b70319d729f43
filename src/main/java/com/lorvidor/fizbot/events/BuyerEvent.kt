/*
 * Carries a buyer event type and a filtered flag, which defaults to false.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.shared.enums.BuyerEventType

class BuyerEvent(
    val buyerEventType: BuyerEventType,
    val isFiltered: Boolean = false
)
