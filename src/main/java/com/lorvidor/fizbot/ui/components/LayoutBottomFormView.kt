/*
 * A bottom bar with Save and Cancel buttons, inflated from a layout and set up once from XML
 * attributes. Titles come from the attributes, or from shared localized strings when an attribute
 * is absent, and each button can be hidden with GONE. Save forwards to formViewInterface, which
 * callers assign after construction. Until it is set, Save clicks do nothing. Cancel finishes the
 * hosting Activity unless setCancelButtonListener replaces that behaviour.
 */
package com.lorvidor.fizbot.ui.components

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface

class LayoutBottomFormView(context: Context?, set: AttributeSet?): LinearLayout(context, set) {

    var formViewInterface: FormViewInterface? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_bottom_form_view, this)

        // context is force-unwrapped, so constructing with a null context throws. The typed array
        // is read first and recycled only after every attribute has been taken.
        val attr = context!!.obtainStyledAttributes(set, R.styleable.LayoutBottomFormView, 0, 0)

        findViewById<Button>(R.id.btnSave).text = attr.getString(R.styleable.LayoutBottomFormView_saveBtnTitle) ?: LanguageHelper.get(R.string.shared_save)
        findViewById<Button>(R.id.btnCancel).text = attr.getString(R.styleable.LayoutBottomFormView_cancelBtnTitle) ?: LanguageHelper.get(R.string.shared_cancel)
        // Both visibility flags default to true, so a button stays visible unless the XML
        // explicitly sets false.
        val isSaveBtnShow = attr.getBoolean(R.styleable.LayoutBottomFormView_isShowSaveButton, true)
        val isCancelBtnShow = attr.getBoolean(R.styleable.LayoutBottomFormView_isShowCancelButton, true)
        
        findViewById<Button>(R.id.btnSave).visibility = if (isSaveBtnShow) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.btnCancel).visibility = if (isCancelBtnShow) View.VISIBLE else View.GONE

        // The default cancel action only finishes an Activity context. With any other context the
        // click does nothing.
        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            formViewInterface?.saveBtnClicked()
        }

        attr.recycle()
    }

    fun setSaveBtnTitle(text: String) {
        findViewById<Button>(R.id.btnSave).text = text
    }

    /**
     * This replaces the default finish behaviour rather than adding to it.
     */
    fun setCancelButtonListener(completion: () -> Unit) {
        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            completion()
        }
    }
}
