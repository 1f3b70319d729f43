/*
 * Tests the buyer form for user "2", who is signed in through main before each test; every screen
 * is closed after it. fill() enters a full demand as a user would, including a place on
 * ActivityUpsertBuyerLocation. The tests create a buyer from the tracking list, refuse a missing
 * name and a phone already among the user's buyers, create a buyer when opened with buyerId "-1",
 * and edit buyer 5. buyer() and archive() turn BuyerService callbacks into waiting calls. archive
 * is applied to each buyer that a test created.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.network.BuyerService
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.texts
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerTracking
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.dialogs.selectables.TypeGroupSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityAddBuyerTest {
    /**
     * The application context used for the BuyerService calls and the string lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() { ScreenKit.main("2") }

    @After
    fun close() = ScreenKit.closeAll()

    /**
     * Loads a buyer by id through BuyerService and returns it once the callback has set it.
     */
    private fun buyer(id: String): Buyer {
        var buyer: Buyer? = null
        BuyerService(app).getBuyer(id) { buyer = it.data }
        TestHost.waitUntil { buyer != null }
        return buyer!!
    }

    private fun archive(buyer: Buyer) {
        var done = false
        BuyerService(app).archiveBuyer(buyer) { done = true }
        TestHost.waitUntil { done }
    }

    /**
     * Searches only the receiver's subtree, so txtField1 or txtField2 comes from the named price
     * or area container, not from the first match in the window.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Fills the new-buyer form as a user does: name, phone, for sale, a flat of 2 rooms, up to 9M, from 90 m², a place on the map. */
    private fun fill(add: ActivityAddBuyer, name: String, phone: String) {
        val form = add.window.decorView
        // A filled country code is taken as the sign that the form has loaded.
        TestHost.waitUntil { add.findViewById<TextView>(R.id.country_code).text.isNotEmpty() }
        form.type(R.id.buyer_name, name)
        form.type(R.id.buyer_phone, phone)
        add.findViewById<View>(R.id.tenureFilter).findViewById<View>(R.id.btn2).performClick()
        add.findViewById<View>(R.id.txtTypeGroup).performClick()
        TestHost.waitUntil { texts(fragment<TypeGroupSelectDialog>().requireView().findViewById(R.id.recyclerView), R.id.txtValue).isNotEmpty() }
        val groups = fragment<TypeGroupSelectDialog>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The row is picked by its label, not its position, so the order of the groups does not
        // matter.
        row(groups, texts(groups, R.id.txtValue).indexOf("Daire")).performClick()
        TestHost.waitUntil { add.findViewById<TextView>(R.id.txtType).text.contains("Daire") }
        add.findViewById<View>(R.id.roomFilter).findViewById<View>(R.id.btn2).performClick()
        // Field 2 of the price holds the upper bound and field 1 of the area the lower one; the
        // test checks them later as maxPrice 9000000 and minM2 90.
        add.findViewById<View>(R.id.priceContainer).type(R.id.txtField2, "9000000")
        add.findViewById<View>(R.id.areaContainer).type(R.id.txtField1, "90")
        BuyerScreens.tapMap(add)
        val place = next<ActivityUpsertBuyerLocation>(add)
        // A range progress of 1000 is expected to be stored as radius 1.0 on the buyer's single
        // location.
        place.findViewById<SeekBar>(R.id.seekBar_range).progress = 1000
        BuyerScreens.tapMap(place)
        place.findViewById<View>(R.id.btnSave).performClick()
        TestHost.waitUntil { true }
    }

    @Test
    fun aNewBuyerWithItsDemandIsStoredAndHeadsTheBuyerList() {
        val tracking = ScreenKit.start<ActivityBuyerTracking>()
        val list = tracking.findViewById<LayoutBuyerListView>(R.id.buyerListView).findViewById<RecyclerView>(R.id.recyclerView)
        tracking.findViewById<View>(R.id.add_buyer_btn).performClick()
        val add = next<ActivityAddBuyer>(tracking)
        fill(add, "Zeynep Kurt", "537 123 45 67")
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.buyer_tracking_upsert_buyer_page_create_successfull), alertTitle())
        ScreenKit.tapAlert()
        TestHost.waitUntil { texts(list, R.id.buyer_name).firstOrNull()?.trim() == "Zeynep Kurt" }

        // The first adapter item is the new buyer, so its id is used to load what was stored.
        val id = (list.adapter as com.lorvidor.fizbot.ui.lists.buyer.BuyerAdapter).list.first().id.toString()
        val stored = buyer(id)
        // The spaces typed in the phone are not kept.
        assertEquals("5371234567", stored.cellPhone)
        // 10001 is the tenure stored for the second tenure button and 2 the room count for the
        // second room button, followed by the typed 90 and 9000000.
        assertEquals(listOf(10001, 2, 90, 9000000), listOf(stored.tenureId, stored.room, stored.minM2, stored.maxPrice))
        // Only Daire was picked, yet Rezidans is expected among the stored types too.
        assertEquals(listOf("Daire", "Rezidans"), stored.types.map { it.name })
        assertEquals(1.0, stored.geoLocations.single().radius, 0.0)
        archive(stored)
    }

    @Test
    fun theFormAsksForANameAndRefusesAPhoneAlreadyInMyBuyers() {
        val add = ScreenKit.start<ActivityAddBuyer>()
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.buyer_tracking_upsert_buyer_page_name_alert), alertTitle())
        ScreenKit.tapAlert()

        fill(add, "Kerem Bey", "536 555 66 77")
        add.findViewById<View>(R.id.btnSave).performClick()
        // The typed phone is expected to belong to a buyer the user already has, and the message
        // carries the typed name.
        assertEquals(app.getString(R.string.buyer_tracking_upsert_buyer_page_exist_buyer, "Kerem Bey"), alertTitle())
    }

    @Test
    fun theFormOpenedForAnUnsavedBuyerCreatesIt() {
        val add = ScreenKit.start<ActivityAddBuyer> { putExtra("buyerId", "-1") }
        fill(add, "Deniz Ak", "538 765 43 21")
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.buyer_tracking_upsert_buyer_page_create_successfull), alertTitle())
        var created: Buyer? = null
        // Opened with "-1", the form gives no id to load, so the created buyer is found by country
        // code and phone.
        BuyerService(app).checkCustomer("+90", "5387654321", null) { _, b -> created = b }
        TestHost.waitUntil { created != null }
        archive(created!!)
    }

    @Test
    fun editingABuyerKeepsItsTypesAndStoresTheNewFigures() {
        val edit = ScreenKit.start<ActivityAddBuyer> { putExtra("buyerId", "5") }
        // Waits for both the types and the name, so the buyer has filled the form before the price
        // changes.
        TestHost.waitUntil { edit.findViewById<TextView>(R.id.txtType).text.contains("Daire") && edit.findViewById<EditText>(R.id.buyer_name).text.isNotEmpty() }
        edit.findViewById<View>(R.id.priceContainer).type(R.id.txtField2, "13000000")
        edit.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.buyer_tracking_upsert_buyer_page_update_successfull), alertTitle())
        val stored = buyer("5")
        assertEquals(13000000, stored.maxPrice)
        assertEquals(listOf("Daire"), stored.types.map { it.name })
        // A second save from the same open screen is expected to update the same buyer. With no
        // alert read, the wait checks the server.
        edit.findViewById<View>(R.id.priceContainer).type(R.id.txtField2, "12000000")
        edit.findViewById<View>(R.id.btnSave).performClick()
        TestHost.waitUntil { buyer("5").maxPrice == 12000000 }
    }
}
