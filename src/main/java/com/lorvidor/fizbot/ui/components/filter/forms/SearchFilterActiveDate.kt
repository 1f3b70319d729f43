/*
 * Shows a switch and a two-thumb range slider whose positions 0 to 9 index
 * SearchFilter.dateOptions, with start and end labels describing the picked range. setVariables
 * loads the state from a SearchFilterModel. When the model has the switch off, it rewrites the
 * model to the full range and pushes it through searchFilter.updateFilter. The getters read the
 * switch and the thumb positions back as dateOptions strings, and return the index 0 and 9 entries
 * while the switch is off. The hosting context must be an Activity.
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
import kotlinx.android.synthetic.main.component_search_filter_active_date.view.*

class SearchFilterActiveDate(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    // ************** GLOBAL
    var activity: Activity


    // Casting context to Activity throws ClassCastException for any other context, so this view
    // can only be inflated inside an Activity.
    init {
        // ************** INIT VIEW
        // set inflater
        val mInflater = LayoutInflater.from(context)
        // open xml
        mInflater.inflate(R.layout.component_search_filter_active_date, this)

        // ************** GLOBAL
        activity = context as Activity

        // Positions 0 to 9 are the full range, and both labels show "--" to mark that no limit is
        // applied.
        this.activeListingsRangeSlider.setProgress(0f, 9f)
        this.activeListingsDayStart.text = "--"
        this.activeListingsDayEnd.text = "--"


        // ************** RANGESLIDER
        this.activeListingsRangeSlider.setOnRangeChangedListener(object: OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // The branches depend on whether each thumb sits at its end stop. When both do,
                // the labels fall back to "--" as at start-up.
                if (leftValue == 0f && rightValue == 9f) {
                    this@SearchFilterActiveDate.activeListingsDayStart.text = "--"
                    this@SearchFilterActiveDate.activeListingsDayEnd.text = "--"
                } else if (leftValue == 0f && rightValue != 9f) {
                    this@SearchFilterActiveDate.activeListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    this@SearchFilterActiveDate.activeListingsDayEnd.text = SearchFilter.dateOptions[rightValue.toInt()] + " " + LanguageHelper.get(R.string.shared_day)
                } else if (leftValue != 0f && rightValue == 9f) {
                    // A left value between 0 and 1 truncates to index 0, so it is labelled today
                    // to match. For example, 0.4 shows today.
                    if (leftValue < 1) {
                        this@SearchFilterActiveDate.activeListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                        // At position 9 the end label is the fixed "180" text with a "+", not the
                        // dateOptions[9] entry.
                        this@SearchFilterActiveDate.activeListingsDayEnd.text = "180 "+LanguageHelper.get(R.string.shared_day)+ "+"
                    } else {
                        this@SearchFilterActiveDate.activeListingsDayStart.text = SearchFilter.dateOptions[leftValue.toInt()] + " " + LanguageHelper.get(R.string.shared_day)
                        this@SearchFilterActiveDate.activeListingsDayEnd.text = "180 "+LanguageHelper.get(R.string.shared_day)+ "+"
                    }
                } else if (leftValue != 0f && rightValue != 9f) {
                    if (leftValue < 1) {
                        this@SearchFilterActiveDate.activeListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    } else {
                        this@SearchFilterActiveDate.activeListingsDayStart.text = SearchFilter.dateOptions[leftValue.toInt()] + " " + LanguageHelper.get(R.string.shared_day)
                    }

                    // Float positions are truncated to pick the option; for example, 3.7 reads
                    // dateOptions[3].
                    this@SearchFilterActiveDate.activeListingsDayEnd.text = SearchFilter.dateOptions[rightValue.toInt()] + " " + LanguageHelper.get(R.string.shared_day)
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })


        // ************** SWITCH
        this.activeListingsSwitch.setOnClickListener {
            if (this.activeListingsSwitch.isChecked) {
                this@SearchFilterActiveDate.activeListingsOptionsContainer.visibility = View.VISIBLE
            } else {
                this@SearchFilterActiveDate.activeListingsOptionsContainer.visibility = View.GONE
            }

            // Every tap resets the slider to the full range, whether the switch turns on or off.
            this@SearchFilterActiveDate.activeListingsRangeSlider.setProgress(0f, 9f)
        }
    }

    // ****************************************************************************************************************************************************************************************************************************
    // CUSTOM FUNCTIONS
    // ****************************************************************************************************************************************************************************************************************************


    /**
     * @param data : is the filter obj
     */
    fun setVariables(data: SearchFilterModel, searchFilter: SearchFilter) {
        // These are the slider's end stops. They stay in place when a stored date is empty or
        // getArchivedListingOption returns null, and in that case the matching label is left as it
        // was.
        var tempMinActiveDate = 0f
        var tempMaxActiveDate = 9f
        if (data.includeActiveListings == "1") {
            this.activeListingsOptionsContainer.visibility = View.VISIBLE
            this.activeListingsSwitch.isChecked = true

            if(data.minActiveDate.isNotEmpty()) {
                val li = searchFilter.getArchivedListingOption(data.minActiveDate)
                if(li != null) {
                    tempMinActiveDate = li.toFloat()
                    if (tempMinActiveDate == 0f) {
                        this.activeListingsDayStart.text = LanguageHelper.get(R.string.shared_today)
                    } else {
                        // This label shows the stored string itself rather than a dateOptions
                        // lookup, while the slider position comes from getArchivedListingOption.
                        this.activeListingsDayStart.text = data.minActiveDate + " " + LanguageHelper.get(R.string.shared_day)
                    }
                }
            }

            if(data.maxActiveDate.isNotEmpty()) {
                val li = searchFilter.getArchivedListingOption(data.maxActiveDate)
                if(li != null) {
                    tempMaxActiveDate = li.toFloat()
                    if (tempMaxActiveDate == 9f) {
                        this.activeListingsDayEnd.text = "180 " + LanguageHelper.get(R.string.shared_day) + "+"
                    } else {
                        this.activeListingsDayEnd.text = data.maxActiveDate + " " + LanguageHelper.get(R.string.shared_day)
                    }
                }
            }
        } else {
            this.activeListingsOptionsContainer.visibility = View.GONE
            this.activeListingsSwitch.isChecked = false

            // With the switch off, the model is reset to the options at index 0 and 9, using ""
            // where an entry is null. It is then pushed to searchFilter so the stored filter
            // matches the view.
            data.includeActiveListings = "0"
            data.minActiveDate = SearchFilter.dateOptions[0] ?: ""
            data.maxActiveDate = SearchFilter.dateOptions[9] ?: ""

            searchFilter.updateFilter(data)
        }

        // ************** UPDATE RANGESLIDER
        this.activeListingsRangeSlider.setProgress(tempMinActiveDate, tempMaxActiveDate)
    }


    fun getIncludeActiveListings(): String {
        return if (this.activeListingsSwitch.isChecked) "1" else "0"
    }


    fun getMinActiveDate(): String {
        // The thumb's progress is truncated to an index. When the switch is off, index 0 is
        // returned whatever the slider shows.
        return if (this.activeListingsSwitch.isChecked) SearchFilter.dateOptions[this.activeListingsRangeSlider.leftSeekBar.progress.toInt()] ?: "" else SearchFilter.dateOptions[0] ?: ""
    }


    fun getMaxActiveDate(): String {
        // This mirrors getMinActiveDate, using the right thumb and falling back to index 9 when
        // the switch is off.
        return if (this.activeListingsSwitch.isChecked) SearchFilter.dateOptions[this.activeListingsRangeSlider.rightSeekBar.progress.toInt()] ?: "" else SearchFilter.dateOptions[9] ?: ""
    }
}
