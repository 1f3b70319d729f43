/*
 * Context extensions that read a string, formatted with up to three arguments, from the context's
 * own resources, so the result follows that context's current locale rather than the stored app
 * language.
 */
@file:JvmName("LanguageHelperKt")

package com.lorvidor.fizbot.helpers.utils

import android.content.Context

fun Context.getLanguages(id: Int) : String {
    return resources.getString(id)
}

fun Context.getLanguages(id: Int, data1: String) : String {
    return resources.getString(id, data1)
}

fun Context.getLanguages(id: Int, data1: String, data2: String) : String {
    return resources.getString(id, data1, data2)
}

fun Context.getLanguages(id: Int, data1: String, data2: String, data3: String) : String {
    return resources.getString(id, data1, data2, data3)
}
