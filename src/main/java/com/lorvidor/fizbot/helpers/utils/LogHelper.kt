@file:JvmName("LogHelper")

package com.lorvidor.fizbot.helpers.utils

import timber.log.Timber

/**
 * Plants Timber's debug tree when enabled, so Timber calls (guarded by Timber.treeCount()) log.
 */
fun initializeLog(enabled: Boolean) {
    if (enabled) Timber.plant(Timber.DebugTree())
}

/**
 * The operation part of a GraphQL document, without the fragment definitions Apollo appends, for
 * debug logs.
 */
fun String.queryDocumentShort(): String {
    return substringBefore("fragment ").trim()
}
