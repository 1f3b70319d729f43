/*
 * Checks the own-listings tab of the main screen (tab index 3). Its three tabs show fresh, tired
 * and expired counts taken from the server summary, and each tab has its own list view. ids waits
 * for a list to initialize and returns the ids it holds as a set, so row order does not matter.
 * Other tests tap the star on the first fresh row and confirm through a query that listing 27 is
 * followed, or tap the trash and expect the list to empty.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.components.LayoutTabMenuView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class FragmentOwnListingsTest {

    /**
     * Returns a set, so reordered or repeated rows still compare equal to the expected ids.
     */
    private fun ids(list: LayoutListingListView): Set<Int?> {
        TestHost.waitUntil { list.isInitialized }
        return list.listingAdapter.list.map { it.id }.toSet()
    }

    @Test
    fun theTabsCountAndListMyListingsByAge() {
        val page = ScreenKit.fragment<FragmentOwnListings>(ScreenKit.main(tab = 3)).requireView()
        val counts = ScreenKit.summary("MY_PORTFOLIO_TRACKING_LISTINGS")
        val tabs = page.findViewById<LayoutTabMenuView>(R.id.tabMenuView)
        // Waits until the expired count has arrived before the other two counts are read.
        TestHost.waitUntil { tabs.findViewById<TextView>(R.id.thirdTabCount).text.toString() == counts["EXPIRED_LISTINGS_COUNT"] }
        assertEquals(counts["FRESH_LISTINGS_COUNT"], tabs.findViewById<TextView>(R.id.firstTabCount).text.toString())
        assertEquals(counts["TIRED_LISTINGS_COUNT"], tabs.findViewById<TextView>(R.id.secondTabCount).text.toString())
        assertEquals(setOf(27), ids(page.findViewById(R.id.newListingListView)))
        tabs.findViewById<View>(R.id.secondTabContainer).performClick()
        assertEquals(setOf(3, 19), ids(page.findViewById(R.id.tiredListingListView)))
        tabs.findViewById<View>(R.id.thirdTabContainer).performClick()
        assertEquals(setOf(11), ids(page.findViewById(R.id.expiredListingListView)))
        // Switching to the third tab hides the first tab's list.
        assertEquals(View.GONE, page.findViewById<View>(R.id.newListingListView).visibility)
    }

    @Test
    fun theStarOnARowFollowsTheListing() {
        val page = ScreenKit.fragment<FragmentOwnListings>(ScreenKit.main(tab = 3)).requireView()
        val fresh = page.findViewById<LayoutListingListView>(R.id.newListingListView)
        // The result is ignored; the call only waits until the fresh list has loaded before its
        // first row is tapped.
        ids(fresh)
        ScreenKit.row(fresh.findViewById<RecyclerView>(R.id.recyclerView), 0).findViewById<View>(R.id.imgStar).performClick()
        @Suppress("UNCHECKED_CAST")
        fun followed() = (ScreenKit.query("{listing(id: 27){followed_at}}")["listing"] as Map<String, Any?>)["followed_at"]
        TestHost.waitUntil { followed() != null }
        // Unfollows listing 27 afterwards, so that the follow does not stay set.
        ScreenKit.query("mutation {deleteUserAction(actionable_id: 27, actionable_type: LISTING, action: FOLLOW){id}}")
    }

    @Test
    fun theTrashTakesARowOffTheList() {
        val page = ScreenKit.fragment<FragmentOwnListings>(ScreenKit.main(tab = 3)).requireView()
        val fresh = page.findViewById<LayoutListingListView>(R.id.newListingListView)
        ids(fresh)
        ScreenKit.row(fresh.findViewById<RecyclerView>(R.id.recyclerView), 0).findViewById<View>(R.id.imgTrash).performClick()
        ScreenKit.pass(3000)
        TestHost.waitUntil { fresh.listingAdapter.list.isEmpty() }
        // Once the only fresh row is gone, emptyView is shown in place of rows.
        assertEquals(View.VISIBLE, fresh.findViewById<View>(R.id.emptyView).visibility)
    }
}
