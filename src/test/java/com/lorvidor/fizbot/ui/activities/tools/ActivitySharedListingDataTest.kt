/*
 * Checks that opening the shared listing page with a list of Listing objects lands on
 * ActivitySharedListingData. It also checks that the screen's list fills from the server with the
 * signed-in user's own listings.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.app.Activity
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.signIn
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ActivitySharedListingDataTest {

    @Test
    fun myActiveListingsOpenAsTheSendScreenAsksForThem() {
        signIn(session = true)
        // A bare Activity serves only as the starter, so that the started intent can be read from
        // it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Given an empty ArrayList<Listing> and OwnListings, this call starts the data screen; the
        // ids form of the same call in the neighbouring test starts ActivitySharedListingId
        // instead.
        ListingService.openSharedListingPage(host, ArrayList<Listing>(), ListingPageType.OwnListings, null, "Own", null, null, SortPageType.StandartListings)
        val s = next<ActivitySharedListingData>(host)
        val list = s.findViewById<LayoutListingListView>(R.id.listingListView)
        TestHost.waitUntil { list.listingAdapter.list.isNotEmpty() }
        // The ids are sorted before comparing, so the order in which the adapter holds them does
        // not matter.
        assertEquals(listOf(3, 19, 27), list.listingAdapter.list.map { it.id }.sortedBy { it })
    }
}
