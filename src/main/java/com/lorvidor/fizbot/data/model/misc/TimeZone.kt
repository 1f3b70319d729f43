/*
 * Holds one selectable time zone entry, built directly or from a FragmentTimeZone.
 */
package com.lorvidor.fizbot.data.model.misc

import fragment.FragmentTimeZone

data class TimeZone (
    var id: Int?,
    var value: String?,
    var key: String?,
    var description: String?,
    var isSelected: Boolean = false,
){
    /**
     * Null fragment strings become empty, and the entry always starts unselected.
     */
    constructor(data: FragmentTimeZone) : this(null, null, null, null) {
        this.id = data.id().toInt()
        this.value = data.value() ?: ""
        this.key = data.key() ?: ""
        this.description = data.description() ?: ""
        this.isSelected = false
    }
}
