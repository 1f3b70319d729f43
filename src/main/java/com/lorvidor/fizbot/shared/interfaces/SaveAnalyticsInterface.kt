package com.lorvidor.fizbot.shared.interfaces

// MARK: - Save Analytics Interface
// With this delegate, calling functions declared by descriptionSaved when analytics saved
interface SaveAnalyticsInterface {
    /**
     * Receives the text of the saved description.
     */
    fun descriptionSaved(description: String)
}
