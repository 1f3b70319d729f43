/*
 * Marks list entries as row (0) or section (1) for adapters.
 */
package com.lorvidor.fizbot.shared.interfaces

interface ISectionable {
    val interfaceType: Int
    companion object {
        const val TYPE_ROW: Int = 0
        const val TYPE_SECTION: Int = 1
    }
}
