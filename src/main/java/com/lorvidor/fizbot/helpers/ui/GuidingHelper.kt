package com.lorvidor.fizbot.helpers.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.ui.activities.other.ActivityGuiding

/**
 * Opens the one-page hints of ActivityGuiding. A flag per GuidingType keeps a hint from opening:
 * "don't show again" for the action hints, stored; "showing now" for NetworkError, kept in
 * memory only, so it cannot outlive the process.
 */
class GuidingHelper(private val context: Context) {

    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun openGuidingPage(type: GuidingType) {
        if (isShown(type)) return

        val intent = Intent(context, ActivityGuiding::class.java)
        intent.putExtra("type", type.name)
        // Callers outside an activity (network interceptor, adapters) need a new task to start it.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun setGuiding(type: GuidingType, shown: Boolean) {
        if (type == GuidingType.NetworkError) networkErrorShowing = shown
        else sharedPreferences.edit().putBoolean(key(type), shown).apply()
    }

    private fun isShown(type: GuidingType): Boolean {
        return if (type == GuidingType.NetworkError) networkErrorShowing
        else sharedPreferences.getBoolean(key(type), false)
    }

    private fun key(type: GuidingType) = "guiding_${type.name}"

    companion object {
        private var networkErrorShowing = false
    }
}
