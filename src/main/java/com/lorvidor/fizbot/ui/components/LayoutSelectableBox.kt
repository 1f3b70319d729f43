/*
 * Inflates a selectable row that shows a title and the currently chosen option, and sets both
 * texts from XML attributes when the view is built. Afterwards, setOptionText replaces the option
 * text and clearOption restores the same localized placeholder that the constructor uses when no
 * option title is given.
 */
package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface

class LayoutSelectableBox(context: Context?, attrs: AttributeSet?): LinearLayout(context, attrs) {

    // MARK: - Properties
    var formViewInterface: FormViewInterface? = null

    // MARK: - Init
    init {
        LayoutInflater.from(context).inflate(R.layout.component_selectable_box, this)

        // Attributes are read after inflation because their values go into the inflated TextViews.
        // A missing title becomes an empty string.
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.LayoutSelectableBox,0,0)
        val txtTitle =
            findViewById<TextView>(R.id.txtTitle).apply { text = typedArray.getString(R.styleable.LayoutSelectableBox_lsb_title) ?: ""}
        val txtOptionTitle =
            findViewById<TextView>(R.id.txtOptionTitle).apply { text = typedArray.getString(R.styleable.LayoutSelectableBox_lsb_optionTitle) ?: context.getLanguages(R.string.get_listing_page_options) }
        typedArray.recycle()
    }

    // MARK: - Public Functions
    fun setOptionText(text: String) {
        findViewById<TextView>(R.id.txtOptionTitle).text = text
    }

    /**
     * Puts back the placeholder shown when lsb_optionTitle is absent, so the box looks as if
     * nothing had been chosen.
     */
    fun clearOption() {
        findViewById<TextView>(R.id.txtOptionTitle).text = context.getLanguages(R.string.get_listing_page_options)
    }
}
