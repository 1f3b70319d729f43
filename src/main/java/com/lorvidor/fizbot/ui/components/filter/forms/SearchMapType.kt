/*
 * A horizontal layout that inflates two toggle buttons and treats them as one either-or map-type
 * choice. Each tap clears both toggles through uncheckAll, then checks and styles only the tapped
 * one and tells searchMapTypeInterface that the type changed. setMapType and getMapType convert
 * between the string codes and the toggle states, and setMapType does not notify the listener.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.UIHelper
import com.lorvidor.fizbot.shared.interfaces.SearchMapTypeInterface

class SearchMapType(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set by casting the context, so building this view from a context that is not an Activity
     * throws ClassCastException.
     */
    var activity: Activity
    var searchMapTypeInterface: SearchMapTypeInterface? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_search_map_type, this)
        activity = context as Activity

        // Starts with neither toggle checked, so getMapType returns an empty string until a tap or
        // a setMapType call.
        uncheckAll()

        findViewById<ToggleButton>(R.id.toggleFreeSearch).setOnClickListener {
            // Tapping an already checked toggle flips it off, but it is then forced back on, so
            // the choice stays set and the listener is still called.
            uncheckAll()

            findViewById<ToggleButton>(R.id.toggleFreeSearch).isChecked = true
            UIHelper.setSelectedStyle(findViewById(R.id.toggleFreeSearch),true)
            searchMapTypeInterface?.mapTypeChanged()
        }

        findViewById<ToggleButton>(R.id.toggleExpertArea).setOnClickListener {
            uncheckAll()

            findViewById<ToggleButton>(R.id.toggleExpertArea).isChecked = true
            UIHelper.setSelectedStyle(findViewById(R.id.toggleExpertArea),true)
            searchMapTypeInterface?.mapTypeChanged()
        }
    }

    fun setMapType(value: String) {
        uncheckAll()
        // Any other string, such as an empty one, leaves both toggles unchecked.
        if(value.equals("MAP_TYPE_FREE")) {
            findViewById<ToggleButton>(R.id.toggleFreeSearch).isChecked = true
            UIHelper.setSelectedStyle(findViewById(R.id.toggleFreeSearch),true)
        }
        if(value.equals("MAP_TYPE_EXPERTISE")) {
            findViewById<ToggleButton>(R.id.toggleExpertArea).isChecked = true
            UIHelper.setSelectedStyle(findViewById(R.id.toggleExpertArea),true)
        }
    }

    fun getMapType(): String {
        // Stays empty when neither toggle is checked. If both were checked, the second test would
        // win with MAP_TYPE_EXPERTISE.
        var type: String = ""

        if(findViewById<ToggleButton>(R.id.toggleFreeSearch).isChecked) type = "MAP_TYPE_FREE"
        if(findViewById<ToggleButton>(R.id.toggleExpertArea).isChecked) type = "MAP_TYPE_EXPERTISE"

        return type
    }

    /**
     * Resets both the checked state and the selected style, so the look stays in step with the
     * state.
     */
    private fun uncheckAll() {
        findViewById<ToggleButton>(R.id.toggleFreeSearch).isChecked = false
        findViewById<ToggleButton>(R.id.toggleExpertArea).isChecked = false

        UIHelper.setSelectedStyle(findViewById(R.id.toggleFreeSearch),false)
        UIHelper.setSelectedStyle(findViewById(R.id.toggleExpertArea),false)
    }
}
