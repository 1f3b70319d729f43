/*
 * Maps each sharing channel to the lowercase string stored in value.
 */
package com.lorvidor.fizbot.shared.enums

enum class SendListingType(val value: String) {
    Whatsapp("whatsapp"),
    Telegram("telegram"),
    Other("whatsapp")

}
