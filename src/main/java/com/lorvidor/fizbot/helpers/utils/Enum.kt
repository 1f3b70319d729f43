/*
 * Looks up an enum constant by its exact name, giving null when none matches.
 */
package com.lorvidor.fizbot.helpers.utils

inline fun <reified T : Enum<T>> valueOf(type: String): T? {
    return try {
        java.lang.Enum.valueOf(T::class.java, type)
    } catch (e: IllegalArgumentException) {
        null
    }
}
