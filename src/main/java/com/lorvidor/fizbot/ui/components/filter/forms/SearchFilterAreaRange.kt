/*
 * Wraps two text fields for a minimum and a maximum area; the setters write the text as given,
 * while the getters return only the digits in each field.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvidor.fizbot.R
import kotlinx.android.synthetic.main.component_search_filter_area_range.view.*

class SearchFilterAreaRange : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_area_range, this)
    }

    // The text is shown unfiltered; non-digits are stripped only when the value is read back.
    fun setMinArea(area:String) {
        txtMinArea.setText(area)
    }

    fun setMaxArea(area:String) {
        txtMaxArea.setText(area)
    }

    fun getMinArea():String {
        var nArea = ""
        if (!txtMinArea.text.isNullOrEmpty()) {
            // Remove non-digits
            nArea = txtMinArea.text.toString().replace("[^0-9]".toRegex(), "").trim()
        }
        return nArea
    }

    fun getMaxArea():String {
        var nArea = ""
        if (!txtMaxArea.text.isNullOrEmpty()) {
            // Remove non-digits
            nArea = txtMaxArea.text.toString().replace("[^0-9]".toRegex(), "").trim()
        }
        return nArea
    }
}
