package com.lorvidor.fizbot.ui.activities.buyer

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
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
    fun close() = BuyerScreens.closeAll()

    @Test
    fun listsTheHistoryTheBuyerDetailLoaded() {
        BuyerScreens.signedInAndPaid()
        val detail = BuyerScreens.start(ActivityBuyerDetail::class.java, Intent(app, ActivityBuyerDetail::class.java).putExtra("buyerId", "6"))
        TestHost.waitUntil { detail.findViewById<TextView>(R.id.buyer_notification_text_view).text == "1" }

        val history = BuyerScreens.start(ActivityBuyerHistory::class.java, Intent(app, ActivityBuyerHistory::class.java).putParcelableArrayListExtra("data", ArrayList(detail.buyer.histories)))
        val list = history.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Buyer added"), BuyerScreens.texts(list, R.id.title_text_view))
        assertTrue(BuyerScreens.texts(list, R.id.date_text_view).single().isNotBlank())
    }

    @Test
    fun withoutAHistoryTheScreenCloses() {
        assertTrue(BuyerScreens.start(ActivityBuyerHistory::class.java).isFinishing)
    }
}
