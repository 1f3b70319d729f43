/*
 * Groups reminders under a date key, turning each into a CallBackListings entry.
 */
package com.lorvidor.fizbot.data.model.callBack

import fragment.FragmentUserReminder

data class CallBack(var date: String? = null, var items: List<CallBackListings>? = null) {

    constructor(data: Map.Entry<String?, List<FragmentUserReminder?>>)
            : this() {
        // Null keys become empty strings.
        date = data.key ?: ""
        items = data.value.map { CallBackListings(it) }
    }
}
