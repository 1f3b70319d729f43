/*
 * Checks the history screen that listing 2's history row opens. Each tab label shows a count, and
 * choosing a tab fills the list with that many rows. Listing 2's one call and two notes match the
 * counts its detail screen shows in ActivityListingTest.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityListingHistoryTest {

    @Test
    fun theHistoryCountsPriceChangesCallsAndNotesByTab() {
        val a = open(2)
        a.findViewById<View>(R.id.lnrHistoryDetail).performClick()
        val h = next<ActivityListingHistory>(a)
        val list = h.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("1", h.findViewById<TextView>(R.id.txtTab3).text.toString())
        assertEquals("2", h.findViewById<TextView>(R.id.txtTab4).text.toString())
        // The first tab's list is shown on opening, so its label must equal the adapter's row
        // count before any tab is tapped.
        assertEquals(h.findViewById<TextView>(R.id.txtTab1).text.toString(), "${list.adapter!!.itemCount}")
        h.findViewById<View>(R.id.lbrTab4).performClick()
        assertEquals(2, list.adapter!!.itemCount)
        // The note image shows only while the notes tab is chosen; switching to the second tab
        // hides it again.
        assertEquals(View.VISIBLE, h.findViewById<View>(R.id.imgNote).visibility)
        h.findViewById<View>(R.id.lbrTab2).performClick()
        assertEquals(h.findViewById<TextView>(R.id.txtTab2).text.toString(), "${list.adapter!!.itemCount}")
        assertEquals(View.GONE, h.findViewById<View>(R.id.imgNote).visibility)
    }
}
