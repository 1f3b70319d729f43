/*
 * Opens the calls-and-notes screen from the listing tracking overview and checks both of its tabs
 * for TRACKER, then the empty state for user "2". Rows are read as flattened text with the rows()
 * and text() helpers from the listing tracking test file.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import android.view.View
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.ui.ScreenKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityListingNoteCallsTest {

    private fun fromOverview(): ActivityListingNoteCalls {
        val overview = ScreenKit.start<ActivityListingTracking>()
        overview.findViewById<View>(R.id.call_notes_container).performClick()
        return ScreenKit.next<ActivityListingNoteCalls>(overview)
    }

    @Test
    fun callsAndNotesShowNewestDayFirstWithTheirCount() {
        ScreenKit.signIn(TRACKER)
        val a = fromOverview()
        val calls = a.findViewById<View>(R.id.agentDataListViewCalls)
        // The tab counts arrive separately from the rows, so both are awaited.
        TestHost.waitUntil { rows(calls).size == 5 && a.findViewById<TextView>(R.id.secondTabCount).text.isNotEmpty() }
        val c = rows(calls)
        // Calls come under day headers that end with their count: two calls on the newest day,
        // then one.
        assertTrue(c[0], c[0].endsWith("( 2 )"))
        assertTrue(c[1], c[1].contains("Mehmet Şahin - Bölge Emlak"))
        assertTrue(c[2], c[2].contains("Ahmet Demir - Bölge Emlak"))
        assertTrue(c[3], c[3].endsWith("( 1 )"))
        // These tab counts match the seed's 3 calls and 2 notes.
        assertEquals("3", a.findViewById<TextView>(R.id.firstTabCount).text.toString())
        assertEquals("2", a.findViewById<TextView>(R.id.secondTabCount).text.toString())

        // Switching to the second tab hides the calls list and loads the notes into their own
        // list.
        a.findViewById<View>(R.id.secondTabContainer).performClick()
        val notes = a.findViewById<View>(R.id.agentDataListViewNotes)
        TestHost.waitUntil { rows(notes).size == 4 }
        val n = rows(notes)
        assertEquals(View.GONE, calls.visibility)
        assertTrue(n[1], n[1].contains("Pazartesi tekrar görüşülecek."))
        assertTrue(n[3], n[3].contains("Fiyatı sahibine soracak."))
        // The notes follow the same pattern, with the third row being the header of a one-note
        // day.
        assertTrue(n[2], n[2].endsWith("( 1 )"))
    }

    @Test
    fun anAgentWithNoCallsIsToldSo() {
        ScreenKit.signIn("2")
        val calls = fromOverview().findViewById<View>(R.id.agentDataListViewCalls)
        // text(calls) flattens the visible parts of the list, so the empty view's description is
        // found in it.
        TestHost.waitUntil { calls.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertTrue(text(calls).contains(LanguageHelper.get(R.string.empty_view_calls_description)))
    }
}
