package com.lorvidor.fizbot.shared.enums

// MARK: - Call Tab Type
enum class CallResultTabType() {
    /**
     * Call result categories, each shown as its own tab.
     */
    Transaction, UnResponse, Possitive, Negative, None
}
