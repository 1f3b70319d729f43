/*
 * Checks that the filter screen narrows what the search map and the own listings tab show. The
 * filter helper opens the screen from a button, lets the test change its fields and closes it with
 * save or clear. Each test then waits for the map or list to reload. The expected ids come from
 * the seed data the server answers with.
 */
package com.lorvidor.fizbot.ui.activities.other

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.EditText
import com.jaygoo.widget.RangeSeekBar
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView
import com.lorvidor.fizbot.ui.fragments.main.FragmentOwnListings
import com.lorvidor.fizbot.ui.fragments.main.FragmentSearchListingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityFilterListingsTest {

    /** Opens the filter screen the button starts and applies [change] to it with save or [button]. */
    private fun filter(main: ActivityMain, open: View, button: Int = R.id.btnSave, change: (ActivityFilterListings) -> Unit) {
        // Clearing the queue makes next pick up the filter screen rather than an activity started
        // by an earlier step.
        shadowOf(main).clearNextStartedActivities()
        open.performClick()
        val screen = ScreenKit.next<ActivityFilterListings>(main)
        change(screen)
        screen.findViewById<View>(button).performClick()
        // Both save and clear must close the screen.
        assertTrue(screen.isFinishing)
        TestHost.waitUntil { true }
    }

    @Test
    fun aMaxPriceNarrowsTheMapAndMarksItsFilterButton() {
        val (main, map) = FragmentSearchListingsTest.openMap()
        // The map's listings are captured before filtering so the wait below can tell when they
        // have been reloaded.
        val before = map.mapHelper!!.listings.map { it.id }
        filter(main, map.requireView().findViewById(R.id.filterBtn)) { it.findViewById<EditText>(R.id.txtMaxPrice).setText("5000000") }
        // The wait ends on any change in the listed ids. After that, every listing shown must fall
        // within the price limit.
        ScreenKit.waitWithClock { map.mapHelper!!.listings.map { it.id } != before }
        // The seed's listings priced at most 5,000,000.
        assertTrue(map.mapHelper!!.listings.all { it.id in setOf(1, 2, 3, 4, 8, 12, 16, 20, 23, 24, 28) })
        assertTrue(map.mapHelper!!.listings.any { it.id == 1 })
        // The filter notice on the map shows once a filter is active.
        assertEquals(View.VISIBLE, map.requireView().findViewById<View>(R.id.viewFilterNotify).visibility)
    }

    @Test
    fun theExpertiseMapKeepsTheMapToMyAreas() {
        val (main, map) = FragmentSearchListingsTest.openMap()
        filter(main, map.requireView().findViewById(R.id.filterBtn)) { it.findViewById<View>(R.id.toggleExpertArea).performClick() }
        // The page type must switch to the expert area map before the listings are checked, so the
        // non-empty list is the filtered one.
        ScreenKit.waitWithClock { map.listingPageType == ListingPageType.MapExpertArea && map.mapHelper!!.listings.isNotEmpty() }
        // distanceBetween writes its result into this array, with the distance in metres at index
        // 0; the same array is reused for every listing.
        val metres = FloatArray(1)
        // Every listing must lie within 4,000 metres of latitude 41.048, longitude 29.0.
        assertTrue(map.mapHelper!!.listings.all { Location.distanceBetween(41.048, 29.0, it.latitude!!, it.longitude!!, metres); metres[0] <= 4000 })
        assertTrue(map.mapHelper!!.listings.any { it.id == 1 })
    }

    @Test
    fun bothDateBoundsOfActiveAndPassiveListingsNarrowTheMap() {
        val (main, map) = FragmentSearchListingsTest.openMap()
        filter(main, map.requireView().findViewById(R.id.filterBtn)) {
            // From 7 to 30 days, for the active and for the passive listings.
            it.findViewById<RangeSeekBar>(R.id.activeListingsRangeSlider).setProgress(2f, 4f)
            it.findViewById<RangeSeekBar>(R.id.expiredListingsRangeSlider).setProgress(2f, 4f)
        }
        // Published 2 days ago (1) and unpublished 5 days ago (17) fall short of the minimums; 9, published 20 days ago, stays.
        ScreenKit.waitWithClock { map.mapHelper!!.listings.none { it.id == 1 } }
        val ids = map.mapHelper!!.listings.map { it.id }
        // Listing 9 meets both minimums, so its presence shows the filter narrowed the map rather
        // than emptying it.
        assertTrue(9 in ids)
        assertTrue(17 !in ids)
    }

    @Test
    fun theFilterAppliesToMyListingsTab() {
        val main = ScreenKit.main(tab = 3)
        val page = ScreenKit.fragment<FragmentOwnListings>(main).requireView()
        val tabs = page.findViewById<LayoutTabMenuView>(R.id.tabMenuView)
        // The second tab holds the tired listings, two of them before filtering.
        tabs.findViewById<View>(R.id.secondTabContainer).performClick()
        val tired = page.findViewById<LayoutListingListView>(R.id.tiredListingListView)
        TestHost.waitUntil { tired.isInitialized && tired.listingAdapter.list.size == 2 }
        filter(main, tabs.findViewById(R.id.filterFilterIcon)) { it.findViewById<EditText>(R.id.txtMaxPrice).setText("5000000") }
        // Of the two tired listings, only listing 3 is priced at most 5,000,000.
        TestHost.waitUntil { tired.listingAdapter.list.size == 1 }
        assertEquals(3, tired.listingAdapter.list.single().id)
        // Clearing with no changes removes the filter, so the list goes back to both listings.
        filter(main, tabs.findViewById(R.id.filterFilterIcon), R.id.btnClear) {}
        TestHost.waitUntil { tired.listingAdapter.list.size == 2 }
    }

    @Test
    fun withoutAFilterKeyTheScreenCloses() {
        // The intent carries no filter key, so the screen finishes during setup.
        val screen = Robolectric.buildActivity(ActivityFilterListings::class.java, Intent(RuntimeEnvironment.getApplication(), ActivityFilterListings::class.java)).setup().get()
        assertTrue(screen.isFinishing)
    }
}
