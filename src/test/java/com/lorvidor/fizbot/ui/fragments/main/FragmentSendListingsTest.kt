/*
 * Checks the send-listings tab of the main screen (tab index 2), which shares a basket of listings
 * with a buyer. Before each test, contact permissions are granted, listing 27 is put in the basket
 * through SendListingHelper, and the tab is opened with started activities cleared.
 * chooseOtherChannel picks the third row of the channel dialog, type fills in the buyer fields,
 * and sendAndShared sends and returns the text handed to the system chooser. The tests cover
 * picking an existing buyer, creating one from a typed phone, reusing a buyer found by phone after
 * a prompt, refusing a missing phone, and the path taken when no channel is picked and WhatsApp is
 * absent.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.other.ActivitySelectBuyerList
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.dialogs.selectables.ChannelSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FragmentSendListingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityMain
    private lateinit var page: View

    @Before
    fun openTheTab() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // The basket must hold a listing before the tab opens, so that there is something to send.
        // The later count checks expect 1 before a send and 0 after it.
        SendListingHelper(app).addListing(Listing(27, "LISTING"), 27)
        main = ScreenKit.main(tab = 2)
        page = ScreenKit.fragment<FragmentSendListings>(main).requireView()
        shadowOf(main).clearNextStartedActivities()
    }

    private fun chooseOtherChannel() {
        page.findViewById<View>(R.id.optionChannel).performClick()
        TestHost.waitUntil { main.supportFragmentManager.fragments.any { it is ChannelSelectDialog && it.view != null } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ChannelSelectDialog>().first()
        // Position 2 is the row after which sending goes through the system chooser, as
        // sendAndShared expects.
        ScreenKit.tap(dialog.requireView().findViewById(R.id.recyclerView), 2)
        TestHost.waitUntil { true }
    }

    private fun type(name: String, phone: String) {
        page.findViewById<EditText>(R.id.customer_name_text_view).setText(name)
        page.findViewById<EditText>(R.id.customer_phone_text_view).setText(phone)
    }

    /** Sends and returns the text the chosen channel is handed: the server's answer. */
    private fun sendAndShared(): String {
        page.findViewById<View>(R.id.send_listings_btn).performClick()
        // peek waits without consuming the intent, so nextStartedActivity below still returns it.
        TestHost.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits under EXTRA_TEXT inside the intent wrapped by the chooser.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun aBuyerPickedFromMyBuyersGetsTheBasket() {
        page.findViewById<View>(R.id.select_customer_image_view).performClick()
        ScreenKit.tapAlert(main, main.getString(R.string.send_listing_page_select_own_buyer))
        // Pausing and stopping main mirrors it going into the background while the picker runs in
        // front.
        ScreenKit.controller.pause().stop()
        // The picker is built by hand from the intent that main started.
        val picker = Robolectric.buildActivity(ActivitySelectBuyerList::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val buyers = picker.findViewById<LayoutBuyerListView>(R.id.buyerListView)
        TestHost.waitUntil { (buyers.adapter?.list?.size ?: 0) > 0 }
        // Finds the seeded buyer by first name instead of relying on the list's order.
        val at = buyers.adapter!!.list.indexOfFirst { it.firstName == "Burak" }
        ScreenKit.tap(buyers.findViewById<RecyclerView>(R.id.recyclerView), at)
        TestHost.waitUntil { picker.isFinishing }
        // Once the picker has finished, main is restarted and resumed, and the name field must
        // then hold the chosen buyer's full name.
        ScreenKit.controller.restart().resume()
        assertEquals("Burak Yıldız", page.findViewById<EditText>(R.id.customer_name_text_view).text.toString())
        chooseOtherChannel()
        assertTrue(sendAndShared().startsWith("Hello Burak, here are the listings I picked for you: http"))
        // A successful send empties the basket.
        assertEquals(0, SendListingHelper(app).getListingCount())
    }

    @Test
    fun aTypedPhoneWithItsCallingCodeBecomesANewBuyer() {
        type("Ayla Demir", "0532 999 88 77")
        chooseOtherChannel()
        assertTrue(sendAndShared().startsWith("Hello Ayla Demir, here are the listings"))
        @Suppress("UNCHECKED_CAST")
        val found = (ScreenKit.query("{buyers(first: 5, where: {column: CELL_PHONE, operator: EQ, value: \"5329998877\"}){data{country_code}}}")["buyers"] as Map<String, List<Map<String, Any>>>)["data"]!!
        // single() also fails if the typed phone created more than one buyer; the stored calling
        // code must be +90.
        assertEquals("+90", found.single()["country_code"])
    }

    @Test
    fun thePhoneOfAnExistingBuyerAsksBeforeReusingThem() {
        // The phone belongs to an existing buyer, so the alert names that stored buyer and not the
        // typed name.
        type("B Y", "5321112233")
        chooseOtherChannel()
        page.findViewById<View>(R.id.send_listings_btn).performClick()
        assertEquals(main.getString(R.string.send_listing_page_buyer_added_before, "Burak Yıldız"), ScreenKit.alertTitle(main))
        // Continuing reuses the existing buyer, so the shared text greets them by their stored
        // first name.
        ScreenKit.tapAlert(main, main.getString(R.string.shared_continue))
        TestHost.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hello Burak"))
    }

    @Test
    fun aMissingPhoneIsRefusedAndNothingIsSent() {
        type("Ayla Demir", "")
        chooseOtherChannel()
        page.findViewById<View>(R.id.send_listings_btn).performClick()
        assertEquals(main.getString(R.string.send_listing_page_cell_phone_required), ScreenKit.alertTitle(main))
        // No activity is started, and the basket below still holds its one listing.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(1, SendListingHelper(app).getListingCount())
    }

    @Test
    fun withoutWhatsAppItsStorePageOpensInstead() {
        type("Ayla Demir", "5329998800")
        // No channel is picked here. With WhatsApp absent, the app shows an alert and opens a page
        // whose URI contains WhatsApp's package name.
        page.findViewById<View>(R.id.send_listings_btn).performClick()
        assertEquals(main.getString(R.string.help_page_no_download_whatsapp), ScreenKit.alertTitle(main))
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.contains("com.whatsapp"))
    }
}
