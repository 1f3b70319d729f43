/*
 * Fills seller activity and transaction counters from a FragmentSummary's key/value entries,
 * starting from zeroed defaults.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class SellerTrackingStats(
    var callCount: Int = 0,
    var noteCount: Int = 0,
    var reminderCount: Int = 0,
    var transactionCount: Int = 0,
    var ownTransactionsCount: Int = 0,
    var otherTransactionsCount: Int = 0
) {
    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.let {
            for (stat in it) {
                // Keys are matched as text; unmatched keys are ignored, null values become 0, and
                // a repeated key keeps its last value; no key sets transactionCount.
                when (stat.key().toString()) {
                    "SELLER_NOTES_COUNT" -> noteCount = stat.value()?.toInt() ?: 0
                    "SELLER_CALLBACK_REMINDERS_COUNT" -> reminderCount = stat.value()?.toInt() ?: 0
                    "SELLER_CALLS_COUNT" -> callCount = stat.value()?.toInt() ?: 0
                    "OWN_TRANSACTIONS_COUNT" -> ownTransactionsCount = stat.value()?.toInt() ?: 0
                    "OTHER_TRANSACTIONS_COUNT" -> otherTransactionsCount = stat.value()?.toInt() ?: 0
                }
            }
        }
        // Set after the loop, so this counter is 0 for every instance built by this constructor.
        transactionCount = 0
    }
}
