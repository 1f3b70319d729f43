/*
 * Opens listing 1's rental yield screen from its detail and checks which nearby rentals it lists.
 * The map started from it must then show the same listings.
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
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityListingRentTest {

    @Test
    fun theRentalYieldListsTheNearbyRentalsAndMapsThem() {
        val a = open(1)
        // "--" is what the detail shows when there is no figure, as listing 29's analysis rate
        // does in ActivityListingTest.
        assertNotEquals("--", a.findViewById<TextView>(R.id.txtRentYield).text.toString())
        a.findViewById<View>(R.id.lnrRentDetail).performClick()
        val r = next<ActivityListingRent>(a)
        val rows = r.findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { rows.adapter!!.itemCount > 0 }
        // The rentals arrive in this order: 8, then 16.
        assertEquals(listOf(8, 16), r.listings.map { it.id })
        r.findViewById<View>(R.id.btnMap).performClick()
        val m = next<ActivityListingMapListings>(r)
        TestHost.waitUntil { m.listings.isNotEmpty() }
        // Sorting both sides makes the comparison ignore the order in which the map loads them.
        assertEquals(r.listings.map { it.id }.sortedBy { it }, m.listings.map { it.id }.sortedBy { it })
    }
}
