/*
 * Wraps a FragmentColor as a color entry that starts unselected, with its parsed color and display
 * value.
 */
package com.lorvidor.fizbot.data.model.misc

import android.graphics.Color
import fragment.FragmentColor

data class PresentationColor(var id: Int?, var color: Int?, var isSelected: Boolean?, var value: String?) {
    constructor(data: FragmentColor) : this(null, null, null, null) {
        id = data.id().toInt()
        // The key is read as hex digits after '#', so key FF0000 gives opaque red.
        color = Color.parseColor("#${data.key() ?: ""}")
        isSelected = false
        value = data.value() ?: ""
    }
}
