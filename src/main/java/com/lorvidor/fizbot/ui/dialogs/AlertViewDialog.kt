/*
 * Shows an alert whose header image comes from the alert type, with a title, an optional
 * description and buttons supplied by the caller. Callers pass values through setVariables, then
 * call showDialog. onLoadDialog reads those fields when the view loads and closes the dialog at
 * once if no title was set. The buttons are attached to the container on load and detached when
 * the view is destroyed, so the same Button objects can be given to a later alert.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.core.BaseDialog

/**
 * Alert View Dialog
 */
class AlertViewDialog : BaseDialog(R.layout.layout_alert_view) {
    var title = ""
    private var alertType = AlertViewType.Prompt
    private var buttons = ArrayList<Button>()
    var description: String? = null

    override fun onLoadDialog() {
        super.onLoadDialog()
        // An empty title means nothing was configured, so the dialog closes without filling any
        // views.
        if (title.isEmpty()) {
            dismiss()
            return
        }

        requireView().findViewById<ImageView>(R.id.imgAlertHeader).apply {
            // The enum's value is used directly as a drawable resource id.
            setImageResource(alertType.value)
        }

        requireView().findViewById<TextView>(R.id.txtTitle).apply {
            text = title
        }

        // When description is null, txtDescription keeps whatever visibility the layout gives it.
        description?.let {
            requireView().findViewById<TextView>(R.id.txtDescription).apply {
                text = it
                visibility = View.VISIBLE
            }
        }

        for (button in buttons) {
            requireView().findViewById<LinearLayout>(R.id.buttonContainer).apply {
                addView(button)
            }
        }
    }

    fun setVariables(
        title: String,
        description: String?, alertType: AlertViewType,
        buttons: ArrayList<Button>
    ) {
        this.title = title
        this.alertType = alertType
        this.buttons = buttons
        this.description = description;
    }

    fun showDialog() {
        openDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the buttons frees them from this parent, because Android will not add a View
        // that already has one.
        requireView().findViewById<LinearLayout>(R.id.buttonContainer).apply {
            removeAllViews()
        }
    }
}
