/*
 * Opens the similar listings for listing 14 and checks three things: the total matches the detail
 * row, the list holds that many rows including listing 14 itself, and tapping the price header
 * orders the rows by price.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityListingSimilarTest {

    @Test
    fun theSimilarListingsIncludeThisOneAndSortByPrice() {
        val a = open(14)
        val total = a.findViewById<TextView>(R.id.txtTotalSimilar).text.toString()
        a.findViewById<View>(R.id.lnrSimilarDetail).performClick()
        val s = next<ActivityListingSimilar>(a)
        assertEquals(total, s.findViewById<TextView>(R.id.txtTotalListing).text.toString())
        val rows = s.findViewById<RecyclerView>(R.id.recyclerView)
        // The header total is shown before the rows load, so the test waits until the adapter
        // reaches it. toInt throws if the total is not a number.
        TestHost.waitUntil { rows.adapter!!.itemCount == total.toInt() }
        assertTrue(s.listings.any { it.id == 14 })
        s.findViewById<View>(R.id.txtPrice).performClick()
        // Listings without a price are dropped on both sides, so only the priced rows must come
        // out in ascending order.
        assertEquals(s.listings.mapNotNull { it.price }.sorted(), (rows.adapter as com.lorvidor.fizbot.ui.lists.listingShortRow.ListingShortRowAdapter).list.mapNotNull { it.price })
    }
}
