/*
 * Splits a summary fragment into own and other transaction counts by the key's string form; other
 * keys are ignored, a null value gives 0, and a null fragment leaves both at zero.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class ListingTransactionStats(
    var ownListingCount: Int = 0,
    var otherListingCount: Int = 0
) {

    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.forEach {
            when("${it.key()}") {
                "OWN_TRANSACTIONS_COUNT" -> {
                    ownListingCount = it.value()?.toInt() ?: 0
                }
                "OTHER_TRANSACTIONS_COUNT" -> {
                    otherListingCount = it.value()?.toInt() ?: 0
                }
            }
        }
    }
}
