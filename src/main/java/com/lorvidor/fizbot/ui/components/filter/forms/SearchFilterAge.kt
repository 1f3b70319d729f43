/*
 * Inflates a row of six age-range toggle buttons and converts their checked states to and from a
 * comma-separated list of numeric codes. The constructor inflates the layout, resets every toggle
 * to unchecked with the unselected style, then attaches a click handler to each toggle that
 * reapplies the style. getAge turns the checked toggles into codes "0" to "7", where the first and
 * last toggles each emit two codes. setAge clears all toggles and then checks the ones whose codes
 * appear in the string, so it needs the views the constructor has inflated.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ToggleButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.UIHelper
import kotlinx.android.synthetic.main.component_search_filter_age.view.*

class SearchFilterAge : LinearLayout {
    lateinit var activity: Activity

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_age, this)
        // The cast throws ClassCastException if the view is inflated with a context that is not an
        // Activity.
        activity = context as Activity

        uncheckAll()

        toggleAgeZero.onClickListener()
        toggleAgeOneFive.onClickListener()
        toggleAgeFiveTen.onClickListener()
        toggleAgeTenFifteen.onClickListener()
        toggleAgeFifteenTwenty.onClickListener()
        toggleAgeTwentyPlus.onClickListener()
    }

    private fun ToggleButton.onClickListener() {
        this.setOnClickListener {
            this.isChecked = this.isChecked
            // ToggleButton flips its own checked state before this listener runs, so the style
            // follows the new state.
            UIHelper.setSelectedStyle(this, this.isChecked)
        }
    }

    private fun uncheckAll() {
        toggleAgeZero.isChecked = false
        toggleAgeOneFive.isChecked = false
        toggleAgeFiveTen.isChecked = false
        toggleAgeTenFifteen.isChecked = false
        toggleAgeFifteenTwenty.isChecked = false
        toggleAgeTwentyPlus.isChecked = false

        UIHelper.setSelectedStyle(toggleAgeZero, false)
        UIHelper.setSelectedStyle(toggleAgeOneFive, false)
        UIHelper.setSelectedStyle(toggleAgeFiveTen, false)
        UIHelper.setSelectedStyle(toggleAgeTenFifteen, false)
        UIHelper.setSelectedStyle(toggleAgeFifteenTwenty, false)
        UIHelper.setSelectedStyle(toggleAgeTwentyPlus, false)
    }

    // Codes are added in toggle order, so with the first and fourth toggles checked the result is
    // "0,1,4"; with none checked it is an empty string.
    fun getAge(): String {
        val listAges: ArrayList<String> = ArrayList()
        if (toggleAgeZero.isChecked) {
            listAges.add("0")
            listAges.add("1")
        }

        if (toggleAgeOneFive.isChecked) {
            listAges.add("2")
        }

        if (toggleAgeFiveTen.isChecked) {
            listAges.add("3")
        }

        if (toggleAgeTenFifteen.isChecked) {
            listAges.add("4")
        }

        if (toggleAgeFifteenTwenty.isChecked) {
            listAges.add("5")
        }

        if (toggleAgeTwentyPlus.isChecked) {
            listAges.add("6")
            listAges.add("7")
        }

        var ages = ""

        if (listAges.size > 0) {
            ages = TextUtils.join(",", listAges)
        }

        return ages
    }

    fun setAge(age: String) {
        // default
        uncheckAll()

        // Splitting an empty string yields one empty element, so no toggle matches and all stay
        // unchecked; either "6" or "7" checks the last toggle, while the first toggle is restored
        // from "1" alone.
        val ages = age.split(",")
        if (ages.contains("1"))
            toggleAgeZero.containsToggle()

        if (ages.contains("2"))
            toggleAgeOneFive.containsToggle()

        if (ages.contains("3"))
            toggleAgeFiveTen.containsToggle()

        if (ages.contains("4"))
            toggleAgeTenFifteen.containsToggle()

        if (ages.contains("5"))
            toggleAgeFifteenTwenty.containsToggle()

        if (ages.contains("6"))
            toggleAgeTwentyPlus.containsToggle()

        if (ages.contains("7"))
            toggleAgeTwentyPlus.containsToggle()

    }

    private fun ToggleButton.containsToggle() {
        this.isChecked = true
        UIHelper.setSelectedStyle(this, true)
    }
}
