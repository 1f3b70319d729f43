package com.lorvidor.fizbot.shared.interfaces

// MARK: - Search Map Type Interface
// This delegate call map type changed function declared map type changed notify
interface SearchMapTypeInterface {
    /**
     * Called after the map type changes; no argument carries the new type.
     */
    fun mapTypeChanged()
}
