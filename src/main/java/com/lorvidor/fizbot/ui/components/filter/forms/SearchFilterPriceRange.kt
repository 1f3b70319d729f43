/*
 * Builds a two-field price range input for a search filter, with minimum and maximum text fields
 * inflated from a layout. Each field gets the same pair of listeners. One hides the soft keyboard
 * on search, done or Enter. The other rewrites the field's text through PriceHelper.priceVal,
 * using the currency text from UtilPreferences. The getters strip that formatted text back to bare
 * digits, and the setters write raw text that the watcher then reformats.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.UIHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper

import kotlinx.android.synthetic.main.component_search_filter_price_range.view.*

class SearchFilterPriceRange(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_price_range, this)

        // One instance is shared by both text watchers for the currency text they strip and pass
        // to the formatter.
        val utilPreferences = UtilPreferences(context)
        txtMinPrice.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                // Consumes the action on IME search or done, or on a hardware Enter key-down,
                // unless Shift is held; returning false otherwise lets default handling run. The
                // cast requires the view to be created with an Activity context, or it throws.
                if ((i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) && (event == null || !event.isShiftPressed)) {
                    UIHelper.hideSoftKeyboard(context as Activity)
                    return true
                }

                return false
            }
        })

        txtMaxPrice.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                if ((i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) && (event == null || !event.isShiftPressed)) {
                    UIHelper.hideSoftKeyboard(context as Activity)
                    return true
                }

                return false
            }
        })
        txtMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher detaches itself because setText would fire onTextChanged again and
                // recurse; it is re-attached at the end.
                val textWatcher: TextWatcher = this;
                txtMaxPrice.removeTextChangedListener(textWatcher)
                var str = s.toString()
                // One character deleted: drop the currency text and the last remaining character
                if(before == 1){
                    // For example, with no currency text present, deleting one digit from 12345
                    // leaves s as 1234, and str becomes 123.
                    str = s.toString().replace(utilPreferences.currencyValue, "")
                    // Guards substring when only currency text was left in the field.
                    if(str.isNotEmpty()){
                        str = str.substring(0, str.length - 1)
                    }
                    txtMaxPrice.setText(str)
                    txtMaxPrice.setSelection(txtMaxPrice.text.length)
                }
                try {
                    // Runs on every change, including right after the deletion branch; if it
                    // throws, the field keeps whatever text was already set.
                    txtMaxPrice.setText(PriceHelper.priceVal(str, ""+utilPreferences.currencyValue))
                    txtMaxPrice.setSelection(txtMaxPrice.text.length)
                }catch (e: Exception){

                }
                txtMaxPrice.addTextChangedListener(textWatcher)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        txtMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textWatcher: TextWatcher = this;
                txtMinPrice.removeTextChangedListener(textWatcher)
                var str = s.toString()
                // One character deleted: drop the currency text and the last remaining character
                if(before == 1){
                    str = s.toString().replace(utilPreferences.currencyValue, "")
                    if(str.isNotEmpty()){
                        str = str.substring(0, str.length - 1)
                    }
                    txtMinPrice.setText(str)
                    txtMinPrice.setSelection(txtMinPrice.text.length)
                }
                try {
                    // Only NumberFormatException is caught here, so other exceptions from priceVal
                    // propagate out of this watcher.
                    txtMinPrice.setText(PriceHelper.priceVal(str, ""+utilPreferences.currencyValue))
                    txtMinPrice.setSelection(txtMinPrice.text.length)
                }catch (e: NumberFormatException){

                }
                txtMinPrice.addTextChangedListener(textWatcher)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
    // Keeps only ASCII digits, so 1,250 followed by currency text gives 1250; an empty field gives
    // an empty string.
    fun getMaxPrice(): String {
        var maxPrice = ""
        if(!txtMaxPrice.text.isNullOrEmpty()){
            maxPrice = txtMaxPrice.text.toString().replace("[^0-9]".toRegex(), "")
            maxPrice = maxPrice.trim()
        }

        return  maxPrice
    }
    // The attached watcher fires on this setText and reformats the value with the currency text.
    fun setMaxPrice(price: String){
        txtMaxPrice.setText(price)
    }
    fun getMinPrice(): String {
        var minPrice = ""
        if(!txtMinPrice.text.isNullOrEmpty()){
            minPrice = txtMinPrice.text.toString().replace("[^0-9]".toRegex(), "")
            minPrice = minPrice.trim()
        }

        return  minPrice
    }
    fun setMinPrice(price: String){
        txtMinPrice.setText(price)
    }
}
