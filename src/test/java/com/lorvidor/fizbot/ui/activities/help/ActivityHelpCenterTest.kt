/*
 * Tests the help centre and the screens it leads to, signed in as "1" and opened through
 * RoutingHelper the way a notification route would open it. The tests cover the upcoming-training
 * panel, the past-training list with its recording alert, a training document handing its URL to
 * the video screen, and the video screen closing when started with no URL.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.notification.RoutingHelper
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.main
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityHelpCenterTest {

    /** The help centre as its notification route opens it. */
    private fun open(): ActivityHelpCenter {
        val m = main("1")
        // routeToPage starts the help centre from main, and next then picks it up as the started
        // activity.
        RoutingHelper.routeToPage(m, "HelpCenterPage", null)
        return next(m)
    }


    @Test
    fun theNextTrainingShowsWithItsMeeting() {
        val h = open()
        // The training panel stays hidden until the training has loaded, so its visibility signals
        // that its texts are filled.
        TestHost.waitUntil { h.findViewById<View>(R.id.zoom_layout).visibility == View.VISIBLE }
        assertEquals("Portföy yönetimi", h.findViewById<TextView>(R.id.zoom_title_text).text.toString())
        assertEquals("811 2233 4455", h.findViewById<TextView>(R.id.zoom_meeting_id_text).text.toString())
    }

    @Test
    fun pastTrainingsListNewestFirstAndOneWithRecordingOffersIt() {
        val h = open()
        h.findViewById<View>(R.id.online_training_container).performClick()
        val t: ActivityOnlineTraining = next(h)
        val list = t.findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Exactly two past trainings are expected, and the first row is the newest.
        assertEquals(2, list.adapter!!.itemCount)
        tap(list, 0)
        assertEquals("Alıcı eşleştirme", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.zoom_title_text).text.toString())
        // Tapping a training that has a recording shows an alert titled "FIZBOT".
        assertEquals("FIZBOT", alertTitle(t))
    }

    @Test
    fun aTrainingDocumentPlaysInTheVideoScreen() {
        val h = open()
        h.findViewById<View>(R.id.basic_training_container).performClick()
        val d: ActivityTrainingDocuments = next(h)
        val list = d.findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        tap(list, 0)
        assertEquals("Uygulamaya giriş", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.document_name).text.toString())
        val v: ActivityHelpVideo = next(d)
        // The video screen receives the document's URL as the "url" extra and stays open.
        assertEquals("https://example.com/intro.mp4", v.intent.getStringExtra("url"))
        assertTrue(!v.isFinishing)
    }

    @Test
    fun theVideoScreenClosesWithoutUrl() {
        // Started with an intent that lacks "url", the screen finishes during setup.
        val v = Robolectric.buildActivity(ActivityHelpVideo::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityHelpVideo::class.java)).setup().get()
        assertTrue(v.isFinishing)
    }
}
