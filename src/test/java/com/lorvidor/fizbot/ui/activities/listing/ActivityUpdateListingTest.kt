/*
 * Covers sending listings to the basket from the detail and history screens. A listing owned by
 * another agent is first copied into the user's own portfolio through the update screen. The
 * user's own listings go straight in, while a duplicate or a different tenure is refused. The
 * basket is read back through SendListingHelper, and the copy through fetch.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.shared.objects.ModelListing
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.fetch
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.fragments.main.FragmentOwnListings
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class ActivityUpdateListingTest {
    /**
     * JUnit creates a new test instance for each test, so each test builds its own helper on the
     * application context.
     */
    private val basket = SendListingHelper(RuntimeEnvironment.getApplication())

    @Test
    fun anotherAgentsListingIsCopiedIntoMyPortfolioAndTheBasket() {
        // User 2 opens listing 14, which is not theirs.
        val a = open(14, "2")
        a.findViewById<View>(R.id.viewSend).performClick()
        assertEquals(R.string.listing_detail_page_not_own_listing.localized(), alertTitle(a))
        tapAlert(a)
        val u = next<ActivityUpdateListing>(a)
        val photos = u.findViewById<RecyclerView>(R.id.recyclerView)
        // The update screen fills its title and photos asynchronously. The test waits for a title
        // and at least two photo rows before editing.
        TestHost.waitUntil { u.findViewById<TextView>(R.id.txtTitle).text.isNotEmpty() && (photos.adapter?.itemCount ?: 0) > 1 }
        u.findViewById<TextView>(R.id.txtTitle).text = "Ataşehir 1+1 near the metro"
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout then places the rows so that
        // getChildAt(1) returns the second photo row.
        photos.measure(0, 0); photos.layout(0, 0, 1000, 3000)
        photos.getChildAt(1).performClick()
        u.findViewById<View>(R.id.btnSave).performClick()
        TestHost.waitUntil { u.isFinishing }
        // The basket holds exactly one entry. Its id is the original listing's, and its shareId
        // points to the copy made for user 2.
        val added = basket.getListings().single()
        assertEquals(14, added.id)
        val copy = fetch(added.shareId!!)
        assertEquals("Ataşehir 1+1 near the metro", copy.title)
        // After the second photo row is tapped, only the image with id 1 is kept on the copy.
        assertEquals(listOf(1), copy.images!!.map { it.id })
        assertEquals(ModelListing.OWN, copy.listingType)
        // The copy must show up in user 2's own listings, on tab 3 of the main screen.
        val mine = ScreenKit.fragment<FragmentOwnListings>(ScreenKit.main("2", tab = 3)).requireView().findViewById<LayoutListingListView>(R.id.newListingListView)
        TestHost.waitUntil { mine.isInitialized && mine.listingAdapter.list.any { it.id == copy.id } }
    }

    @Test
    fun myOwnListingsGoIntoTheBasketFromTheirDetail() {
        for (id in listOf(3, 19)) {
            val a = open(id)
            a.findViewById<View>(R.id.viewSend).performClick()
            assertEquals(R.string.listing_detail_page_own_listing_added.localized(), alertTitle(a))
        }
        // The basket lists the later addition first: listing 19 was sent after listing 3.
        assertEquals(listOf(19, 3), basket.getListings().map { it.id })
    }

    @Test
    fun theBasketRefusesAListingTwiceAndAnotherTenure() {
        val a = open(14)
        // Listing 14 is put in the basket directly, so the send on the screen finds it already
        // there.
        basket.addListing(fetch(14), 14)
        a.findViewById<View>(R.id.viewSend).performClick()
        assertEquals(R.string.listing_detail_page_added_listing_before.localized(), alertTitle(a))
        val rental = open(4)
        rental.findViewById<View>(R.id.lnrHistoryDetail).performClick()
        val h = next<ActivityListingHistory>(rental)
        // With listing 14 in the basket, rental listing 4 sent from its history screen is refused
        // because of its tenure.
        h.findViewById<View>(R.id.viewSend).performClick()
        assertEquals(R.string.listing_detail_page_send_listing_tenure_error.localized(), alertTitle(h))
    }
}
