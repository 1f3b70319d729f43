/*
 * Builds listing counters from a FragmentSummary by reading its key/value summary entries.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class SellerTrackingDetailStats(
    var newListingCount: Int = 0,
    var oldListingCount: Int = 0,
    var expiredListingCount: Int = 0
) {
    constructor(data: FragmentSummary?) : this() {
        // A null summary or null entry list leaves every counter at 0.
        data?.summary()?.let {
            for (stat in it) {
                // Keys are compared as text; unknown keys are skipped, a null value gives 0, and a
                // repeated key keeps its last value.
                when (stat.key().toString()) {
                    "FRESH_LISTINGS_COUNT" -> newListingCount = stat.value()?.toInt() ?: 0
                    "TIRED_LISTINGS_COUNT" -> oldListingCount = stat.value()?.toInt() ?: 0
                    "EXPIRED_LISTINGS_COUNT" -> expiredListingCount = stat.value()?.toInt() ?: 0
                }
            }
        }
    }
}
