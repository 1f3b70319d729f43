/*
 * A two-option status picker whose rent and sale toggles behave as a single choice, and which
 * converts that choice to and from the codes "1" (rent), "2" (sale) or "" (none). Every path first
 * clears both toggles through uncheckAll, then checks and styles only the chosen one.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.UIHelper
import kotlinx.android.synthetic.main.component_search_filter_status.view.*

class SearchFilterStatus(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    // Assigned by a hard cast of the constructor context, so creating this view with a
    // non-Activity context throws in init.
    var activity: Activity

    init {
        // Inflating into this view must come first, because the synthetic toggle references
        // resolve against these inflated children.
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_status, this)

        activity = context as Activity

        // Clears both toggles, then re-checks and styles this one only when it became checked.
        toggle_sale.setOnCheckedChangeListener { _, isChecked ->
            uncheckAll()

            if (isChecked) {
                toggle_sale.isChecked = true
                UIHelper.setSelectedStyle(toggle_sale, true)
            }
        }

        toggle_rent.setOnCheckedChangeListener { _, isChecked ->
            uncheckAll()

            if (isChecked) {
                toggle_rent.isChecked = true
                UIHelper.setSelectedStyle(toggle_rent, true)
            }
        }
    }

    // "1" selects rent and "2" selects sale; any other value, such as "", leaves both cleared.
    fun setStatus(status: String) {
        uncheckAll()
        if (status == "1") {
            toggle_rent.isChecked = true
            UIHelper.setSelectedStyle(toggle_rent, true)
        }
        if (status == "2") {
            toggle_sale.isChecked = true
            UIHelper.setSelectedStyle(toggle_sale, true)
        }
    }

    fun getStatus(): String {
        // Sale is tested first, so if both were somehow checked the result is "2".
        return when {
            toggle_sale.isChecked -> "2"
            toggle_rent.isChecked -> "1"
            else -> ""
        }
    }

    // Resets the check state and the selected styling together, so a toggle's look stays in step
    // with its state.
    fun uncheckAll() {
        toggle_sale.isChecked = false
        toggle_rent.isChecked = false
        UIHelper.setSelectedStyle(toggle_rent, false)
        UIHelper.setSelectedStyle(toggle_sale, false)
    }
}
