/*
 * Opens the report of a newly created analysis for user "1" and saves it through
 * AnalyticsSaveDialog. The same dialog instance is used for both presses. The first press, with no
 * note, is refused with its message. The second, with a note, stores it. After that the note is
 * expected on the report and the save button is hidden.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.signIn
import com.lorvidor.fizbot.ui.ScreenKit.start
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.activities.analytics.AnalysisSteps.createAnalysis
import com.lorvidor.fizbot.ui.dialogs.AnalyticsSaveDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AnalysisReportActivityTest {

    /** Saving asks for a note: an empty one is refused with its message, a written one is stored and shown. */
    @Test
    fun anAnalysisIsSavedWithItsNote() {
        signIn("1")
        // The id goes in as a String extra built from the Int that createAnalysis returns.
        val report = start<AnalysisReportActivity> { putExtra("analyticsId", "${createAnalysis()}") }
        // Two listings show that the report has loaded the new analysis before the save button is
        // pressed.
        TestHost.waitUntil { text(report, R.id.listingCountText) == "Analysis of 2 listings" }
        report.findViewById<View>(R.id.saveReportBtn).performClick()
        val dialog = fragment<AnalyticsSaveDialog>()
        dialog.requireView().findViewById<Button>(R.id.btnSave).performClick()
        assertEquals("Please enter a name.", alertTitle())
        tapAlert(text = "OK")
        dialog.requireView().findViewById<EditText>(R.id.txtDescription).setText("Cihangir for Ms Aydın")
        dialog.requireView().findViewById<Button>(R.id.btnSave).performClick()
        assertEquals("Analysis saved", alertTitle())
        tapAlert(text = "OK")
        TestHost.waitUntil { text(report, R.id.descriptionText) == "Cihangir for Ms Aydın" }
        assertEquals(View.GONE, report.findViewById<View>(R.id.saveReportBtn).visibility)
    }
}
