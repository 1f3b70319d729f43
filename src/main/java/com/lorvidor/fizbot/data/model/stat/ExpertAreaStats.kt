/*
 * Reads a summary fragment into four counts for an expert area, matching each entry's key by its
 * string form, and keeps a visited flag beside each count.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class ExpertAreaStats(
    var newListingIsVisited: Int = 1,
    var newListingCount: Int = 0,
    var oldListingIsVisited: Int = 1,
    var oldListingCount: Int = 0,
    var expiredListingIsVisited: Int = 1,
    var expiredListingCount: Int = 0,
    var buyerDemandIsVisited: Int = 1,
    var buyerDemandCount: Int = 0
) {

    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.forEach {
            // Keys not named below are ignored, a null value stores 0, and a null fragment keeps
            // every count at zero.
            when("${it.key()}") {
                "RECENTLY_EXPIRED_LISTINGS_COUNT" -> {
                    expiredListingCount = it.value()?.toInt() ?: 0
                }
                "RECENTLY_PUBLISHED_LISTINGS_COUNT" -> {
                    newListingCount = it.value()?.toInt() ?: 0
                }
                "MARKET_TRACKING_BUYER_DEMANDS_COUNT" -> {
                    buyerDemandCount = it.value()?.toInt() ?: 0
                }
                "TIRED_LISTINGS_COUNT" -> {
                    oldListingCount = it.value()?.toInt() ?: 0
                }
            }
        }

        // The visited flags end at 1 whatever the summary held, the same as their constructor
        // defaults.
        newListingIsVisited = 1
        oldListingIsVisited = 1
        expiredListingIsVisited = 1
        buyerDemandIsVisited = 1
    }
}
