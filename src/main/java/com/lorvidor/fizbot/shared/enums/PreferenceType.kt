/*
 * Names the preference keys: source, calling codes, language and type group.
 */
package com.lorvidor.fizbot.shared.enums

enum class PreferenceType {
    Source, CallingCodeOnlyLogin, CallingCode, Language, TypeGroup
}
