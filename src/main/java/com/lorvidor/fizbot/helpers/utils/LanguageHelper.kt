/*
 * Resolves the app's display language and turns it into strings, flag and name resources, and
 * Language values. The stored preference from UtilPreferences is read first. getAppLanguage falls
 * back to the device's first system locale when that preference is empty, and cuts the tag down to
 * its bare language part; several other lookups build on that value. The two get overloads read a
 * string in that language through a copied configuration, so the shared resources keep their
 * locale. updateLanguage instead writes the language into the context's own resources, so later
 * ordinary lookups use it.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import androidx.core.os.ConfigurationCompat
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.shared.enums.Language
import java.util.Locale

class LanguageHelper {

    companion object {

        /**
         * Returns the string for id in the app language, or an empty string when there is no
         * application context or anything throws while building the resources or reading the
         * string.
         */
        @JvmStatic
        fun get(id: Int): String {
            var result = ""
            try {
                val context = ApplicationClass.appContext
                if (context != null) {
                    val resources = context.resources
                    // Copying the configuration keeps the locale change below from touching the
                    // app's shared resources.
                    val configuration = Configuration(resources.configuration)
                    // This writes the locale into a copy of the app resources' configuration
                    // before a separate Resources is built from it.
                    configuration?.locale = Locale(getAppLanguage(context))
                    // A Resources built on the same assets with the changed configuration picks
                    // the string values for that language.
                    val newResult = Resources(
                        context.assets,
                        DisplayMetrics(),
                        configuration
                    ).getString(id)

                    result = newResult
                }
            } catch (t: Throwable) {
                // Ignore
            }

            return result
        }

        /**
         * Formats the string for id with data1 in the stored app language. Unlike the
         * single-argument get, the locale comes from getLocale, so a stored region such as pt-PT
         * is kept rather than cut to pt. Returns an empty string when there is no context or on
         * any failure.
         */
        @JvmStatic
        fun get(id: Int, data1: String) : String {
            try {
                ApplicationClass.appContext?.let {
                    return it.createConfigurationContext(getConfiguration(it)).getString(id, data1)
                }
            } catch (e: Throwable) {
            }

            return ""
        }

        private fun getConfiguration(context: Context) : Configuration {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(getLocale(context))
            return configuration
        }

        /**
         * An absent preference falls back to tr, and underscores become hyphens so that a value
         * like pt_PT parses as the tag pt-PT.
         */
        private fun getLocale(context: Context): Locale {
            return Locale.forLanguageTag((UtilPreferences(context).getAppLanguage() ?: "tr").replace('_', '-'))
        }

        private fun setLocale(context: Context, lang: String) {
            UtilPreferences(context).setAppLanguage(lang)
        }

        /**
         * Changes the locale of the given context's resources in place, so only strings read
         * through them after this call come back in the app language.
         */
        fun updateLanguage(context: Context) {
            val lang = getAppLanguage(context)
            val res = context.resources
            val dm = res.displayMetrics
            val config = res.configuration

            // On N_MR1 and below the locale is pushed into the existing resources; above that it
            // is set on their configuration object, a configuration context is created from it and
            // the resources are updated with it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                config.locale = Locale(lang)
                res.updateConfiguration(config, dm)
            } else {
                config.setLocale(Locale(lang))
                context.createConfigurationContext(config)
                res.updateConfiguration(config, dm)
            }
        }

        /**
         * Any language other than Turkish or Portuguese, English included, gets the English flag.
         */
        fun getLanguageFlagRes(language: Language): Int {
            return if (language == Language.Turkish) {
                R.drawable.lang_tr_icon
            } else if (language == Language.Portuguese) {
                R.drawable.lang_pt_icon
            } else {
                R.drawable.lang_en_icon
            }
        }

        /**
         * Matches exact keys only: tr, pt-PT and en. A bare pt or any other key gives null.
         */
        fun getLanguageNameRes(key: String): Int? {
            return if (key == "tr") {
                R.string.select_app_language_popover_turkish
            }
            else if (key == "pt-PT") {
                R.string.select_app_language_popover_portuguese
            }
            else if (key == "en") {
                R.string.select_app_language_popover_english
            } else {
                null
            }
        }

        /**
         * Reads the name through the context's current locale, so the text follows whatever
         * language that context carries. Any language besides Turkish or Portuguese is named as
         * English.
         */
        fun getLanguageName(context: Context, language: Language): String {
            return if (language == Language.Turkish) {
                context.getLanguages(R.string.select_app_language_popover_turkish)
            } else if (language == Language.Portuguese) {
                context.getLanguages(R.string.select_app_language_popover_portuguese)
            } else {
                context.getLanguages(R.string.select_app_language_popover_english)
            }
        }

        fun getAppLanguage(context: Context): String {
            var value = UtilPreferences(context).getAppLanguage()

            // An empty preference means none was chosen, so the first system locale is used. Its
            // toString form, such as en_US, is then cut by the underscore branch below.
            if (value.isEmpty()) {
                value = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0).toString()
            }

            // Only the part before the first separator is kept: pt-PT gives pt, en_US gives en,
            // and tr stays tr.
            if (value.contains("-")) {
                value = value.split("-")[0]
            } else if (value.contains("_")) {
                value = value.split("_")[0]
            }

            return value
        }

        /**
         * Lowercases before matching, so a stored EN still maps to English. Unknown codes also
         * fall back to English.
         */
        fun getAppLanguageType(context: Context): Language {
            return when (getAppLanguage(context).lowercase(Locale.getDefault())) {
                "en" -> Language.English
                "pt" -> Language.Portuguese
                "tr" -> Language.Turkish
                else -> Language.English
            }
        }

        /**
         * English maps to gb; every other code, such as tr or pt, is returned unchanged as the
         * country code.
         */
        fun getAppLanguageToCountryCode(context: Context): String {
            var cc = getAppLanguage(context)
            cc = if (cc == "en") "gb" else cc
            return cc
        }

        /**
         * Builds the fallback entry for Turkish, pairing its name string and flag with tr as both
         * codes.
         */
        fun getDefaultLanguage(): com.lorvidor.fizbot.data.model.misc.Language {
            return com.lorvidor.fizbot.data.model.misc.Language(
                350168,
                R.string.select_app_language_popover_turkish,
                R.drawable.lang_tr_icon,
                "tr",
                "tr"
            )
        }
    }

}
