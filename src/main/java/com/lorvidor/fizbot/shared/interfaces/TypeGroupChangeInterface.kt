package com.lorvidor.fizbot.shared.interfaces

import com.lorvidor.fizbot.data.model.misc.TypeGroup

// MARK: - Type Group Interface
// Listen type group changed and notify
interface TypeGroupChangeInterface {
    /**
     * Called with the newly chosen type group.
     */
    fun onTypeGroupChange(typeGroup: TypeGroup)
}
