@file:JvmName("IntKt")

package com.lorvidor.fizbot.helpers.utils

/**
 * The string resource with this id, in the app language.
 */
fun Int.getLanguages(): String = LanguageHelper.get(this)
