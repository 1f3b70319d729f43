/*
 * Checks the map tab of the main screen (tab index 1). openMap waits for the map to initialize and
 * moves it with searchPlace, which feeds the activity a result as if the place picker had returned
 * it. It then waits until the map has fetched listing 1 for that area. inView tests a listing
 * against the bounding box that the map helper reports, and tap uses the same box to turn a
 * listing's coordinates into a pixel on the map fragment's view. The tests cover which listings
 * are shown, opening a card and then the detail screen, list mode, a second place search, and the
 * map moving to the device once location permission is granted late.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.activities.tools.ActivitySharedListingId
import com.lorvidor.fizbot.ui.dialogs.MapCardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FragmentSearchListingsTest {

    companion object {
        /** The map tab, moved by a place search to Şişli, with the listings the map asked for there. */
        fun openMap(): Pair<ActivityMain, FragmentSearchListings> {
            val main = ScreenKit.main(tab = 1)
            val map = ScreenKit.fragment<FragmentSearchListings>(main)
            // The map must be ready before a place search can move it.
            ScreenKit.waitWithClock { map.mapHelper!!.isMapInitialized }
            searchPlace(main, map, "Şişli, İstanbul", 41.0555, 28.98)
            // The arrival of listing 1 marks that the area's listings have loaded.
            ScreenKit.waitWithClock { map.mapHelper!!.listings.any { it.id == 1 } }
            return main to map
        }

        /** Once the listings of the area shown have come, taps the place field and hands back the place the picker returns for the chosen result. */
        fun searchPlace(main: ActivityMain, map: FragmentSearchListings, address: String, lat: Double, lng: Double) {
            ScreenKit.waitWithClock { map.requireView().findViewById<View>(R.id.mapLoadingView).visibility == View.GONE }
            // Clearing leaves the picker's intent as the next one started.
            shadowOf(main).clearNextStartedActivities()
            map.requireView().findViewById<View>(R.id.locationTextView).performClick()
            val search = shadowOf(main).nextStartedActivityForResult
            // Confirms that the tap launched the place picker.
            assertEquals(AutocompleteActivity::class.java.name, search.intent.component?.className)
            // The result carries address, latitude and longitude extras, which the fragment uses
            // to set the place text and move the map.
            shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("address", address).putExtra("latitude", lat).putExtra("longitude", lng))
        }

        fun inView(map: FragmentSearchListings, l: Listing): Boolean {
            val box = map.mapHelper!!.getScreenPolygonEurope()!!
            // The ranges are closed, so a listing lying exactly on an edge of the box counts as in
            // view.
            return l.latitude!! in box.min_lat()..box.max_lat() && l.longitude!! in box.min_lng()..box.max_lng()
        }
    }

    private fun tap(main: ActivityMain, map: FragmentSearchListings, l: Listing) {
        // Touches go to the view of the Huawei map fragment, the view that receives map gestures.
        val view = main.supportFragmentManager.fragments.filterIsInstance<com.huawei.hms.maps.SupportMapFragment>().first().requireView()
        val box = map.mapHelper!!.getScreenPolygonEurope()!!
        // x scales the listing's share of the box width to pixels. For example, a box from 28.90
        // to 29.10, a listing at 29.00 and a 1000 px wide view give x = 500.
        val x = ((l.longitude!! - box.min_lng()) / (box.max_lng() - box.min_lng()) * view.width).toFloat()
        // Screen y grows downward from the north edge, so it starts from max_lat. For example, a
        // box from 41.00 to 41.10, a listing at 41.075 and a 2000 px tall view give y = 500.
        val y = ((box.max_lat() - l.latitude!!) / (box.max_lat() - box.min_lat()) * view.height).toFloat()
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun theMapShowsTheListingsInItsViewAndATappedOneOpensItsCard() {
        val (main, map) = openMap()
        val shown = map.mapHelper!!.listings
        assertTrue(shown.any { it.id == 1 })
        // Every listing the map holds must fall inside the visible box.
        assertTrue(shown.all { inView(map, it) })
        tap(main, map, shown.first { it.id == 1 })
        // The card is a dialog fragment, and its view being set means it is shown.
        TestHost.waitUntil { main.supportFragmentManager.fragments.any { it is MapCardDialog && it.view != null } }
        val card = main.supportFragmentManager.fragments.filterIsInstance<MapCardDialog>().first().requireView()
        shadowOf(main).clearNextStartedActivities()
        card.findViewById<View>(R.id.lnrDetail).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ActivityListing::class.java.name, detail.component?.className)
        // The listing id reaches the detail screen as a string.
        assertEquals("1", detail.getStringExtra("listingId"))
    }

    @Test
    fun listModeOpensTheListingsOfTheMap() {
        val (main, map) = openMap()
        shadowOf(main).clearNextStartedActivities()
        map.requireView().findViewById<View>(R.id.listBtn).performClick()
        val list = shadowOf(main).nextStartedActivity
        assertEquals(ActivitySharedListingId::class.java.name, list.component?.className)
        // List mode passes the ids of the listings currently on the map, in the same order.
        assertEquals(map.mapHelper!!.listings.map { it.id }, (list.getSerializableExtra("listings") as List<*>))
        assertEquals("MapFree", list.getStringExtra("listingPageType"))
    }

    @Test
    fun aSearchedPlaceMovesTheMapToItsListings() {
        val (main, map) = openMap()
        searchPlace(main, map, "Kadıköy, İstanbul", 40.995, 29.03)
        // Listing 18 arriving marks the new area's results, and the earlier area's listing 1 must
        // then be gone.
        ScreenKit.waitWithClock { map.mapHelper!!.listings.any { it.id == 18 } }
        assertTrue(map.mapHelper!!.listings.none { it.id == 1 })
        assertTrue(map.mapHelper!!.listings.all { inView(map, it) })
        assertEquals("Kadıköy, İstanbul", map.requireView().findViewById<TextView>(R.id.locationTextView).text.toString())
    }

    @Test
    fun aLocationPermissionGrantedLateMovesTheMapToTheDevice() {
        val main = ScreenKit.main(tab = 1)
        val map = ScreenKit.fragment<FragmentSearchListings>(main)
        // The permission fragment appears once the map has asked for location; its result is
        // delivered to it by hand below.
        ScreenKit.waitWithClock { main.supportFragmentManager.findFragmentByTag("RxPermissions") != null }
        shadowOf(main.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.16; longitude = 29.05; time = 1 })
        }
        val device = Listing().apply { latitude = 41.16; longitude = 29.05 }
        // The device point starts outside the view, so reaching it later proves that the map
        // moved.
        assertFalse(inView(map, device))
        shadowOf(ScreenKit.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // After the grant, the permission result is replayed to the fragment as the system would
        // deliver it once the user allows it.
        main.supportFragmentManager.findFragmentByTag("RxPermissions")!!
            .onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        ScreenKit.waitWithClock { inView(map, device) }
    }
}
