package com.lorvidor.fizbot.shared.interfaces

// MARK: - Instagram Share Interface
// Send instagram btn click listener
interface InstagramShareInterface {
    /**
     * Called when the send to Instagram button is tapped.
     */
    fun sendInstagramBtnClicked()
}
