/*
 * Asks for a text description, and passes it on through SaveAnalyticsInterface. The save and
 * cancel buttons belong to LayoutBottomFormView: save reaches saveBtnClicked through
 * FormViewInterface, and cancel dismisses. An empty description brings up an error alert. Any
 * other text closes the dialog and sends the text to the interface given to showDialog. The dialog
 * also registers itself as a keyboard listener and sets a bottom margin on the form so it stays
 * above the keyboard.
 */
package com.lorvidor.fizbot.ui.dialogs

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.Utils.getRootViewHeight
import com.lorvidor.fizbot.helpers.Utils.keyboardListener
import com.lorvidor.fizbot.helpers.Utils.setMargins
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.shared.interfaces.KeyboardOpenedListener
import com.lorvidor.fizbot.shared.interfaces.SaveAnalyticsInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.core.BaseDialog

import android.widget.EditText
import android.widget.LinearLayout

/**
 * Analytics save dialog
 */
class AnalyticsSaveDialog : BaseDialog(R.layout.layout_save_analytics),
    FormViewInterface, KeyboardOpenedListener {

    private var saveAnalyticsInterface: SaveAnalyticsInterface? = null
    private var alertViewHelper: AlertViewHelper? = null

    override fun onLoadDialog() {
        super.onLoadDialog()
        // With no context, alertViewHelper stays null, and the empty-input error is then silently
        // skipped.
        alertViewHelper = context?.let { AlertViewHelper(it) }
        requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView).apply {
            formViewInterface = this@AnalyticsSaveDialog
            setCancelButtonListener {
                this@AnalyticsSaveDialog.dismiss()
            }
        }
        // Registers this dialog so onKeyboard is called whenever the keyboard is shown or hidden.
        keyboardListener(this)
    }

    fun showDialog(saveAnalyticsInterface: SaveAnalyticsInterface) {
        openDialog()
        // The interface is only read when save is clicked, so it just has to be set before the
        // user acts.
        this.saveAnalyticsInterface = saveAnalyticsInterface
    }

    override fun saveBtnClicked() {
        val description = requireView().findViewById<EditText>(R.id.txtDescription).text.toString()
        if (description.isEmpty()) {
            // Adds a single default positive button before the error alert is shown.
            alertViewHelper?.addPositiveButton()
            alertViewHelper?.showAlert(
                LanguageHelper.get(R.string.analytics_save_popup_error),
                AlertViewType.Error
            )
        } else {
            // The dialog closes before the callback runs, so the receiver sees it already
            // dismissed.
            dismiss()
            saveAnalyticsInterface?.descriptionSaved(description)
        }
    }

    /**
     * Picks the margin from the panel's size. Example: root height 1600 and panel height 900 gives
     * 800 <= 900, so the margin is formBottom − editBottom, such as 1200 − 1000 = 200. A shorter
     * panel gets twice that, 400. When the keyboard hides, the margin goes back to 0.
     */
    override fun onKeyboard(isShown: Boolean) {
        if (isShown) {
            // The null check stops the !! on the second getRootViewHeight call from throwing when
            // the height is unknown.
            if (getRootViewHeight() != null && getRootViewHeight()!! / 2 <= requireView().findViewById<LinearLayout>(R.id.llSaveAnalytics).height) {
                requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView)?.apply {
                    setMargins(
                        0,
                        0,
                        0,
                        requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView).bottom - requireView().findViewById<EditText>(R.id.txtDescription).bottom
                    )
                }
            } else {
                requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView)?.apply {
                    setMargins(
                        0,
                        0,
                        0,
                        (requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView).bottom - requireView().findViewById<EditText>(R.id.txtDescription).bottom) * 2
                    )
                }
            }
        } else {
            requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView)?.apply {
                setMargins(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
