package com.lorvidor.fizbot.shared.interfaces

import com.lorvidor.fizbot.data.model.misc.Type

// MARK: - Type Select Interface
// Selected types are sent with this method
interface TypeSelectInterface {
    /**
     * Receives every selected type at once as one list.
     */
    fun onSelectTypes(types: List<Type>)
}
