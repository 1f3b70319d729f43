/*
 * Drives the expertise-area list reached from the overview's add button and the area editor each
 * slot opens. Results are checked both in the slot labels and in the areas the server returns.
 * Slots are read by position: slots 0 and 1 are expected filled and slot 2 empty, and all changes
 * happen in slot 2. A save is refused until a point is picked on the map, so tapMap precedes save.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market.location

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.tracking.market.MarketScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ActivityAgentLocationsTest {
    private lateinit var screen: ActivityAgentLocations
    private val list get() = screen.findViewById<RecyclerView>(R.id.recyclerView)
    private fun slot(i: Int) = ScreenKit.row(list, i)
    private fun name(i: Int) = slot(i).findViewById<TextView>(R.id.location_name).text.toString()
    /**
     * Builds the text a filled slot shows: label(2, 3000) gives "2." plus the location string,
     * then "  -  3000m" with two spaces on each side of the dash.
     */
    private fun label(i: Int, radius: Int) = "$i." + screen.getString(R.string.geo_location_list_location) + "  -  ${radius}m"

    @Suppress("UNCHECKED_CAST")
    private fun areas() = (ScreenKit.query("{user_expertise_areas{data{radius categories{category_id}}}}")["user_expertise_areas"] as Map<String, Any?>)["data"] as List<Map<String, Any?>>

    private fun open() {
        screen = MarketScreens.open<ActivityAgentLocations>(MarketScreens.overview(), R.id.add_location_btn)
        // The first slot reading 1 with 4000m marks the list as loaded.
        TestHost.waitUntil { name(0) == label(1, 4000) }
    }

    /** Taps button [id] of slot [i] and opens the area screen it asks for, its map ready. */
    private fun upsert(i: Int, id: Int): ActivityUpsertAgentLocation {
        slot(i).findViewById<View>(id).performClick()
        val s = ScreenKit.next<ActivityUpsertAgentLocation>(screen)
        TestHost.waitUntil { s.supportFragmentManager.findFragmentById(R.id.map_fragment)?.view != null }
        // settle lets further time pass after the map view exists and before the test touches it.
        MarketScreens.settle()
        return s
    }

    private fun tapMap(s: ActivityUpsertAgentLocation) {
        val map = s.supportFragmentManager.findFragmentById(R.id.map_fragment)!!.requireView()
        val t = SystemClock.uptimeMillis()
        // A DOWN then an UP at the view's origin, with one timestamp, reads as a tap there, which
        // picks the area's point.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) map.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 0f, 0f, 0))
    }

    private fun save(s: ActivityUpsertAgentLocation) {
        s.findViewById<View>(R.id.button_save).performClick()
        // Returns only after the success alert has appeared and been tapped closed.
        TestHost.waitUntil { ScreenKit.alertTitle() == s.getString(R.string.buyer_detail_upsert_demand_page_saved_successfull) }
        ScreenKit.tapAlert()
    }

    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun anAreaIsAddedEditedAndDeleted() {
        open()
        val stored = areas().size
        assertEquals(label(2, 3000), name(1))
        assertEquals(screen.getString(R.string.geo_location_list_not_yet_selected), slot(2).findViewById<TextView>(R.id.location_details).text.toString())
        val add = upsert(2, R.id.add_location_btn)
        tapMap(add)
        // Progress 1020 is expected to come back as 1000: the slot shows 1000m and the editor
        // reopens at 1000.
        add.findViewById<SeekBar>(R.id.seekBar_range).progress = 1020
        add.findViewById<ToggleButton>(R.id.toggle_residence).isChecked = true
        save(add)
        TestHost.waitUntil { name(2) == label(3, 1000) }
        // The new area is read as the third one the server returns, and its categories must be
        // exactly the list shown.
        assertEquals(listOf(mapOf("category_id" to "30002")), areas()[2]["categories"])

        val edit = upsert(2, R.id.edit_location_btn)
        TestHost.waitUntil { edit.findViewById<SeekBar>(R.id.seekBar_range).progress == 1000 }
        assertEquals(true, edit.findViewById<ToggleButton>(R.id.toggle_residence).isChecked)
        edit.findViewById<ToggleButton>(R.id.toggle_land).isChecked = true
        save(edit)
        // Checking land must add a second category after the first, in this order.
        TestHost.waitUntil { areas()[2]["categories"] == listOf(mapOf("category_id" to "30002"), mapOf("category_id" to "30004")) }

        slot(2).findViewById<View>(R.id.delete_location_btn).performClick()
        ScreenKit.tapAlert()
        TestHost.waitUntil { slot(2).findViewById<View>(R.id.add_location_btn).visibility == View.VISIBLE }
        // After the delete, the slot offers its add button again and the server count is back to
        // its value before the add.
        assertEquals(stored, areas().size)
    }

    @Test
    fun aRangeOrASaveBeforeAPointIsPickedIsRefused() {
        open()
        val stored = areas().size
        val add = upsert(2, R.id.add_location_btn)
        // Setting the range before a point is picked raises the error toast at once.
        add.findViewById<SeekBar>(R.id.seekBar_range).progress = 500
        val error = add.getString(R.string.expert_area_location_upsert_page_error)
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        add.findViewById<View>(R.id.button_save).performClick()
        TestHost.waitUntil { ScreenKit.alertTitle() == error }
        assertEquals(stored, areas().size)
    }
}
