package com.lorvidor.fizbot.shared.interfaces

import com.lorvidor.fizbot.data.model.message.Message

// MARK: - Messages Load Interface
// Notifies with the loaded messages
interface MessageLoadInterface {
    /**
     * Delivers the whole loaded list in one call.
     */
    fun onMessagesLoad(messages: List<Message>)
}
