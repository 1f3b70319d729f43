/*
 * Marks list entries as date (0) or general (1) items.
 */
package com.lorvidor.fizbot.shared.interfaces

interface ListItem {
    val type: Int

    companion object {
        const val TYPE_GENERAL = 1
        const val TYPE_DATE = 0
    }
}
