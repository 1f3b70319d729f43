package com.lorvidor.fizbot.shared.interfaces

// MARK: - Layout Toggle Filter Interface
// Notifies when the layout filter is toggled
interface LayoutToggleFilterInterface {
    /**
     * Carries no argument about the new layout state.
     */
    fun onChange()
}
