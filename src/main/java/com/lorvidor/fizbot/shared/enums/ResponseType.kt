package com.lorvidor.fizbot.shared.enums

// MARK: Response Type
enum class ResponseType() {
    /**
     * Exists reports an already present result, apart from plain success or error.
     */
    Success, Error, Exists
}
