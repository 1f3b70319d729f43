package com.lorvidor.fizbot.helpers.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog

/**
 * Collects buttons, then shows them in an AlertViewDialog. Each showAlert takes every button
 * added since the previous one, so buttons are added again before each alert.
 */
class AlertViewHelper(private val context: Context) {

    private class AlertButton(val title: String, val action: (() -> Unit)?, val isPositive: Boolean)

    private val buttons = ArrayList<AlertButton>()

    fun addPositiveButton(title: String? = LanguageHelper.get(R.string.shared_okay), callback: (() -> Unit)? = null) {
        buttons.add(AlertButton(title ?: "", callback, true))
    }

    fun addNegativeButton(title: String? = LanguageHelper.get(R.string.shared_cancel), callback: (() -> Unit)? = null) {
        buttons.add(AlertButton(title ?: "", callback, false))
    }

    /**
     * The message is the alert's title. The dialog closes itself when it is empty.
     */
    fun showAlert(message: String, view: AlertViewType) {
        showAlert(message, view, null)
    }

    fun showAlert(title: String, type: AlertViewType, message: String?) {
        val dialog = AlertViewDialog()
        // Every button closes the alert before running its action.
        val views = ArrayList<Button>()
        for (item in buttons) {
            val button = Button(context)
            button.text = item.title
            button.isAllCaps = false
            button.setTextColor(ContextCompat.getColor(context, if (item.isPositive) R.color.white else R.color.m100))
            button.setBackgroundColor(ContextCompat.getColor(context, if (item.isPositive) R.color.m100 else R.color.transparent))
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = (8 * context.resources.displayMetrics.density).toInt()
            button.layoutParams = params
            button.setOnClickListener {
                dialog.dismiss()
                item.action?.invoke()
            }
            views.add(button)
        }
        buttons.clear()
        dialog.setVariables(title, message, type, views)
        dialog.showDialog()
    }

    fun showErrorAlert(message: String? = LanguageHelper.get(R.string.shared_unexpected_error)) {
        addPositiveButton()
        showAlert(message ?: "", AlertViewType.Error)
    }
}
