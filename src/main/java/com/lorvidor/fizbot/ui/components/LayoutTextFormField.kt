/*
 * Builds a titled text field whose value can be edited or, when ltfv_editable is false, only shown
 * as a label. Callers read and write the value with getText and setText and test it with
 * checkIsEmpty. errorTextAnimation marks a validation error with a red, shaking underline, and
 * resetDefault puts the underline back to its normal border colour.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.AnimationHelper

class LayoutTextFormField(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    // MARK: - Init
    init {
        LayoutInflater.from(context).inflate(R.layout.component_text_form_view, this)

        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutTextFormView,0,0)

        findViewById<TextView>(R.id.txtTitle).text = typedArray.getString(R.styleable.LayoutTextFormView_ltfv_title)
        // When editing is off, the value is shown as a plain label instead of the input
        if (!typedArray.getBoolean(R.styleable.LayoutTextFormView_ltfv_editable, true)) {
            findViewById<EditText>(R.id.txtValue).isEnabled = false
            findViewById<EditText>(R.id.txtValue).visibility = View.GONE
            findViewById<TextView>(R.id.txtValueLabel).visibility = View.VISIBLE
        }

        typedArray.recycle()
    }

    // MARK: - Public Function
    fun getText(): String {
        return findViewById<EditText>(R.id.txtValue).text.toString()
    }

    /**
     * Writes the value to both the input and the label, so it shows in either mode. getText reads
     * the input, which still holds the value while it is hidden.
     */
    fun setText(text: String) {
        findViewById<EditText>(R.id.txtValue).setText(text)
        findViewById<TextView>(R.id.txtValueLabel).text = text
    }

    /**
     * Only a zero-length value counts as empty, so a value made of spaces passes.
     */
    fun checkIsEmpty(): Boolean {
        return getText().isEmpty()
    }

    fun errorTextAnimation() {
        findViewById<View>(R.id.bottomView).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.red
            )
        )
        // The underline stays red after the shake until resetDefault is called.
        AnimationHelper.shakeView(context, findViewById(R.id.bottomView))
    }

    fun resetDefault() {
        findViewById<View>(R.id.bottomView).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_light_border
            )
        )
    }
}
