/*
 * A selectable named entry, built by id and name or from a FragmentDictionary, which starts
 * unselected.
 */
package com.lorvidor.fizbot.data.model.misc

import fragment.FragmentDictionary

data class Source(var id: Int = -1, var name: String = "", var key: String = "", var isSelected: Boolean = false) {

    constructor(name: String, id: Int) : this() {
        this.id = id
        this.name = name
    }

    constructor(data: FragmentDictionary) : this() {
        // A missing id becomes -1 and missing strings become empty.
        id = data.id()?.toInt() ?: -1
        name = data.value() ?: ""
        key = data.key() ?: ""
    }

}
