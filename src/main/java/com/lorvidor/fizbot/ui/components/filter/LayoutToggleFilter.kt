/*
 * A single-choice filter view with six toggle buttons, which XML attributes set up as a tenure,
 * age or room picker. In each mode the buttons get their labels and a click listener, and the
 * getters and setters map the checked button to and from a string code. A click unchecks every
 * button, checks the clicked one, styles it and notifies toggleFilterInterface. The getters scan
 * btn1 to btn6 in order and return the code of the first checked button. The setters only check a
 * button and never uncheck the others, so call uncheckAll first if another button may already be
 * checked.
 */
package com.lorvidor.fizbot.ui.components.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.UIHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.interfaces.LayoutToggleFilterInterface
import kotlinx.android.synthetic.main.component_toggle_filter.view.*

class LayoutToggleFilter(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /*  Members */
    var toggleFilterInterface: LayoutToggleFilterInterface? = null

    /*  Construct */
    init {
        LayoutInflater.from(context).inflate(R.layout.component_toggle_filter, this)
        // Styled attributes are read only when the context is non-null.
        context?.let{
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.LayoutToggleFilter, 0, 0)

            txtTitle.text = typedArray.getString(R.styleable.LayoutToggleFilter_ltgf_label) ?: ""

            // Each mode flag defaults to false. If more than one is set, later configure calls
            // overwrite the earlier labels and listeners, but buttons already hidden stay hidden:
            // with showTenure and showRoom, btn1 and btn2 read 1 and 2, and btn3 to btn6 remain
            // GONE.
            if (typedArray.getBoolean(R.styleable.LayoutToggleFilter_ltgf_showTenure, false)) {
                configureTenureFilter()
            }

            if (typedArray.getBoolean(R.styleable.LayoutToggleFilter_ltgf_showAge, false)) {
                configureAgeFilter()
            }

            if (typedArray.getBoolean(R.styleable.LayoutToggleFilter_ltgf_showRoom, false)) {
                configureRoomFilter()
            }

            // Recycled only after every attribute has been read.
            typedArray.recycle()

            // Clears both the checked state and the selected style, so each getter returns its
            // else value until the user picks a button.
            uncheckAll()
        }
    }

    /*  Exposed Methods */
    fun getTenureValue(): String {
        // With no button checked this returns an empty string, while the room and age getters
        // return "0".
        return when {
            btn1.isChecked -> "10002" // Rental
            btn2.isChecked -> "10001" // Sale
            else -> ""
        }
    }

    // For example, with btn3 checked this returns "3".
    fun getRoomValue(): String {
        return when {
            btn1.isChecked -> "1"
            btn2.isChecked -> "2"
            btn3.isChecked -> "3"
            btn4.isChecked -> "4"
            btn5.isChecked -> "5"
            btn6.isChecked -> "6"
            else -> "0"
        }
    }

    // For example, with btn4 checked this returns "15"; setAgeValue maps "15" back to btn4.
    fun getAgeValue(): String {
        return when {
            btn1.isChecked -> "1"
            btn2.isChecked -> "5"
            btn3.isChecked -> "10"
            btn4.isChecked -> "15"
            btn5.isChecked -> "20"
            btn6.isChecked -> "100"
            else -> "0"
        }
    }

    // Accepts both the short and the long code for each tenure; any other value leaves the buttons
    // unchanged. Like the other setters, it does not notify toggleFilterInterface.
    fun setTenureValue(value: String) {
        // Rental
        if (value == "1" || value == "10002") {
            setCheckedButton(btn1)
        }

        // Sale
        if (value == "2" || value == "10001") {
            setCheckedButton(btn2)
        }
    }

    fun setRoomValue(value: String) {
        if (value == "1") {
            setCheckedButton(btn1)
        }

        if (value == "2") {
            setCheckedButton(btn2)
        }

        if (value == "3") {
            setCheckedButton(btn3)
        }

        if (value == "4") {
            setCheckedButton(btn4)
        }

        if (value == "5") {
            setCheckedButton(btn5)
        }

        if (value == "6") {
            setCheckedButton(btn6)
        }
    }

    fun setAgeValue(value: String) {
        if (value == "1") {
            setCheckedButton(btn1)
        }

        if (value == "5") {
            setCheckedButton(btn2)
        }

        if (value == "10") {
            setCheckedButton(btn3)
        }

        if (value == "15") {
            setCheckedButton(btn4)
        }

        if (value == "20") {
            setCheckedButton(btn5)
        }

        if (value == "100") {
            setCheckedButton(btn6)
        }
    }

    /*  Helper Methods */
    private fun setCheckedButton(toggleButton: ToggleButton) {
        // Checks the button and applies its style together, like the click handler but without the
        // callback.
        toggleButton.isChecked = true
        UIHelper.setSelectedStyle(toggleButton, true)
    }

    private fun configureTenureFilter() {
        // Rental, Sale
        setToggleButtonText(btn1, LanguageHelper.get(R.string.shared_rental))
        setToggleButtonText(btn2, LanguageHelper.get(R.string.shared_sale))

        // Remove rest from UI
        btn3.visibility = View.GONE
        btn4.visibility = View.GONE
        btn5.visibility = View.GONE
        btn6.visibility = View.GONE
    }

    private fun configureRoomFilter() {
        // Rooms
        setToggleButtonText(btn1, "1") // 1
        setToggleButtonText(btn2, "2") // 2
        setToggleButtonText(btn3, "3") // 3
        setToggleButtonText(btn4, "4") // 4
        setToggleButtonText(btn5, "5") // 5
        setToggleButtonText(btn6, "6") // 6
    }

    private fun configureAgeFilter() {
        // Ages
        setToggleButtonText(btn1, "0") // 0
        setToggleButtonText(btn2, "1-5") // Less than 5
        setToggleButtonText(btn3, "5-10") // 5 to 10
        setToggleButtonText(btn4, "10-15") // 10 to 15
        setToggleButtonText(btn5, "15-20") // 15 to 20
        setToggleButtonText(btn6, "20+") // Over 20
    }

    private fun setToggleButtonText(toggleButton: ToggleButton, text: String) {
        // The same text is used for the on and off states, so the label does not change when the
        // button toggles.
        toggleButton.textOn = text
        toggleButton.textOff = text
        toggleButton.text = text
        toggleButton.isChecked = false

        // ToggleButton flips its own state before this listener runs, and the listener then checks
        // the button again, so clicking the selected button leaves it selected.
        toggleButton.setOnClickListener {
            uncheckAll()

            toggleButton.isChecked = true
            UIHelper.setSelectedStyle(toggleButton, true)

            // Fires only on user clicks, not when a setter checks a button.
            toggleFilterInterface?.onChange()
        }
    }

    // Public so that callers can reset the filter before calling a set*Value method.
    fun uncheckAll() {
        btn1.isChecked = false
        btn2.isChecked = false
        btn3.isChecked = false
        btn4.isChecked = false
        btn5.isChecked = false
        btn6.isChecked = false

        UIHelper.setSelectedStyle(btn1, false)
        UIHelper.setSelectedStyle(btn2, false)
        UIHelper.setSelectedStyle(btn3, false)
        UIHelper.setSelectedStyle(btn4, false)
        UIHelper.setSelectedStyle(btn5, false)
        UIHelper.setSelectedStyle(btn6, false)
    }

}
