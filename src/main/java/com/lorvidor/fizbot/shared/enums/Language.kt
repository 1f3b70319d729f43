/*
 * Lists the three languages: Turkish, English and Portuguese.
 */
package com.lorvidor.fizbot.shared.enums

enum class Language() {
    Turkish,
    English,
    Portuguese,
}
