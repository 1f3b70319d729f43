/*
 * Covers the archived-listings screen and the map screen that a listing section opens, and checks
 * what they show against ids fetched from the server with the same scopes. Each test enters
 * through a section screen from listing(), taps a header control, confirms the alert it raises and
 * takes the screen that starts. ScreenKit.closeAll runs after each test and shuts what was opened.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityMarketTrackingArchivedListingTest {
    /**
     * Opens a section of the overview and returns only once its listing counter has text, which
     * marks the screen as loaded.
     */
    private fun listing(section: Int): ActivityMarketTrackingListing {
        val screen = MarketScreens.open<ActivityMarketTrackingListing>(MarketScreens.overview(), section)
        TestHost.waitUntil { text(screen, R.id.listing_count_text) != "" }
        return screen
    }

    /**
     * Gives, as strings, the ids of listings flagged not-interested and original, which is the
     * server's view of the archive.
     */
    private fun archivedIds() = MarketScreens.ids("{listings(scopeIsNotInterested: true, scopeIsOriginal: true){data{id}}}", "listings")

    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun archivedListingsAreListedAndUndoBringsOneBack() {
        val from = listing(R.id.newListingContainer)
        from.findViewById<View>(R.id.trash_container).performClick()
        ScreenKit.tapAlert()
        val screen = ScreenKit.next<ActivityMarketTrackingArchivedListing>(from)
        val list = screen.findViewById<LayoutListingListView>(R.id.listingListView).findViewById<RecyclerView>(R.id.recyclerView)
        val before = archivedIds()
        // The list length must match the server's archive before any row is read.
        TestHost.waitUntil { list.adapter?.itemCount == before.size }
        val title = row(list, 0).findViewById<TextView>(R.id.txtTitle).text.toString()
        row(list, 0).findViewById<View>(R.id.imgUndo).performClick()
        MarketScreens.settle()
        TestHost.waitUntil { list.adapter?.itemCount == before.size - 1 }
        assertEquals(before.size - 1, archivedIds().size)
        // The undone row is checked by its title, which must no longer appear among the remaining
        // rows.
        assertFalse(title in (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.txtTitle).text.toString() })
    }

    @Test
    fun theMapShowsTheListingsOfTheSectionWithMyAreas() {
        val from = listing(R.id.newListingContainer)
        from.findViewById<View>(R.id.total_count_container).performClick()
        ScreenKit.tapAlert()
        val map = ScreenKit.next<ActivityMarketTrackingMap>(from)
        // Reads the activity's private mapHelper field by reflection to get at the listings placed
        // on the map.
        val helper = ActivityMarketTrackingMap::class.java.getDeclaredField("mapHelper").apply { isAccessible = true }.get(map) as MapHelper
        TestHost.waitUntil { helper.mapListings.isNotEmpty() }
        val fresh = MarketScreens.ids("{listings(scopeWithInExpertiseArea: true, scopeIsRecentlyPublished: true, scopeExcludeFollowed: true, scopeExcludeNotInterested: true, scopeIsOriginal: true){data{id}}}", "listings")
        // This is a subset check: every id on the map must be among the fresh listings of the
        // agent's areas, and the map may show fewer. Ids are made strings to match ids().
        assertTrue(fresh.containsAll(helper.mapListings.map { "" + it.id }))
    }
}
