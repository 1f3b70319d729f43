/*
 * Shows the help center screen, where tapping a row records an analytics event and then opens a
 * help page, places a phone call or opens a chat app. It also fetches the daily online training
 * and lets the user join it or save it to the calendar. initializeVariables creates the calendar
 * helper and the version-text tap handler, and loadUI wires the rows, writes the version and
 * requests the training. The fetched training is kept in onlineTraining, so joinZoom,
 * afterCheckCalendarPermission and addCalendar all work on the same item. The calendar path runs
 * joinZoom, then the permission request, then the duplicate check, then addCalendar.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.onlineTraining.OnlineTraining
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.CalendarHelper
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.PhoneHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.ui.core.BaseActivity
import java.util.Date

class ActivityHelpCenter : BaseActivity(R.layout.activity_help_center_layout) {
    /**
     * Counts taps on the version text and is never reset, so once it reaches 5 every later tap
     * takes the same path.
     */
    private var errCount = 0
    /**
     * Created in initializeVariables, and the calendar methods below read it, so they must not run
     * before that or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarHelper: CalendarHelper
    /**
     * Set only by a successful daily training response and stays null otherwise, in which case
     * joinZoom does nothing.
     */
    private var onlineTraining: OnlineTraining? = null

    override fun initializeVariables() {
        super.initializeVariables()
        calendarHelper = CalendarHelper(this)
        recordAnalytics(AnalyticsHelper.HELP_CENTER_PAGE_VIEW)
        // From the fifth tap on the version text on, the app deliberately crashes
        findViewById<TextView>(R.id.version_text).setOnClickListener {
            errCount++
            if (errCount < 5) return@setOnClickListener;
            "err".toInt()
        }
    }


    override fun loadUI() {
        super.loadUI()

        findViewById<RelativeLayout>(R.id.basic_training_container).setOnClickListener {
            this.recordAnalytics(AnalyticsHelper.HELP_CENTER_BASIC_TRAINING_PAGE_VIEW)
            this.changePage(ActivityTrainingDocuments::class.java)
        }
        findViewById<RelativeLayout>(R.id.ask_container).setOnClickListener {
            this.recordAnalytics(AnalyticsHelper.HELP_CENTER_SUGGESTION_REPORT_PAGE_VIEW)
            // The form reads this extra to choose its title and the ticket type it sends.
            this.putExtra("helpType" , ActivityHelpForm.AGENT_FEATURE_REQUEST)
            this.changePage(ActivityHelpForm::class.java)
        }
        findViewById<RelativeLayout>(R.id.bug_report_container).setOnClickListener {
            this.recordAnalytics(AnalyticsHelper.HELP_CENTER_BUG_REPORT_PAGE_VIEW)
            this.putExtra("helpType" , ActivityHelpForm.AGENT_BUG_REPORT)
            this.changePage(ActivityHelpForm::class.java)
        }
        findViewById<RelativeLayout>(R.id.online_training_container).setOnClickListener {
            this.changePage(ActivityOnlineTraining::class.java)
        }
        findViewById<RelativeLayout>(R.id.call_center_container).setOnClickListener {
            this.recordAnalytics(AnalyticsHelper.HELP_CENTER_CALL_CENTER_ACTION)
            // The number dialed is the prefix written here joined to the configured support
            // number.
            PhoneHelper(this).callNumber("+90" + StaticVariables.supportPhone)
        }
        findViewById<RelativeLayout>(R.id.whatsapp_container).setOnClickListener {
            // The row goes on if either of the two app variants is installed; if neither is, an
            // error alert is shown and no analytics event is recorded.
            if (!ShareAppHelper.checkWhatsUp(this) && !ShareAppHelper.checkWhatsUpBusiness(this)) {
                this.showErrorAlert(getLanguages(R.string.help_page_no_download_whatsapp))
                return@setOnClickListener
            }
            this.recordAnalytics(AnalyticsHelper.HELP_CENTER_WHATSAPP_SUPPORT_ACTION)
            val message = getLanguages(R.string.help_page_me_text) +
                    " ${utilPreferences.firstName} ${utilPreferences.lastName}"
            // A saved app choice wins, and without one the package name written here is used.
            val app = utilPreferences.selectedWhatsApp ?: "com.whatsapp"
            ShareAppHelper.shareOnWhatsApp(
                this,
                StaticVariables.whatsappPhone,
                message,
                app
            )

        }
        setVersion()
        getDailyTraining()
    }

    private fun setVersion() {
        // The version shown is fixed text, not read from the package info.
        val version =
            getLanguages(R.string.help_page_version) + " 6.1.2 ( 100 ) "
        findViewById<TextView>(R.id.version_text).text = version
    }

    private fun getDailyTraining() {
        // The result is applied inside runOnUiThread because it changes views, which must be
        // changed on the main thread.
        helpService.getDailyTraining { response ->
            runOnUiThread {
                // On failure the training panel is hidden, the join button gets no listener, and
                // onlineTraining keeps whatever value it had before.
                if (response.status) {
                    this.onlineTraining = response.data
                    findViewById<LinearLayout>(R.id.zoom_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.zoom_title_text).text = onlineTraining?.title ?: ""
                    findViewById<TextView>(R.id.zoom_meeting_id_text).text = onlineTraining?.meetingId ?: ""
                    findViewById<TextView>(R.id.zoom_meeting_password_text).text = onlineTraining?.password ?: ""
                    // A missing start date is passed to the date formatter as an empty string.
                    findViewById<TextView>(R.id.zoom_date_text).text =
                        DateHelper.getPrettyDateWithTime(onlineTraining?.startDate ?: "")
                    findViewById<Button>(R.id.join_zoom_button).setOnClickListener {
                        this.joinZoom()
                    }
                } else
                    findViewById<LinearLayout>(R.id.zoom_layout).visibility = View.GONE
            }

        }
    }

    private fun joinZoom() {
        onlineTraining?.let { onlineTraining ->
            recordAnalytics(AnalyticsHelper.HELP_CENTER_JOIN_ZOOM_ACTION)
            val date = DateHelper.getDate(onlineTraining.startDate)
            // If the start date cannot be parsed, the current time is used instead, and that value
            // also feeds the calendar check below.
            val startDate = date ?: Date()
            val minute = DateHelper.getMinuteDifferenceBetweenDates(Date(), startDate)
            // When the minute difference between now and the start is above 15, for example 16,
            // the user is asked whether to add the event to the calendar; at 15 or less the
            // meeting link is opened at once.
            if (minute > 15) {
                alertViewHelper.addPositiveButton(getLanguages(R.string.help_page_add_calendar)) {
                    recordAnalytics(AnalyticsHelper.HELP_CENTER_ZOOM_ADD_CALENDAR_ACTION)
                    // Both read and write calendar access are requested; the callback gets true
                    // only when access is granted, and otherwise a generic error is shown.
                    permissionHelper.checkAndRequestPermission(PermissionType.READ_CALENDAR, PermissionType.WRITE_CALENDAR) {
                        if (it)
                            this.afterCheckCalendarPermission(onlineTraining, startDate)
                        else
                            this.showErrorAlert()
                    }
                }
                alertViewHelper.addPositiveButton(getLanguages(R.string.shared_close)) {
                    recordAnalytics(AnalyticsHelper.HELP_CENTER_ZOOM_CANCEL_CALENDAR_ACTION)
                }
                alertViewHelper.showAlert(
                    getLanguages(R.string.help_page_calendar_question),
                    AlertViewType.Prompt
                )
            } else
                try {
                    // Opens the link with any app that handles a view intent; if starting it
                    // throws, for example because no app matches, the error is ignored and nothing
                    // is shown.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(onlineTraining.link))
                    startActivity(intent)
                } catch (e: Throwable) {
                }
        }
    }

    private fun afterCheckCalendarPermission(onlineTraining: OnlineTraining, date: Date) {
        // The event counts as already added if one with the same title exists between the start
        // and one hour later; if the end cannot be computed, -1 is passed as the end time.
        if (calendarHelper.isEventInCalendar(
                onlineTraining.title,
                date.time,
                DateHelper.addNHoursToDate(date, 1)?.time ?: -1L
            )
        ) {
            // In this case nothing new is written to the calendar.
            recordAnalytics(AnalyticsHelper.HELP_CENTER_CALENDAR_EXISTS_ACTION)
            showErrorAlert(getLanguages(R.string.help_page_already_added))

        } else
            addCalendar(onlineTraining)
    }

    private fun addCalendar(onlineTraining: OnlineTraining) {
        // The start is parsed again here instead of reusing the checked date, so an unparsable
        // date makes the start fall back to now, and if adding an hour also yields null the end
        // falls back to now too.
        val date = DateHelper.getDate(onlineTraining.startDate)
        // The event note holds the title followed by the link, meeting id and password, one per
        // line.
        var note = onlineTraining.title + " eğitimi\n\n"
        note += "Zoom Linki : ${onlineTraining.link}\n"
        note += "Zoom Meeting Id : ${onlineTraining.meetingId}\n"
        note += "Zoom Meeting Şifre : ${onlineTraining.password}"
        // Whether the write succeeds decides between the success alert and the error alert.
        if (calendarHelper.addCalendar(
                date ?: Date(),
                DateHelper.addNHoursToDate(date, 1) ?: Date(),
                onlineTraining.title,
                note,
                true,
                30
            )
        ) {
            showSuccessAlert(getLanguages(R.string.help_page_added_calendar))
        } else {
            showErrorAlert(getLanguages(R.string.help_page_error_calendar_added))
        }
    }
}
