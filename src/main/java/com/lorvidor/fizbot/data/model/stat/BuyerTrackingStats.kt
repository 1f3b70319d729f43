/*
 * Reads buyer counts from a summary fragment by comparing each entry's key with Summaries
 * constants; a null fragment or summary leaves both counts at zero.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary
import type.Summaries

data class BuyerTrackingStats(
    var buyerCount: Int = 0,
    var favouriteCount: Int = 0
) {

    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.forEach {
            when(it.key()) {
                // A null value stores 0, and a repeated key keeps its last value.
                Summaries.FOLLOWED_BUYERS_COUNT -> favouriteCount = it.value()?.toInt() ?: 0
                Summaries.BUYERS_COUNT -> buyerCount = it.value()?.toInt() ?: 0
                else -> {}
            }
        }
    }
}
