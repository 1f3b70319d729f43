/*
 * Drives the buyer detail screen under Robolectric after signing in as "2". Each test opens the
 * detail, either from a row in buyer tracking or by id, then checks one of three things: the shown
 * demand and matching listings, archiving from the edit menu, or the alert for sending with no
 * listing picked. The @Before sign-in and the @After closeAll bracket every test, so each one
 * starts from a fresh main screen. Archiving changes the buyer on the server, so that test reads
 * the stored buyer back through BuyerService and unarchives it before it ends.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.texts
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerTracking
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.lists.listing.ListingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityBuyerDetailTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() { ScreenKit.main("2") }

    @After
    fun close() = ScreenKit.closeAll()

    /** Opens the detail of the buyer named [name] from its row in buyer tracking. */
    private fun openFromTracking(name: String): ActivityBuyerDetail {
        val tracking = ScreenKit.start<ActivityBuyerTracking>()
        val list = tracking.findViewById<LayoutBuyerListView>(R.id.buyerListView).findViewById<RecyclerView>(R.id.recyclerView)
        // The list loads asynchronously, so the row is looked up only once its name appears.
        // indexOf on the same texts then gives its position for row().
        TestHost.waitUntil { texts(list, R.id.buyer_name).contains(name) }
        row(list, texts(list, R.id.buyer_name).indexOf(name)).findViewById<View>(R.id.detail_container).performClick()
        val detail = next<ActivityBuyerDetail>(tracking)
        // A non-blank name shows that the detail has finished loading the buyer, and the callers'
        // assertions depend on that.
        TestHost.waitUntil { detail.findViewById<TextView>(R.id.name_text_view).text.isNotBlank() }
        return detail
    }

    @Test
    fun showsTheBuyersDemandHistoryAndTheListingsThatMeetIt() {
        val detail = openFromTracking("Merve Güneş")
        assertEquals("Merve Güneş", detail.findViewById<TextView>(R.id.name_text_view).text.trim())
        assertEquals("Satılık Daire", detail.findViewById<TextView>(R.id.buyer_demand_type).text.toString())
        assertEquals("70m²", detail.findViewById<TextView>(R.id.buyer_demand_area).text.toString())
        assertEquals("1", detail.findViewById<TextView>(R.id.buyer_notification_text_view).text.toString())

        val listings = detail.findViewById<LayoutListingListView>(R.id.listingListView).findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { listings.adapter is ListingAdapter && listings.adapter!!.itemCount > 0 }
        // Checks that the count label differs from the zero-result text. If shared_listing_found
        // were "-- found", the zero form would be "0 found", and any other count passes.
        assertTrue(detail.findViewById<TextView>(R.id.count_of_eligible_listings).text.toString() != app.getString(R.string.shared_listing_found).replace("--", "0"))
    }

    @Test
    fun archivingFromTheEditMenuArchivesTheBuyer() {
        val detail = openFromTracking("Kerem Erdem")
        detail.findViewById<View>(R.id.edit_btn).performClick()
        assertEquals(app.getString(R.string.buyer_detail_page_update_title), alertTitle())
        // Option 2 of the edit menu alert is the one this test expects to archive the buyer and
        // close the detail.
        ScreenKit.tapAlert(i = 2)
        TestHost.waitUntil { detail.isFinishing }

        var stored: Buyer? = null
        // Buyer "6" is the one opened above, and its stored copy must now be inactive.
        BuyerService(app).getBuyer("6") { stored = it.data }
        TestHost.waitUntil { stored != null }
        assertTrue(!stored!!.isActive)
        var restored = false
        // Unarchives the buyer and waits for the callback, so the test ends with the seed buyer
        // active again.
        BuyerService(app).unArchiveBuyer(stored!!) { restored = true }
        TestHost.waitUntil { restored }
    }

    @Test
    fun sendingWithNoListingPickedAsksForOne() {
        val detail = openFromTracking("Merve Güneş")
        detail.findViewById<View>(R.id.buyer_send_btn).performClick()
        // With nothing picked, send stops at this alert instead of sending.
        assertEquals(app.getString(R.string.buyer_detail_page_empty_listing_list), alertTitle())
    }
}
