/*
 * Builds one dated group from a map entry, turning each call-list fragment into a
 * UserCallListings; a null key falls back to a blank date.
 */
package com.lorvidor.fizbot.data.model.userCall

import fragment.FragmentUserCallList

data class UserCall(
    var date: String? = null,
    var items: List<UserCallListings>? = null
) {
    constructor(data: Map.Entry<String?, List<FragmentUserCallList?>>) : this() {
        this.date = data.key ?: ""
        this.items = data.value.map {
            UserCallListings(it)
        }
    }
}
