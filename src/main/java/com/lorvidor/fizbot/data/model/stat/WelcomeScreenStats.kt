/*
 * Reads the new-message count from a FragmentSummary's entries; a null summary, missing key or
 * null value leaves it at 0.
 */
package com.lorvidor.fizbot.data.model.stat

import fragment.FragmentSummary

data class WelcomeScreenStats(
    var newMessageCount: Int = 0
) {
    constructor(data: FragmentSummary?) : this() {
        data?.summary()?.let {
            for (stat in it) {
                when (stat.key().toString()) {
                    "NEW_MESSAGES_COUNT" -> newMessageCount = stat.value()?.toInt() ?: 0
                }
            }
        }
    }

}
