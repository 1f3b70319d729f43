/*
 * Makes a PDF report from a new analysis for user "1". The report screen opens the form, and the
 * filled form opens the result screen, whose file is downloaded and then previewed. The test
 * searches the file's bytes and saves the report through AnalyticsSaveDialog. It then reads the
 * analysis back for the description, the saved flag and a document with the preview's URL. A
 * second test shows the form closing at once when started without extras.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.analytics.AnalyticsDetail
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.app
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.signIn
import com.lorvidor.fizbot.ui.ScreenKit.start
import com.lorvidor.fizbot.ui.ScreenKit.started
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.analytics.AnalysisSteps.createAnalysis
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.completeDownloads
import com.lorvidor.fizbot.ui.dialogs.AnalyticsSaveDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AnalysisReportResultActivityTest {

    /** The report is made from the analysis for the customer, downloaded, previewed, then saved with the analysis. */
    @Test
    fun theReportOfAnAnalysisIsMadePreviewedAndSaved() {
        signIn("1")
        // Granted before any screen opens, since the result below ends up with a file on disk.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val id = createAnalysis()
        val report = start<AnalysisReportActivity> { putExtra("analyticsId", "$id") }
        TestHost.waitUntil { text(report, R.id.listingCountText) == "Analysis of 2 listings" }
        report.findViewById<View>(R.id.createReportBtn).performClick()
        val form = next<AnalysisCreateReportActivity>(report)
        // A filled cover text shows that the form has loaded before the customer name is typed.
        TestHost.waitUntil { text(form, R.id.txtCoverText).isNotEmpty() }
        form.findViewById<EditText>(R.id.txtCustomerName).setText("Selin Aydın")
        form.findViewById<Button>(R.id.createReportBtn).performClick()

        val result = next<AnalysisReportResultActivity>(form)
        // The result screen exists before completeDownloads(1) runs, and the preview exists before
        // completeDownloads(2).
        completeDownloads(1)
        val preview = next<AnalysisReportPreviewActivity>(result)
        completeDownloads(2)
        TestHost.waitUntil { preview.findViewById<View>(R.id.webViewLayout).visibility == View.VISIBLE }
        // ISO-8859-1 maps each byte to exactly one character, so the raw PDF bytes can be searched
        // as text.
        val pdf = String(result.file!!.readBytes(), Charsets.ISO_8859_1)
        // The PDF is expected to hold the customer name in plain ASCII letters rather than as
        // typed.
        assertTrue(pdf, pdf.contains("Prepared for: Selin Aydin") && pdf.contains("Suggested price per m2: "))
        // The JVM has no pdfium library to draw the page: the preview says so and closes, back to the result.
        tapAlert(text = "OK")
        TestHost.waitUntil { preview.isFinishing }

        result.findViewById<Button>(R.id.saveBtn).performClick()
        val dialog = fragment<AnalyticsSaveDialog>()
        dialog.requireView().findViewById<EditText>(R.id.txtDescription).setText("Report for Ms Aydın")
        dialog.requireView().findViewById<Button>(R.id.btnSave).performClick()
        assertEquals("Report saved", alertTitle())
        // A saved report hides its save button, as the analysis report screen does.
        assertEquals(View.GONE, result.findViewById<View>(R.id.saveBtn).visibility)
        var saved: AnalyticsDetail? = null
        AnalyticsServices(app).getAnalyticsDetail(id) { saved = it.data }
        TestHost.waitUntil { saved != null }
        assertEquals("Report for Ms Aydın", saved!!.description)
        // The stored document is tied to the previewed file by comparing its URL with preview.url.
        assertTrue(saved!!.isSaved && saved!!.documents.any { it.url == preview.url })

        // The back button of the last alert is expected to start ActivityMain and finish the
        // result screen.
        tapAlert(text = app.getString(R.string.analytics_detail_report_result_page_back_top))
        started<ActivityMain>(result)
        assertTrue(result.isFinishing)
    }

    @Test
    fun theReportFormWithoutAnAnalysisOrListingClosesAtOnce() {
        signIn("1")
        // With no analysis or listing in its intent, the form finishes while starting.
        assertTrue(start<AnalysisCreateReportActivity>().isFinishing)
    }
}
