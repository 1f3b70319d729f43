/*
 * Reads fresh, tired and expired listing counts from a summary fragment, matching each entry's key
 * as a string.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class OwnListingStats(
    var freshListingCount: Int = 0,
    var tiredListingCount: Int = 0,
    var expiredListingCount: Int = 0
) {

    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.forEach {
            // Unmatched keys have no effect, a null value stores 0, and a repeated key keeps its
            // last value.
            when("${it.key()}") {
                "FRESH_LISTINGS_COUNT" -> {
                    freshListingCount = it.value()?.toInt() ?: 0
                }
                "TIRED_LISTINGS_COUNT" -> {
                    tiredListingCount = it.value()?.toInt() ?: 0
                }
                "EXPIRED_LISTINGS_COUNT" -> {
                    expiredListingCount = it.value()?.toInt() ?: 0
                }
            }
        }
    }
}
