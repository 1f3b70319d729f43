/*
 * Dialog that lets the user pick a date, optionally with an hour and a quarter-hour minute, and
 * hands the result to a DateTimeSelectInterface as a string. showDialog stores the mode flags and
 * the listener, and onLoadDialog reads them to limit the calendar to past or future days, preset
 * today's date and the next whole hour, wire the shortcut range buttons and hide the time picker
 * in date-only mode. On Done the picker values go through DateHelper for formatting. The minute
 * spinner holds a 0..3 index, set up by setTimePickerInterval, which getCurrentCustomTime turns
 * back into minutes.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TimePicker

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.shared.interfaces.DateTimeSelectInterface
import com.lorvidor.fizbot.ui.core.BaseDialog

class DateTimeDialog: BaseDialog(R.layout.layout_bottom_select_date_time) {

    /**
     * Receives the formatted date string each time Done is pressed; it stays null until showDialog
     * sets it.
     */
    private var dateTimeSelectInterface: DateTimeSelectInterface? = null
    private var showTimePicker = false
    /**
     * Has no effect when isBackward is true, because onLoadDialog checks the backward case first.
     */
    private var disablePreviousDate = true
    private var isBackward = false

    override fun onLoadDialog() {
        super.onLoadDialog()

        requireView().findViewById<Button>(R.id.doneBtn).setOnClickListener {
            var dateTime: String
            // Date-only mode skips the time picker entirely and formats through
            // createDateWithoutTime; a null from DateHelper reaches the listener as an empty
            // string.
            if (showTimePicker) {
                // TimePicker.hour and minute exist only from API 23 (M), so older devices read the
                // equivalent currentHour and currentMinute values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dateTime = DateHelper.createDate(requireView().findViewById<DatePicker>(R.id.datePicker).year,
                            requireView().findViewById<DatePicker>(R.id.datePicker).month,
                            requireView().findViewById<DatePicker>(R.id.datePicker).dayOfMonth,
                            requireView().findViewById<TimePicker>(R.id.timePicker).hour,
                            getCurrentCustomTime(requireView().findViewById<TimePicker>(R.id.timePicker).minute)) ?: ""
                } else {
                    dateTime = DateHelper.createDate(requireView().findViewById<DatePicker>(R.id.datePicker).year,
                            requireView().findViewById<DatePicker>(R.id.datePicker).month,
                            requireView().findViewById<DatePicker>(R.id.datePicker).dayOfMonth,
                            requireView().findViewById<TimePicker>(R.id.timePicker).currentHour,
                            getCurrentCustomTime(requireView().findViewById<TimePicker>(R.id.timePicker).currentMinute)) ?: ""
                }
            } else {
                dateTime = DateHelper.createDateWithoutTime(requireView().findViewById<DatePicker>(R.id.datePicker).year,
                        requireView().findViewById<DatePicker>(R.id.datePicker).month,
                        requireView().findViewById<DatePicker>(R.id.datePicker).dayOfMonth) ?: ""
            }
            dateTimeSelectInterface?.dateSelected(dateTime)
        }

        setTimePickerInterval(requireView().findViewById<TimePicker>(R.id.timePicker))

        requireView().findViewById<TimePicker>(R.id.timePicker).setIs24HourView(true)

        // Backward mode caps the calendar one second before now so only today and earlier can be
        // chosen; otherwise, if past dates are disabled, the same instant becomes the minimum so
        // today stays selectable but earlier days do not.
        if(isBackward) {
            requireView().findViewById<DatePicker>(R.id.datePicker).maxDate = System.currentTimeMillis() - 1000
        } else if (disablePreviousDate) {
            requireView().findViewById<DatePicker>(R.id.datePicker).minDate = System.currentTimeMillis() - 1000
        }

        val year = DateHelper.getTodayYear() ?: ""
        val month = DateHelper.getTodayMonth() ?: ""
        val day = DateHelper.getTodayDay() ?: ""
        val hour = DateHelper.getTodayHour() ?: ""

        // DatePicker months are zero-based, so a month string of "07" becomes 6.
        requireView().findViewById<DatePicker>(R.id.datePicker).updateDate(year.toInt(), month.toInt()-1, day.toInt())
        // With isBackward false this moves the calendar to tomorrow; with isBackward true the
        // offset used is 0, so it stays on today.
        if (showTimePicker && hour.toInt() == 23) {
            // The next hour falls on the following day.
            setDateRangeSelection(0, 1)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Presets the next whole hour, wrapping at midnight: at 14:xx the picker shows 15, at
            // 23:xx it shows 0. Minute index 0 displays "00".
            requireView().findViewById<TimePicker>(R.id.timePicker).hour = (hour.toInt() + 1) % 24
            requireView().findViewById<TimePicker>(R.id.timePicker).minute = 0
        } else {
            requireView().findViewById<TimePicker>(R.id.timePicker).currentHour = (hour.toInt() + 1) % 24
            requireView().findViewById<TimePicker>(R.id.timePicker).currentMinute = 0
        }

        // Each shortcut passes a negative and a positive day count, and setDateRangeSelection uses
        // the negative one in backward mode, so "one week" jumps 7 days back or 7 days ahead. Only
        // the calendar moves; nothing is sent to the listener until Done.
        requireView().findViewById<Button>(R.id.one_day).setOnClickListener {
            setDateRangeSelection(-1, 1)
        }
        requireView().findViewById<Button>(R.id.three_day).setOnClickListener {
            setDateRangeSelection(-3, 3)
        }
        requireView().findViewById<Button>(R.id.one_week).setOnClickListener {
            setDateRangeSelection(-7, 7)
        }
        requireView().findViewById<Button>(R.id.one_month).setOnClickListener {
            setDateRangeSelection(-30, 30)
        }

        // A hidden time picker matches the Done handler, which ignores it when showTimePicker is
        // false.
        if(!showTimePicker) {
            requireView().findViewById<TimePicker>(R.id.timePicker).visibility = View.GONE
        }
    }

    /**
     * The flags and listener are assigned after openDialog() returns, and onLoadDialog reads them,
     * so they apply only if the view loads after this call has finished.
     */
    fun showDialog(showTimePicker: Boolean, disablePreviousDate: Boolean, isBackward: Boolean,
                   dateTimeSelectInterface: DateTimeSelectInterface) {
        openDialog()
        this.showTimePicker = showTimePicker
        this.disablePreviousDate = disablePreviousDate
        this.isBackward = isBackward
        this.dateTimeSelectInterface = dateTimeSelectInterface
    }

    /**
     * Offsets today by the chosen count, reads the year, month and day back as strings through the
     * "yyyy", "MM" and "dd" patterns, then converts the month to the picker's zero-based form.
     */
    private fun setDateRangeSelection(fromDays: Int, toDays: Int) {
        val currentDate = if (isBackward) DateHelper.addDaysToCurrentDate(fromDays) else DateHelper.addDaysToCurrentDate(toDays)
        val year = DateHelper.getDateIntervals(currentDate, "yyyy")
        val month = DateHelper.getDateIntervals(currentDate, "MM")
        val day = DateHelper.getDateIntervals(currentDate, "dd")
        requireView().findViewById<DatePicker>(R.id.datePicker).updateDate(
                year?.toInt() ?: -1,
                (month?.toInt() ?: -1) - 1,
                day?.toInt() ?: -1)
    }

    /**
     * Limits the minute spinner to quarter-hour steps; the picker then holds an index (0..3).
     */
    private fun setTimePickerInterval(timePicker: TimePicker) {
        try {
            // Finds the platform's own minute spinner through its system id "minute"; if that view
            // is missing or is not a NumberPicker, the cast or setters throw, the catch swallows
            // it, and the normal 0..59 minutes stay.
            val minutePicker = timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android")) as NumberPicker
            minutePicker.minValue = 0
            minutePicker.maxValue = 3
            val displayedValues: MutableList<String> = ArrayList()
            // The labels are "00", "15", "30", "45" and "60". With the range 0..3 the picker shows
            // only the first four, so the index maps to the label at the same position.
            for (i in 0..60 step 15) {
                displayedValues.add(String.format("%02d", i))
            }
            minutePicker.displayedValues = displayedValues.toTypedArray()
        }
        catch (ignored: Throwable) {

        }
    }

    /**
     * Maps the quarter-hour index of the minute spinner to minutes.
     */
    private fun getCurrentCustomTime(time: Int): Int {
        // Index 2 gives 30 minutes. Any value outside 1..3, including the plain minutes used when
        // the spinner setup failed, yields 0.
        return when (time) {
            1 -> {
                15
            }
            2 -> {
                30
            }
            3 -> {
                45
            }
            else -> {
                0
            }
        }
    }

}
