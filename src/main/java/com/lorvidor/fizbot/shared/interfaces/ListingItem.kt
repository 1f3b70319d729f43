/*
 * Marks listing entries as general (1) or date (99) items.
 */
package com.lorvidor.fizbot.shared.interfaces

interface ListingItem {
    val type: Int

    companion object {
        const val TYPE_GENERAL = 1
        const val TYPE_DATE = 99
    }
}
