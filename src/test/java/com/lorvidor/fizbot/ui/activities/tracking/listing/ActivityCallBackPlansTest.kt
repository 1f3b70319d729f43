/*
 * Opens the call-back plans screen from the listing tracking overview and reads its rows as
 * flattened text through this package's rows() helper. One test reads the seeded reminders of
 * TRACKER. Another adds 51 reminders as user "2" so that the list has to page. A third points the
 * GraphQL address at a closed port to reach the error path.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.ReminderService
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityCallBackPlansTest {

    private fun fromOverview(): ActivityCallBackPlans {
        val overview = ScreenKit.start<ActivityListingTracking>()
        overview.findViewById<View>(R.id.call_back_container).performClick()
        return ScreenKit.next<ActivityCallBackPlans>(overview)
    }

    @Test
    fun remindersFromYesterdayOnShowEarliestDayFirst() {
        ScreenKit.signIn(TRACKER)
        val list = fromOverview().findViewById<View>(R.id.agentDataListView)
        TestHost.waitUntil { rows(list).size == 5 }
        val r = rows(list)
        // Day headers end with their item count and are followed by their reminders: the first day
        // has one reminder and the next has two.
        assertTrue(r[0], r[0].endsWith("( 1 )"))
        assertTrue(r[1], r[1].contains("Mehmet Şahin - Bölge Emlak"))
        assertTrue(r[2], r[2].endsWith("( 2 )"))
        assertTrue(r[4], r[4].contains("Ahmet Demir - Bölge Emlak"))
        assertFalse(r.joinToString().contains("Zeynep Arslan"))
    }

    @Test
    fun theNextPageLoadsWhenTheListIsScrolledToItsEnd() {
        ScreenKit.signIn("2")
        // The add callbacks may run off the test thread, so the count is atomic and is awaited.
        val done = AtomicInteger()
        // All 51 reminders share one far-off time, so they fall under a single day.
        repeat(51) { ReminderService(RuntimeEnvironment.getApplication()).addListingCallBack(Listing(id = 2), "2099-06-01 10:00") { done.incrementAndGet() } }
        TestHost.waitUntil { done.get() == 51 }
        val rv = fromOverview().findViewById<View>(R.id.agentDataListView).findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { rows(rv.parent as View).isNotEmpty() && rv.adapter!!.itemCount >= 51 }
        // With all 51 under one day, a first row counting 50 shows that the first load stopped
        // short of them all.
        assertTrue(rows(rv.parent as View)[0].endsWith("( 50 )"))
        // Scrolling to the last item asks for the next page, after which the adapter holds 53
        // items.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        TestHost.waitUntil { rows(rv.parent as View).isNotEmpty() && rv.adapter!!.itemCount == 53 }
    }

    @Test
    fun whenTheListCannotLoadAnAlertSaysSoAndClosesTheScreen() {
        ScreenKit.signIn(TRACKER)
        // Port 1 on the local host refuses connections, so each GraphQL request the screen makes
        // fails.
        StaticVariables.graphQLURL = "http://127.0.0.1:1/graphql"
        try {
            val a = ScreenKit.start<ActivityCallBackPlans>()
            assertEquals(LanguageHelper.get(R.string.shared_unexpected_error), ScreenKit.alertTitle(a))
            // single() fails unless exactly one AlertViewDialog is showing.
            a.supportFragmentManager.fragments.filterIsInstance<AlertViewDialog>().single()
            ScreenKit.tapAlert(a)
            assertTrue(a.isFinishing)
        } finally {
            // graphQLURL is a shared static, so it is restored even when an assertion fails;
            // otherwise later tests would hit the closed port.
            TestHost.useServer()
        }
    }
}
