package com.lorvidor.fizbot.shared.interfaces

// MARK: - Map Bottom View List Button Interface
// This delegate call list button clicked function declared list button clicked notify
interface MapBottomViewInterface {
    /**
     * Called when the list button of the map bottom view is tapped.
     */
    fun listBtnClicked()
}
