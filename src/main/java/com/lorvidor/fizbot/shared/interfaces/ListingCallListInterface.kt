package com.lorvidor.fizbot.shared.interfaces

// MARK: - Listing Call List Interface
interface ListingCallListInterface {
    /**
     * Callbacks for the call and WhatsApp buttons of a listing's call list.
     */
    fun callClicked()
    fun whatsappClicked()
}
