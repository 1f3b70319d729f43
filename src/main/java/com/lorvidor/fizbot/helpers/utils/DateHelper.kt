/*
 * Converts between the app's date strings and display strings with SimpleDateFormat, and uses
 * Calendar for offsets and for day or minute differences. Most parsers expect "yyyy-MM-dd HH:mm"
 * or "yyyy-MM-dd" input and reformat it into a display pattern. Bad input mostly ends as an empty
 * string, "--", "0", null or the current time rather than an exception. The object holds no state,
 * and formatters are created inside each call. The pretty formatters use either a fixed Turkish
 * locale or the device locale from getLocale, which decides the month and weekday names.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.Utils.getLang
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    /**
     * Returns today shifted by date days as "yyyy-MM-dd"; negative values go back, so -1 gives
     * yesterday, and Calendar carries the month or year over as needed.
     */
    fun findDate(date: Int): String {
        return try {
            val date1=Date()
            val cl = Calendar.getInstance()
            cl.time = date1
            cl.add(Calendar.DATE, date)
            val d = cl.time
            SimpleDateFormat("yyyy-MM-dd", Locale("tr")).format(d) ?: ""
        } catch (e: Throwable) {
            ""
        }
    }
    /**
     * Reformats a "yyyy-MM-dd HH:mm" string into pattern, and null gives "". An unparsable string
     * leaves the Calendar at its initial current time, so the current moment is formatted instead.
     */
    fun getDateIntervals(date: String?,pattern:String): String {
        if(date==null) return ""
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
        val c = Calendar.getInstance()
        try {
            c.time = formatter.parse(date) ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // An invalid pattern throws here, outside the try, and reaches the caller.
        val formatter1 = SimpleDateFormat(pattern,Locale("tr"))
        return formatter1.format(Date(c.timeInMillis))
    }


    /**
     * True only when the parsed moment is strictly after now; unparsable input or any other
     * failure gives false.
     */
    fun checkDateIsBiggerThanNow(dateStr: String): Boolean {
        // No locale is passed, so parsing uses the device default locale.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return try {
            val resultDate = format.parse(dateStr)
            resultDate?.let {
                val now = Calendar.getInstance()
                val cal = Calendar.getInstance()
                cal.time = resultDate
                // This return exits the whole function from inside let.
                return cal.after(now)
            } ?: false
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Adds days to the current time, cut to the minute, and returns "yyyy-MM-dd HH:mm".
     */
    fun addDaysToCurrentDate(days: Int?): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
        val c = Calendar.getInstance()

        try {
            // getCurrentDate includes seconds; parse stops after the minutes and ignores the
            // trailing ":ss", so 12:34:56 becomes 12:34.
            c.time = formatter.parse(getCurrentDate() ?: "") ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A null days throws NullPointerException here.
        c.add(Calendar.DATE, days!!)

        val formatter1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
        return formatter1.format(Date(c.timeInMillis))
    }
    /**
     * Each getToday method formats the current moment with a one-field pattern; "MM" gives a
     * zero-padded two-digit month and "HH" the 24-hour hour.
     */
    fun getTodayYear(): String {
        val formatter = SimpleDateFormat("yyyy",Locale("tr"))
        val d= Date()
        return formatter.format(d)
    }
    fun getTodayMonth(): String {
        val formatter = SimpleDateFormat("MM",Locale("tr"))
        val d= Date()
        return formatter.format(d)
    }
    fun getTodayDay(): String {
        val formatter = SimpleDateFormat("dd",Locale("tr"))
        val d= Date()
        return formatter.format(d)
    }
    fun getTodayHour(): String {
        val formatter = SimpleDateFormat("HH",Locale("tr"))
        val d= Date()
        return formatter.format(d)
    }
    fun getTodayDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd",Locale("tr"))
        val d= Date()
        return formatter.format(d)
    }
    /**
     * Includes seconds; addDaysToCurrentDate and getDaysPassed parse it back with shorter patterns
     * that drop the tail.
     */
    fun getCurrentDate(): String {
        val formatterCurrent = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale("tr"))
        val d= Date()
        return formatterCurrent.format(d)
    }

    /**
     * Turns "yyyy-MM-dd HH:mm" into day, full Turkish month name, weekday and time.
     */
    fun getPrettyDateWithTime(day:String?): String {
        return try {
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
            val date1: Date? = try {
                simpleDateFormat1.parse(day ?: "") ?: Date()
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val simpleDateFormat = SimpleDateFormat("dd MMMM EEEE HH:mm",Locale("tr"))
            // A failed parse leaves date1 null, so the empty string is passed to format, which
            // throws IllegalArgumentException for a non-Date; the outer catch turns that into "".
            simpleDateFormat.format(date1 ?: "")
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Gives null for null, empty or unparsable input.
     */
    fun getDate(day:String?): Date? {
           val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
           var date:Date? = null
           try {
               date = simpleDateFormat1.parse(day ?: "")
           } catch (e: ParseException) {
               e.printStackTrace()
           }
           return date
       }

    /**
     * Truncates toward zero, so 90 seconds gives 1; an endDate before startDate gives a negative
     * count.
     */
    fun getMinuteDifferenceBetweenDates(startDate:Date,endDate:Date): Long {
        val diff = endDate.time - startDate.time
        return TimeUnit.MILLISECONDS.toMinutes(diff)
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm" as "dd.MM.yyyy"; null, empty or unparsable input all give "".
     */
    fun getMessagesDate(day:String?): String {
        return if(!day.isNullOrEmpty()){
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
            val date1: Date? = try {
                simpleDateFormat1.parse(day ?: "")
            } catch (e: ParseException) {
                null
            }
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy",Locale("tr"))
            date1?.let { simpleDateFormat.format(it) } ?: ""
        }else{
            ""
        }
    }

    /**
     * Gives only "HH:mm", and takes the same failure path as getPrettyDateWithTime, which ends in
     * "".
     */
    fun getPrettyTime(day:String?): String {
        return try {
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
            val date1: Date? = try {
                simpleDateFormat1.parse(day ?: "")
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val simpleDateFormat = SimpleDateFormat("HH:mm",Locale("tr"))
            simpleDateFormat.format(date1 ?: "")
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Gives the device's first preferred locale: from LocaleList on API 24 and up, otherwise from
     * the app configuration, where the !! throws if ApplicationClass.appContext is null.
     */
    private fun getLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList.getDefault().get(0)
        } else {
            ConfigurationCompat.getLocales(ApplicationClass.appContext!!.resources.configuration)[0]
        }
    }

    /**
     * A null date starts from now, and a negative hour subtracts; adding Calendar.HOUR moves the
     * instant by that many hours.
     */
    fun addNHoursToDate(date:Date?,hour:Int):Date{
        val cal = Calendar.getInstance()

        cal.time = date ?: Date()
        cal.add(Calendar.HOUR, hour)
        return cal.time
    }

    /**
     * Turns "yyyy-MM-dd" into day, month name, year and weekday in the device locale; unparsable
     * input gives "".
     */
    fun getPrettyDate(day:String?): String {
        return try {
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd",getLocale())
            val date1: Date? = try {
                simpleDateFormat1.parse(day ?: "")
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy EEEE",getLocale())
            simpleDateFormat.format(date1 ?: "")
        } catch (e: Throwable) {
            ""
        }
    }
    /**
     * Returns the localized today or yesterday string when day exactly matches that day's
     * "yyyy-MM-dd" text; otherwise it returns day, month name and weekday.
     */
    fun getPrettyDate3(context: Context,day:String?): String {
        return try {
            val format1 = SimpleDateFormat("yyyy-MM-dd",getLocale())
            val date1: Date? = try {
                format1.parse(day ?: "")
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
            val todayDate = format1.format(Date())
            // The check compares raw text, so the same date written another way, such as without
            // zero padding, falls through to the formatted branch.
            if(day.equals(todayDate)){
                context.getLang(R.string.shared_today)
            }else if(day.equals(getYesterdayFormat1())){
                context.getLang(R.string.shared_yestarday)
            }else {
                val simpleDateFormat = SimpleDateFormat("dd MMMM EEEE",getLocale())
                // An unparsable day that matched neither string formats the current date here.
                simpleDateFormat.format(date1 ?: Date())
            }
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * Formats yesterday in the default locale; Calendar handles month and year rollover.
     */
    fun getYesterdayFormat1(): String {
        val yesterdayFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return yesterdayFormat.format(calendar.time)
    }

    /**
     * Takes "dd.MM.yyyy" input, unlike the other pretty formatters; failure gives "".
     */
    fun getPrettyDate2(day:String?): String {
        val simpleDateFormat1 = SimpleDateFormat("dd.MM.yyyy",getLocale())
        val date1: Date? = try {
            simpleDateFormat1.parse(day ?: "")
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy EEEE",getLocale())
        return date1?.let { simpleDateFormat.format(it) } ?: ""
    }

    /**
     * Turns "yyyy-MM-dd" into "dd MMMM yyyy" in the device locale, or "" when parsing fails.
     */
    fun getMonthDate(day:String?): String {
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd",getLocale())
        val date1: Date? = try {
            simpleDateFormat1.parse(day ?: "")
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val simpleDateFormat = SimpleDateFormat("dd MMMM yyyy",getLocale())
        return date1?.let { simpleDateFormat.format(it) } ?: ""
    }

    /**
     * Formats a "yyyy-MM-dd" date with the caller's pattern; an invalid pattern throws uncaught.
     */
    fun getDateWithFormat(format:String,date:String?): String{
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd",Locale("tr"))
        val date1: Date? = try {
            simpleDateFormat1.parse(date ?: "")
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        val simpleDateFormat = SimpleDateFormat(format,Locale("tr"))
        return date1?.let { simpleDateFormat.format(it) } ?: ""
    }

    fun getDateFormat(date:Date?): String {
        return try {
            val df = SimpleDateFormat("dd-MM-yyyy",Locale("tr"))
            date?.let{
                df.format(it)
            } ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * A ParseException gives null; any other Throwable gives the current date.
     */
    fun setDateFormat(dateStr:String?): Date? {
        return try {
            val df = SimpleDateFormat("dd-MM-yyyy",Locale("tr"))
            try {
                df.parse(dateStr ?: "")
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        } catch (e: Throwable) {
            Date()
        }
    }

    /**
     * Gives an abbreviated Turkish month as "dd MMM yyyy"; null gives "--", and unparsable input
     * also gives "--" through the exception format("") throws.
     */
    fun getShortDate(day:String?): String {
        return if(day != null) {
            try {
                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
                val date1: Date? = try {
                    simpleDateFormat1.parse(day)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                val simpleDateFormat = SimpleDateFormat("dd MMM yyyy",Locale("tr"))
                simpleDateFormat.format(date1 ?: "")
            } catch (e: Throwable) {
                "--"
            }
        }
        else{
            "--"
        }
    }
   /**
    * Same flow as getShortDate with a two-digit year, "dd.MM.yy".
    */
   fun getShortDateNewFormat(day:String?): String {
        return if(day != null) {
            try {
                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
                val date1: Date? = try {
                    simpleDateFormat1.parse(day)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                val simpleDateFormat = SimpleDateFormat("dd.MM.yy",Locale("tr"))
                simpleDateFormat.format(date1 ?: "")
            } catch (e: Throwable) {
                "--"
            }
        }
        else{
            "--"
        }
    }

    /**
     * Same flow as getShortDate, giving only "HH:mm".
     */
    fun getShortHourFormat(day:String?): String {
        return if(day != null) {
            try {
                val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
                val date1: Date? = try {
                    simpleDateFormat1.parse(day)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                val simpleDateFormat = SimpleDateFormat("HH:mm",Locale("tr"))
                simpleDateFormat.format(date1 ?: "")
            } catch (e: Throwable) {
                "--"
            }
        }
        else{
            "--"
        }
    }

    /**
     * Counts whole days between two "yyyy-MM-dd" strings, never negative, since printDifference
     * takes the absolute gap; null, empty or unparsable input gives 0.
     */
    fun getDateDiffirenceInteger(startDate:String?,endDate:String?): Int {
        return if(startDate != null && endDate != null && startDate != "" && endDate != ""){
            var day:Long = 0
           val sdf = SimpleDateFormat("yyyy-MM-dd",Locale("tr"))
            try {
                val date1 = sdf.parse(startDate)
                val date2 = sdf.parse(endDate)
                day = printDifference(date1 ?: Date(), date2 ?: Date())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Converts the Long day count to Int by way of its text.
            return day.toString().toInt()
        }else{
            0
        }
    }

    /**
     * Text form of getDateDiffirenceInteger; null or empty input gives "--", while unparsable
     * input gives "0".
     */
    fun getDateDiffirence(startDate:String?,endDate:String?): String {
        return if(startDate != null && endDate != null && startDate != "" && endDate != ""){
            var day:Long = 0
            val sdf = SimpleDateFormat("yyyy-MM-dd",Locale("tr"))
            try {
                val date1 = sdf.parse(startDate)
                val date2 = sdf.parse(endDate)
                day = printDifference(date1 ?: Date(), date2 ?: Date())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return day.toString()
        }else{
            return "--"
        }
    }

    /**
     * Absolute wall-clock millisecond gap in the device time zone divided by 86,400,000 and
     * truncated, so 47 hours gives 1.
     */
    private fun printDifference(startDate: Date, endDate: Date):Long {
        val tz = TimeZone.getDefault()
        // Adding each instant's own zone offset measures wall-clock time, so two midnights that
        // span a daylight-saving change are still 24 hours apart and give 1 day, not 0.
        val different = Math.abs((startDate.time + tz.getOffset(startDate.time)) - (endDate.time + tz.getOffset(endDate.time)))
        TimeUnit.MILLISECONDS.toDays(different)
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        return different / daysInMilli
    }

    /**
     * Counts days between today and date in either direction. Parsing getCurrentDate with
     * "yyyy-MM-dd" drops the time, so both sides are midnight. Null gives "0", and unparsable
     * input also gives "0".
     */
    fun getDaysPassed(date: String?): String {
        return if (date != null) {
            var day: Long = 0
            val sdf = SimpleDateFormat("yyyy-MM-dd",Locale("tr"))
            try {
                val date1 = sdf.parse(getCurrentDate() ?: "")
                val date2 = sdf.parse(date)
                day = printDifference(date1 ?: Date(), date2 ?: Date())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return day.toString()
        } else {
            "0"
        }
    }

    /**
     * m is Calendar's zero-based month, so createDate(y, 0, 5, 9, 3) gives January 5 at 09:03.
     * Out-of-range values roll over because Calendar is lenient by default.
     */
    fun createDate(y: Int, m: Int, d: Int, h: Int, min: Int): String {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, y)
        c.set(Calendar.MONTH, m)
        c.set(Calendar.DAY_OF_MONTH, d)
        c.set(Calendar.HOUR_OF_DAY, h)
        c.set(Calendar.MINUTE, min)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
         val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale("tr"))
         return formatter.format(Date(c.timeInMillis))
     }

    /**
     * The time fields keep their current values, but only "dd-MM-yyyy" is printed; m is
     * zero-based.
     */
    fun createDateWithoutTime(y: Int, m: Int, d: Int): String {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, y)
        c.set(Calendar.MONTH, m)
        c.set(Calendar.DAY_OF_MONTH, d)
        val formatter = SimpleDateFormat("dd-MM-yyyy",Locale("tr"))
        return formatter.format(Date(c.timeInMillis))
    }
     }
