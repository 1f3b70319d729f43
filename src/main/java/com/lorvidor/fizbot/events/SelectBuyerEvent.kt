/*
 * Carries the Buyer it was built with, read-only after construction.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.data.model.buyer.Buyer

class SelectBuyerEvent(
    val buyer: Buyer
)
