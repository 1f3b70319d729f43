/*
 * Tests the bug report form reached from the help centre. It covers a report that is sent, an
 * empty description refused before any request, and a description of only spaces that passes the
 * screen's check but is turned down by the server. send fills txtDescription and taps save, so
 * each test varies only the text.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.notification.RoutingHelper
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.main
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityHelpFormTest {

    /** The bug report form as the help centre opens it. */
    private fun open(): ActivityHelpForm {
        val m = main("1")
        RoutingHelper.routeToPage(m, "HelpCenterPage", null)
        val h: ActivityHelpCenter = next(m)
        h.findViewById<View>(R.id.bug_report_container).performClick()
        return next(h)
    }

    private fun send(f: ActivityHelpForm, text: String) {
        f.findViewById<EditText>(R.id.txtDescription).setText(text)
        f.findViewById<Button>(R.id.btnSave).performClick()
    }

    @Test
    fun aBugReportIsSentAndTheFormCloses() {
        val f = open()
        send(f, "Harita açılmıyor")
        assertEquals(f.getString(R.string.help_bug_feature_request_page_success_message), alertTitle(f))
        // Tapping the success alert closes the form.
        tapAlert(f)
        assertTrue(f.isFinishing)
    }

    @Test
    fun anEmptyDescriptionIsRefusedOnTheScreen() {
        val f = open()
        send(f, "")
        // The empty string fails the screen's own check, so the form's error alert shows and the
        // form stays open.
        assertEquals(f.getString(R.string.help_bug_feature_request_page_error), alertTitle(f))
        assertFalse(f.isFinishing)
    }

    @Test
    fun onlySpacesReachTheServerWhichRefusesThem() {
        val f = open()
        send(f, "   ")
        // Three spaces pass the screen's check, so the server's refusal surfaces as the shared
        // unexpected-error alert and the form stays open.
        assertEquals(f.getString(R.string.shared_unexpected_error), alertTitle(f))
        assertFalse(f.isFinishing)
    }
}
