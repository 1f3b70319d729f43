/*
 * Checks the messages tab of the home page. The list must load at least four grouped messages, and
 * the row routed to listing 5 must show its content. Tapping that row starts the message detail
 * screen and zeroes its unread count, both in the tab's list and on the server. unread reads the
 * grouped notifications through a query; numbers in the result come back as Doubles and are
 * converted to Int.
 */
package com.lorvidor.fizbot.ui.fragments.main.tab_messages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.message.Message
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.message.ActivityMessageDetail
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.fragments.main.FragmentMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MainTabMessagesFragmentTest {

    @Suppress("UNCHECKED_CAST")
    private fun unread(routableId: Int): Int = ((ScreenKit.query("{notifications_grouped(first: 50, page: 1){data{routable_id unread_count}}}")["notifications_grouped"]
            as Map<String, Any>)["data"] as List<Map<String, Any?>>).first { (it["routable_id"] as Double?)?.toInt() == routableId }["unread_count"].let { (it as Double).toInt() }

    @Test
    fun aConversationOpensWithItsMessagesAndIsMarkedRead() {
        val main = ScreenKit.main()
        ScreenKit.fragment<FragmentMain>(main).requireView().findViewById<View>(R.id.tabMessages).performClick()
        val tab = ScreenKit.fragment<MainTabMessagesFragment>(main)
        TestHost.waitUntil { (tab.adapterMessage?.list?.size ?: 0) >= 4 }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerMessages)
        val messages: List<Message> = tab.adapterMessage!!.list
        // The row is found by route and id rather than by position, so a change in order does not
        // break the test.
        val at = messages.indexOfFirst { it.route == "ListingPage" && it.routeId == 5 }
        val row = ScreenKit.row(list, at)
        assertEquals(messages[at].content, row.findViewById<TextView>(R.id.message_content).text.toString())
        shadowOf(main).clearNextStartedActivities()
        row.performClick()
        val opened = ScreenKit.started<ActivityMessageDetail>(main)
        assertEquals("5", opened.getStringExtra("routeId"))
        // The tapped message is marked read in the tab's list at once, before the detail screen
        // loads.
        assertEquals(0, messages[at].unReadMessage)

        // The detail screen is built from the started intent.
        val detail = ScreenKit.build(ActivityMessageDetail::class.java, opened).get()
        // Waits until the detail holds four entries and the server's unread count for route 5 has
        // dropped to 0.
        TestHost.waitUntil { detail.messageDetailAdapter.list.size == 4 && unread(5) == 0 }
        assertTrue(detail.findViewById<LayoutToolBarView>(R.id.toolBarView).title.endsWith("Zeynep Arslan"))
        // The adapter may hold items other than Message, so only Message items are compared.
        assertEquals(listOf("Takip ettiğiniz ilanın fiyatı düştü.", "Takip ettiğiniz ilanın fiyatı değişti."),
            detail.messageDetailAdapter.list.filterIsInstance<Message>().map { it.content })
    }
}
