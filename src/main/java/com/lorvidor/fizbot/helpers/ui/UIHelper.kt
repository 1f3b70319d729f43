/*
 * Stateless helpers for views: hiding the keyboard, short toasts, capitalising a string, a fade
 * animation and toggle-button styling.
 */
package com.lorvidor.fizbot.helpers.ui

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import java.util.Locale

object UIHelper {
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager

        // Hiding the keyboard needs the focused view's window token, so nothing happens when no
        // view has focus.
        if (inputMethodManager != null && activity.currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    fun showToastMessage(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns an empty string for null, empty or one-character input. For example, "ab" becomes
     * "Ab" but "a" becomes "". Case follows the default locale.
     */
    fun capitializeFirstChar(word: String?): String {
        if (word != null && word != "" && word.count() > 1) {
            return word.substring(0, 1).uppercase(Locale.getDefault()) + word.substring(1)
        }
        return ""
    }

    fun setAlphaAnimation(view: View, start: Float?, end: Float?) {
        try {
            // A null start or end throws at !!; the exception is caught, so no animation runs.
            val animation = AlphaAnimation(start!!, end!!)
            animation.duration = 500L
            // fillAfter keeps the final alpha after the 500 ms fade instead of snapping back.
            animation.fillAfter = true
            view.startAnimation(animation)
        } catch (e: Throwable) {
        }
    }

    /**
     * Selected buttons get white 12sp text and unselected ones black 11sp text; this throws if
     * ApplicationClass.appContext is null.
     */
    fun setSelectedStyle(
        tb: ToggleButton,
        selected: Boolean,
    ) {
        if (selected) {
            tb.setTextColor(ContextCompat.getColor(ApplicationClass.appContext!!, R.color.white))
            tb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        } else {
            tb.setTextColor(ContextCompat.getColor(ApplicationClass.appContext!!, R.color.black))
            tb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
    }
}
