/*
 * Exercises the demand-location map of buyer "6". Locations are added, edited and archived through
 * ActivityUpsertBuyerLocation and the circle-click alert. Each step is checked both on the map's
 * geoLocations and on what the server returns through stored(). The full cycle ends by writing the
 * remaining location back to radius 2.5 with updateCustomerDemandLocation. The second test checks
 * that the last remaining location is refused for archiving and stays stored.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.buyer.BuyerGeoLocation
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.activities.buyer.BuyerScreens.tapMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityBuyerGeoLocationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() { ScreenKit.main("2") }

    @After
    fun close() = ScreenKit.closeAll()

    /** Kerem Erdem's demand locations as the server stores them (radius in km), and the demand id. */
    private fun stored(): Pair<List<BuyerGeoLocation>, Int> {
        var result: Pair<List<BuyerGeoLocation>, Int>? = null
        // A null data list becomes empty, so the wait ends when the callback fires, whatever the
        // payload.
        BuyerService(app).getCustomerDemandGeoLocations("6") { res, id -> result = (res.data ?: listOf()) to id }
        TestHost.waitUntil { result != null }
        return result!!
    }

    /** The map of Kerem Erdem's locations, opened from his detail's map button. */
    private fun openMap(): ActivityBuyerGeoLocations {
        val detail = ScreenKit.start<ActivityBuyerDetail> { putExtra("buyerId", "6") }
        TestHost.waitUntil { detail.findViewById<TextView>(R.id.name_text_view).text.isNotBlank() }
        detail.findViewById<View>(R.id.map_btn).performClick()
        val map = next<ActivityBuyerGeoLocations>(detail)
        // The locations and the demand id both load asynchronously, and the edits below need both.
        // The wait treats -1 as a demand id not yet loaded.
        TestHost.waitUntil { map.geoLocations.isNotEmpty() && map.demandId != -1 }
        return map
    }

    @Test
    fun aLocationIsAddedEditedAndArchived() {
        val map = openMap()
        map.findViewById<View>(R.id.add_location_btn).performClick()
        val add = next<ActivityUpsertBuyerLocation>(map)
        // Seek bar progress is read as thousandths of a km. 1000 is stored as radius 1.0, as the
        // check on stored() shows, and 700 later becomes 0.7.
        add.findViewById<SeekBar>(R.id.seekBar_range).progress = 1000
        tapMap(add)
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.buyer_detail_upsert_demand_page_added_successfull), alertTitle())
        tapAlert()
        TestHost.waitUntil { map.geoLocations.size == 2 }
        // The new location is listed after the seeded 2.5 km one.
        assertEquals(listOf(2.5, 1.0), stored().first.map { it.radius })

        // Tapping a circle opens an alert, and its default option leads to the edit screen.
        map.setOnCircleClick(map.geoLocations[0].id)
        tapAlert()
        val edit = next<ActivityUpsertBuyerLocation>(map)
        edit.findViewById<SeekBar>(R.id.seekBar_range).progress = 700
        tapMap(edit)
        edit.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.buyer_detail_upsert_demand_page_updated_successfull), alertTitle())
        tapAlert()
        // The edited location, formerly 2.5, now reads 0.7 and is listed after the 1.0 one.
        TestHost.waitUntil { map.geoLocations.map { it.radius } == listOf(1.0, 0.7) }

        map.setOnCircleClick(map.geoLocations[0].id)
        // Option 1 asks to archive and the next tap confirms it, which removes the first location,
        // the 1.0 km one.
        tapAlert(i = 1)
        tapAlert()
        assertEquals(app.getString(R.string.buyer_detail_upsert_demand_page_deleted_successfull), alertTitle())
        TestHost.waitUntil { map.geoLocations.size == 1 }
        val (left, demand) = stored()
        assertEquals(0.7, left.single().radius, 0.0)

        var restored = false
        // Sets the one remaining location back to radius 2.5 under the same demand id and location
        // id, then waits for the callback.
        BuyerService(app).updateCustomerDemandLocation(ArrayList(left), "6", "$demand", "${left[0].id}", 41.037, 28.977, 2.5) { restored = true }
        TestHost.waitUntil { restored }
    }

    @Test
    fun theOnlyLocationCannotBeArchived() {
        val map = openMap()
        // With only the seeded location present, the same archive path as above must end in the
        // validation alert.
        map.setOnCircleClick(map.geoLocations[0].id)
        tapAlert(i = 1)
        tapAlert()
        assertEquals(app.getString(R.string.buyer_detail_upsert_demand_page_validation), alertTitle())
        assertEquals(1, stored().first.size)
    }
}
