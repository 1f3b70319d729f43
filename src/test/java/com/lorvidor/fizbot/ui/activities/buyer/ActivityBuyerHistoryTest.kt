/*
 * Checks the buyer history screen, both when it is reached from the buyer detail and when it is
 * started bare. Sign-in happens inside the first test only, since the second starts the history
 * with no extras and expects it to finish at once.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityBuyerHistoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun listsTheHistoryTheBuyerDetailLoaded() {
        ScreenKit.main("2")
        val detail = ScreenKit.start<ActivityBuyerDetail> { putExtra("buyerId", "6") }
        // Waiting for the count "1" means the detail has loaded the history it hands to the next
        // screen.
        TestHost.waitUntil { detail.findViewById<TextView>(R.id.buyer_notification_text_view).text == "1" }

        detail.findViewById<TextView>(R.id.buyer_notification_text_view).performClick()
        val history = ScreenKit.next<ActivityBuyerHistory>(detail)
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        // The single entry matches the count of one, and it must carry a non-blank date.
        assertEquals(listOf("Buyer added"), ScreenKit.texts(list, R.id.title_text_view))
        assertTrue(ScreenKit.texts(list, R.id.date_text_view).single().isNotBlank())
    }

    @Test
    fun withoutAHistoryTheScreenCloses() {
        assertTrue(ScreenKit.start<ActivityBuyerHistory>().isFinishing)
    }
}
