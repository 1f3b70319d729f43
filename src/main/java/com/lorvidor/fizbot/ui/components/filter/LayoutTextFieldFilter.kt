/*
 * A filter row with a title and two text fields, inflated from a layout and set up from XML
 * attributes. Callers read each field as a Double, set text with the cursor moved to the end, hide
 * either field together with the separator, and can turn on live price formatting for either
 * field. The live formatting reads the currency from utilPreferences, which is set only when init
 * receives a non-null context.
 */
package com.lorvidor.fizbot.ui.components.filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.utils.PriceHelper

class LayoutTextFieldFilter(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Assigned only in init when context is non-null; reading it before that, as the live watchers
     * do, throws UninitializedPropertyAccessException.
     */
    lateinit var utilPreferences: UtilPreferences

    init {
        LayoutInflater.from(context).inflate(R.layout.component_text_field_filter, this)

        if (context != null) {
            // Title and both hints fall back to an empty string when the attribute is absent; the
            // typed array is recycled once all three have been read.
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LayoutTextFieldFilter, 0, 0)
            findViewById<TextView>(R.id.txtTitle).text = styledAttributes.getString(R.styleable.LayoutTextFieldFilter_ltff_title) ?: ""
            findViewById<EditText>(R.id.txtField1).hint = styledAttributes.getString(R.styleable.LayoutTextFieldFilter_ltff_firstHint) ?: ""
            findViewById<EditText>(R.id.txtField2).hint = styledAttributes.getString(R.styleable.LayoutTextFieldFilter_ltff_secondHint) ?: ""

            utilPreferences = UtilPreferences(context)

            styledAttributes.recycle()
        }
    }

    fun hideFirstText() {
        // Both hide methods hide the same separator, so hiding either field also removes the
        // divider.
        findViewById<View>(R.id.seperatorField).visibility = View.GONE
        findViewById<EditText>(R.id.txtField1).visibility = View.GONE
    }

    fun hideSecondText() {
        findViewById<View>(R.id.seperatorField).visibility = View.GONE
        findViewById<EditText>(R.id.txtField2).visibility = View.GONE
    }

    /**
     * Every non-digit character is stripped before parsing, so "$12.50" becomes "1250" and returns
     * 1250.0; an empty field gives "", whose parse throws and is caught as 0.0.
     */
    fun getField1Text() : Double {
        return try {
            ("[^0-9]").toRegex().replace(findViewById<EditText>(R.id.txtField1).text.toString(), "").toDouble()
        } catch (e : Throwable) {
            0.0
        }
    }

    /**
     * Parses txtField2 the same way as getField1Text, returning 0.0 when no digits remain.
     */
    fun getField2Text() : Double {
        return try {
            ("[^0-9]").toRegex().replace(findViewById<EditText>(R.id.txtField2).text.toString(), "").toDouble()
        } catch (e : Throwable) {
            0.0
        }
    }

    fun setField1Text(value : String) {
        findViewById<EditText>(R.id.txtField1).setText(value)
        // The cursor is moved to the end of the new text so that typing continues after the set
        // value.
        findViewById<EditText>(R.id.txtField1).setSelection(findViewById<EditText>(R.id.txtField1).text.length)
    }

    fun setField2Text(value : String) {
        findViewById<EditText>(R.id.txtField2).setText(value)
        findViewById<EditText>(R.id.txtField2).setSelection(findViewById<EditText>(R.id.txtField2).text.length)
    }

    // Reformats the field as a price with the currency while the user types
    fun getField1TextLive() {
        // Each call adds another watcher, so calling this twice formats the field twice per edit.
        findViewById<EditText>(R.id.txtField1).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher detaches itself before calling setText so its own edits do not
                // re-enter onTextChanged; it is re-attached at the end.
                findViewById<EditText>(R.id.txtField1).removeTextChangedListener(this)

                var value = s.toString()

                //Remove Data
                if (before == 1) {
                    // When one character was replaced, the currency text is removed and one more
                    // trailing character is dropped before the value is written back.
                    value = s.toString().replace(utilPreferences.currencyValue, "")
                    value = value.dropLast(1)
                    findViewById<EditText>(R.id.txtField1).setText(value)
                    findViewById<EditText>(R.id.txtField1).setSelection(value.length)
                }

                try {
                    // If priceVal throws NumberFormatException, the field keeps whatever text it
                    // held before this try.
                    findViewById<EditText>(R.id.txtField1)
                        .setText(PriceHelper.priceVal(value, utilPreferences.currencyValue.toString()))
                    findViewById<EditText>(R.id.txtField1)
                        .setSelection(findViewById<EditText>(R.id.txtField1).text.length)
                } catch (e: NumberFormatException) {
                }

                findViewById<EditText>(R.id.txtField1).addTextChangedListener(this)
            }

            // All formatting happens in onTextChanged; these callbacks are required by TextWatcher
            // and do nothing.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
    }

    // Reformats the field as a price with the currency while the user types
    fun getField2TextLive() {
        // Uses the same watcher logic as getField1TextLive, applied to txtField2.
        findViewById<EditText>(R.id.txtField2).addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<EditText>(R.id.txtField2).removeTextChangedListener(this)

                var value = s.toString()

                //Remove Data
                if (before == 1) {
                    value = s.toString().replace(utilPreferences.currencyValue, "")
                    value = value.dropLast(1)
                    findViewById<EditText>(R.id.txtField2).setText(value)
                    findViewById<EditText>(R.id.txtField2).setSelection(value.length)
                }

                try {
                    findViewById<EditText>(R.id.txtField2)
                        .setText(PriceHelper.priceVal(value, utilPreferences.currencyValue.toString()))
                    findViewById<EditText>(R.id.txtField2).setSelection(findViewById<EditText>(R.id.txtField2).text.length)
                } catch (e: NumberFormatException) {
                }

                // Re-attached only after the field's own setText calls, matching the detach at the
                // start.
                findViewById<EditText>(R.id.txtField2).addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }


        })
    }

}
