/*
 * Writes events and their reminders into the device calendar through the Calendar provider, and
 * checks whether an event with a given title exists in a time range. addCalendar inserts the event
 * first and only then calls addAlarm, because the reminder row needs the new event's ID, which is
 * read from the URI the insert returns. Both writers swallow every Throwable, so failure shows
 * only as a false result from addCalendar.
 */
package com.lorvidor.fizbot.helpers.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.FragmentActivity
import java.util.Date
import java.util.TimeZone

class CalendarHelper(val context : FragmentActivity) {

    /**
     * Returns true once the event row is inserted, even if the reminder insert in addAlarm then
     * fails silently; returns false when insert yields null or anything throws.
     */
    fun addCalendar(
        startDate:Date, endDate:Date,
        title: String, description:String,
        hasAlarm:Boolean,
        alarmMinute:Int
    ):Boolean {
        try {
            val cr = context.contentResolver
            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startDate.time)
                put(CalendarContract.Events.CALENDAR_ID, 1)
                put(CalendarContract.Events.DTEND, endDate.time)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)

                put(CalendarContract.Events.HAS_ALARM, if (hasAlarm) 1 else 0)

                put(
                    CalendarContract.Events.EVENT_TIMEZONE,
                    TimeZone.getDefault().id
                )
            }

            val uri = cr.insert(CalendarContract.Events.CONTENT_URI, values)
            if (uri != null) {
                if (hasAlarm) {
                    addAlarm(uri, cr, alarmMinute)
                }
                return true
            }
        } catch (_: Throwable) {}
        return false
    }

    /**
     * Parses the event ID from the last path segment of the inserted event's URI, so a URI ending
     * in /events/42 gives 42, then adds one alert reminder alarmMinute minutes before the event; a
     * non-numeric segment throws and is swallowed here.
     */
    private fun addAlarm(uri : Uri, cr : ContentResolver, alarmMinute:Int) {
        try {
            val lastPathSegment = uri.lastPathSegment
            if (lastPathSegment != null) {
                val eventID = lastPathSegment.toLong()

                val values = ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventID)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    put(CalendarContract.Reminders.MINUTES, alarmMinute)
                }

                cr.insert(CalendarContract.Reminders.CONTENT_URI, values)
            }
        } catch (_: Throwable) {}
    }

    /**
     * The cursor is closed by use, which is why the lint warning about an unreleased cursor is
     * suppressed.
     */
    @SuppressLint("Recycle")
    fun isEventInCalendar(titleText:String, dtStart: Long, dtEnd: Long): Boolean {
        val cr = context.contentResolver
        val projection = arrayOf(CalendarContract.Instances.BEGIN, CalendarContract.Instances.END,
            CalendarContract.Instances.TITLE)
        // Asks for instances in the dtStart to dtEnd range, both in epoch milliseconds; only the
        // title column is read below.
        val cur = CalendarContract.Instances.query(cr, projection, dtStart, dtEnd)
        return if (cur != null) {
            // Each instance found in the range is compared, ignoring case.
            cur.use {
                if(cur.moveToFirst()) {
                    var found = false
                    // The loop stops at the first match, so found ends true only if some title
                    // matched.
                    do {
                        val title = cur.getString(cur.getColumnIndex(CalendarContract.Instances.TITLE))
                        if(title.equals(titleText, ignoreCase = true)) {
                            found = true
                        }
                    } while (!found && cur.moveToNext())
                    found
                } else {
                    false
                }
            }
        }
        else {
            false
        }
    }
}
