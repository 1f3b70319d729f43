/*
 * Opens listing 1's map screen from its detail and switches between map and street view. The test
 * checks that the screen carries the listing it was opened for and that only one of the two
 * containers is visible at a time.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.view.View
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityListingMapTest {

    @Test
    fun theMapOpensOnTheListingAndSwitchesToStreetView() {
        val a = open(1)
        a.findViewById<View>(R.id.lnrMap).performClick()
        val m = next<ActivityListingMap>(a)
        assertEquals(1, m.listing.id)
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.mapViewContainer).visibility)
        m.findViewById<View>(R.id.lnrStreet).performClick()
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.streetViewContainer).visibility)
        // Showing street view hides the map container instead of stacking on top of it.
        assertEquals(View.GONE, m.findViewById<View>(R.id.mapViewContainer).visibility)
        m.findViewById<View>(R.id.lnrMap).performClick()
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.mapViewContainer).visibility)
    }
}
