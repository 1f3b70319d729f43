/*
 * Turns a summary fragment into detail counts for an expert area by matching each entry's key, as
 * a string, against fixed names; unmatched keys are skipped.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class ExpertAreaDetailStats(
    var totalCount: Int = 0,
    var favouriteCount: Int = 0,
    var deletedCount: Int = 0
) {

    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.forEach {
            // Three keys write totalCount, so it holds whichever of them comes last in the
            // summary, not their sum.
            when("${it.key()}") {
                "RECENTLY_EXPIRED_LISTINGS_COUNT" -> {
                    totalCount = it.value()?.toInt() ?: 0
                }
                "RECENTLY_PUBLISHED_LISTINGS_COUNT" -> {
                    totalCount = it.value()?.toInt() ?: 0
                }
                "NOT_INTERESTED_LISTINGS_COUNT" -> {
                    deletedCount = it.value()?.toInt() ?: 0
                }
                "FOLLOWED_LISTINGS_COUNT" -> {
                    favouriteCount = it.value()?.toInt() ?: 0
                }
                "TIRED_LISTINGS_COUNT" -> {
                    totalCount = it.value()?.toInt() ?: 0
                }
            }
        }
    }
}
