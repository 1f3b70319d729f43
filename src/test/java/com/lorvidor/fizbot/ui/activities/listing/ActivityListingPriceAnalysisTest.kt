/*
 * Follows listing 14 from its price analysis row to the analysis screen and on to the map of the
 * compared listings. The map screen is checked against the ids the analysis screen put in the
 * intent.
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
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityListingPriceAnalysisTest {

    @Test
    fun theAnalysisListsTheComparedListingsAndMapsThem() {
        val a = open(14)
        val rate = a.findViewById<TextView>(R.id.txtAnalysisRate).text.toString()
        a.findViewById<View>(R.id.lnrAnalysisDetail).performClick()
        val p = next<ActivityListingPriceAnalysis>(a)
        // The detail text has a leading part before the first space that the analysis screen
        // leaves out, so only the rest is compared. For "a b", the analysis rate must start with
        // "b". With no space, substringAfter returns the whole text.
        assertTrue(p.findViewById<TextView>(R.id.txtAnalysisRate).text.startsWith(rate.substringAfter(" ")))
        val rows = p.findViewById<RecyclerView>(R.id.recyclerView)
        // The map button sends the loaded rows' ids, so the test waits for rows before tapping it.
        TestHost.waitUntil { rows.adapter!!.itemCount > 0 }
        p.findViewById<View>(R.id.btnMap).performClick()
        // peekNextStartedActivity reads the intent without removing it, so next can still build
        // the map screen from it.
        val ids = shadowOf(p).peekNextStartedActivity().getIntegerArrayListExtra("listingIdList")!!
        val m = next<ActivityListingMapListings>(p)
        TestHost.waitUntil { m.listings.isNotEmpty() }
        // Both id lists are sorted because the map may load the listings in a different order.
        assertEquals(ids.sorted(), m.listings.map { it.id!! }.sorted())
    }
}
