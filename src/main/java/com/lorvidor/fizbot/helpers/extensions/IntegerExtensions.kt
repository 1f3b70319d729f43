/*
 * Adds an Int extension that returns the string LanguageHelper.get gives for the number itself.
 */
package com.lorvidor.fizbot.helpers.extensions

import com.lorvidor.fizbot.helpers.utils.LanguageHelper

class IntegerExtensions

fun Int.localized(): String = LanguageHelper.get(this)
