/*
 * Takes a customer report from listing 14's report row through to the downloaded PDF and its
 * preview. It also checks that a listing with no analysis gets no report. Robolectric's download
 * manager only records requests, so completeDownloads fetches each file from its URL before the
 * waiting screens can go on.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.Manifest
import android.view.View
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.analytics.report.AnalysisReportPreviewActivity
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.completeDownloads
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class ActivityListingReportOptionsTest {

    @Test
    fun aReportIsMadeForTheCustomerDownloadedAndPreviewed() {
        // Storage permissions are granted before any screen opens, since the report is written to
        // a download destination.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val a = open(14)
        a.findViewById<View>(R.id.viewReport).performClick()
        val o = next<ActivityListingReportOptions>(a)
        // The options screen shows a dialog while it loads; the customer name is typed only once
        // no dialog is showing.
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        o.findViewById<EditText>(R.id.txtCustomerName).setText("Deniz Kaya")
        o.findViewById<View>(R.id.lnrPrepareReport).performClick()
        TestHost.waitUntil { shadowOf(o).peekNextStartedActivity() != null }
        val r = next<ActivityListingReportResult>(o)
        // By now the result screen has queued one download; completeDownloads waits for that many
        // requests and writes the file.
        completeDownloads(1)
        TestHost.waitUntil { r.file != null }
        // ISO-8859-1 maps every byte to one character, so the PDF's binary parts cannot break the
        // decoding and the text markers can still be found.
        val pdf = String(r.file!!.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Prepared for: Deniz Kaya"))
        val url = shadowOf(r).peekNextStartedActivity().getStringExtra("url")!!
        assertTrue(url.endsWith(".pdf"))
        val p = next<AnalysisReportPreviewActivity>(r)
        // The count is cumulative: the preview queues the second download, and the first, already
        // marked successful, is skipped.
        completeDownloads(2)
        TestHost.waitUntil { p.findViewById<View>(R.id.webViewLayout).visibility == View.VISIBLE }
        assertEquals(url, p.url)
    }

    @Test
    fun aListingWithoutAnAnalysisGetsNoReport() {
        // Listing 29 shows "--" for its analysis rate in ActivityListingTest.
        val a = open(29)
        a.findViewById<View>(R.id.viewReport).performClick()
        assertEquals("Üzgünüm, bu ilan için rapor oluşturamıyorum.", alertTitle(a))
        // No screen is started when the report is refused.
        assertNull(shadowOf(a).peekNextStartedActivity())
    }
}
