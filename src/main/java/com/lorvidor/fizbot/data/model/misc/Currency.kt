/*
 * Currency entry built from a FragmentCurrency, with a selection flag that the fragment never
 * sets.
 */
package com.lorvidor.fizbot.data.model.misc

import fragment.FragmentCurrency

data class Currency(
        var id: Int = -1,
        var key: String = "",
        var value: String = "",
        var description: String = "",
        var isSelected: Boolean = false) {

    /**
     * A null fragment or null fields keep the defaults: id -1 and empty strings.
     */
    constructor(data: FragmentCurrency?) : this() {
        id = data?.id()?.toInt() ?: -1
        key = data?.key() ?: ""
        value = data?.value() ?: ""
        description = data?.description() ?: ""
    }
}
