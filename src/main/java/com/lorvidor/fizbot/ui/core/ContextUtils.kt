package com.lorvidor.fizbot.ui.core

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object ContextUtils {

    /**
     * Returns a context whose resources resolve in locale, for attachBaseContext. The given
     * context's own configuration is left unchanged.
     */
    fun updateLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
