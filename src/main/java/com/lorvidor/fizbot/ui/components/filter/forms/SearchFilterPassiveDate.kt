/*
 * Shows a switch and a two-thumb range slider for filtering by expired (passive) listings, and
 * keeps them in step with a SearchFilterModel. Slider positions are indices into
 * SearchFilter.dateOptions, with 0 and 9 treated as the two ends of the range, and the range
 * listener turns each position into the start and end labels. setVariables pushes a model into the
 * view, and the three getters read the current switch and slider state back as strings. Callers
 * therefore load values with setVariables and collect them later through the getters.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchFilterModel
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import kotlinx.android.synthetic.main.component_search_filter_passive_date.view.*

class SearchFilterPassiveDate constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // Holds the hosting context cast to Activity; the cast in init throws ClassCastException if
    // the view is inflated from any other kind of context.
    var activity: Activity

    init {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_passive_date, this)
        activity = context as Activity

        // Starts at the full range, which the listener shows as "--" on both labels, meaning no
        // date limit.
        expiredListingsRangeSlider.setProgress(0f, 9f)
        expiredListingsDayStart.text = "--"
        expiredListingsDayEnd.text = "--"

        expiredListingsRangeSlider.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Picks one of four cases by whether each thumb sits at its end. For example, left
                // 0 and right 3 shows today and dateOptions[3] plus the day word. The right end
                // shows a fixed "180 ... +" label only when the left thumb has moved off 0; with
                // both thumbs at their ends both labels show "--".
                if (leftValue == 0f && rightValue == 9f) {
                    expiredListingsDayStart.text = "--"
                    expiredListingsDayEnd.text = "--"
                } else if (leftValue == 0f && rightValue != 9f) {
                    expiredListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    expiredListingsDayEnd.text = "${SearchFilter.dateOptions[rightValue.toInt()]} ${LanguageHelper.get(R.string.shared_day)}"
                } else if (leftValue != 0f && rightValue == 9f) {
                    // A left value below 1 still reads as today, which matches toInt mapping it to
                    // option 0.
                    if (leftValue < 1) expiredListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    else expiredListingsDayStart.text = "${SearchFilter.dateOptions[leftValue.toInt()]} ${LanguageHelper.get(R.string.shared_day)}"

                    expiredListingsDayEnd.text = "180 ${LanguageHelper.get(R.string.shared_day)}+"
                } else if (leftValue != 0f && rightValue != 9f) {
                    if (leftValue < 1) expiredListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    else expiredListingsDayStart.text = "${SearchFilter.dateOptions[leftValue.toInt()]} ${LanguageHelper.get(R.string.shared_day)}"

                    expiredListingsDayEnd.text = "${SearchFilter.dateOptions[rightValue.toInt()]} ${LanguageHelper.get(R.string.shared_day)}"
                }
            }
        })

        expiredListingsSwitch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (expiredListingsSwitch.isChecked) {
                    // Toggling either way resets the slider to the full range, so turning the
                    // switch back on never restores an earlier selection.
                    expiredListingsOptionsContainer.visibility = VISIBLE
                } else {
                    expiredListingsOptionsContainer.visibility = GONE
                }
                // reset slider
                expiredListingsRangeSlider.setProgress(0f, 9f)
            }
        })
    }

    // Loads a model into the view. When passive listings are off, it also writes default values
    // back into the model and calls updateFilter, so the data changes as a side effect.
    fun setVariables(data: SearchFilterModel, searchFilter: SearchFilter) {
        // The defaults are the full range. They stay in place when a date is empty or
        // getArchivedListingOption returns null.
        var leftValue: Float = 0f
        var rightValue: Float = 9f

        // check if passive listing is activated or not
        if (data.includePassiveListings == "1") {
            expiredListingsOptionsContainer.visibility = VISIBLE
            expiredListingsSwitch.isChecked = true

            // left value
            if (data.minPassiveDate.isNotEmpty()) { // only if a minimal value is set
                var option = searchFilter.getArchivedListingOption(data.minPassiveDate)
                if (option != null) {
                    leftValue = option.toFloat()

                    // This label uses the stored date string itself rather than looking it up in
                    // dateOptions.
                    if (leftValue == 0f) expiredListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    else expiredListingsDayStart.text = "${data.minPassiveDate} ${LanguageHelper.get(R.string.shared_day)}"
                }
            }

            // right value
            if (data.maxPassiveDate.isNotEmpty()) { // only if a maximal value is set
                var option = searchFilter.getArchivedListingOption(data.maxPassiveDate)
                if (option != null) {
                    rightValue = option.toFloat()

                    if (rightValue == 9f) expiredListingsDayEnd.text = "180 ${LanguageHelper.get(R.string.shared_day)}+"
                    else expiredListingsDayEnd.text ="${data.maxPassiveDate} ${LanguageHelper.get(R.string.shared_day)}"
                }
            }
        } else { // if passive listing is disabled
            expiredListingsOptionsContainer.visibility = GONE
            expiredListingsSwitch.isChecked = false

            // set default values for passive options
            data.includePassiveListings = "0"
            // The defaults are the first and last options, or an empty string where the option
            // lookup yields null.
            data.minPassiveDate = SearchFilter.dateOptions[0] ?: ""
            data.maxPassiveDate = SearchFilter.dateOptions[9] ?: ""

            searchFilter.updateFilter(data)
        }

        // This runs after both branches, so a disabled filter still leaves the slider at 0 to 9.
        expiredListingsRangeSlider.setProgress(leftValue, rightValue)
    }

    // Returns the same "1"/"0" encoding that setVariables reads from includePassiveListings.
    public fun getIncludePassiveListings(): String {
        if (expiredListingsSwitch.isChecked) return "1"
        else return "0"
    }

    public fun getMinPassiveDate(): String {
        // Progress is truncated by toInt, so a thumb at 2.7 picks option 2. When the switch is
        // off, option 0 is returned whatever the slider shows.
        if (expiredListingsSwitch.isChecked) return SearchFilter.dateOptions[expiredListingsRangeSlider.leftSeekBar.progress.toInt()] ?: ""
        else return SearchFilter.dateOptions[0] ?: ""
    }

    public fun getMaxPassiveDate(): String {
        // Mirrors getMinPassiveDate for the right thumb, falling back to option 9 when the switch
        // is off.
        if (expiredListingsSwitch.isChecked) return SearchFilter.dateOptions[expiredListingsRangeSlider.rightSeekBar.progress.toInt()] ?: ""
        else return SearchFilter.dateOptions[9] ?: ""
    }
}
