/*
 * Checks that the shared listing page, given a list of ids, opens ActivitySharedListingId. It then
 * checks that exactly those listings load into the screen's list from the server.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.app.Activity
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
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
class ActivitySharedListingIdTest {

    @Test
    fun theListingsOfAMessageOpenByTheirIds() {
        signIn(session = true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three ids go in, and the started screen must load one listing for each of them.
        ListingService.openSharedListingPage(host, arrayListOf(5, 17, 23), ListingPageType.ExpertAreaExpiredListing, null, "Expired", null, null, SortPageType.FizboListings)
        val s = next<ActivitySharedListingId>(host)
        val list = s.findViewById<LayoutListingListView>(R.id.listingListView)
        // Waiting for the full size rather than for a non-empty list keeps a partly filled adapter
        // from being compared.
        TestHost.waitUntil { list.listingAdapter.list.size == 3 }
        assertEquals(listOf(5, 17, 23), list.listingAdapter.list.map { it.id }.sortedBy { it })
    }
}
