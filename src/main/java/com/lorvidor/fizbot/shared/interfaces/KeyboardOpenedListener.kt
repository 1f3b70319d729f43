package com.lorvidor.fizbot.shared.interfaces

// Notified when the virtual keyboard has been shown or hidden.
interface KeyboardOpenedListener {
    /**
     * isShown is true when the keyboard appears and false when it hides.
     */
    fun onKeyboard(isShown :Boolean)
}
