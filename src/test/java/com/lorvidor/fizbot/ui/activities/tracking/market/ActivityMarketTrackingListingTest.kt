/*
 * Checks the listing screen of each overview section: its counters against the server summary for
 * that section, its header title, and what starring and trashing a row do. open() builds screen
 * from a fresh overview each time. The list and titles() helpers re-read the RecyclerView on every
 * call, so they follow whichever screen is current.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import com.lorvidor.fizbot.ui.components.LayoutPageHeaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityMarketTrackingListingTest {
    private lateinit var screen: ActivityMarketTrackingListing
    private val list get() = screen.findViewById<LayoutListingListView>(R.id.listingListView).findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Gives the titles of every row in adapter order; an unset adapter counts as zero rows.
     */
    private fun titles() = (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).findViewById<TextView>(R.id.txtTitle).text.toString() }

    private fun open(section: Int) {
        screen = MarketScreens.open<ActivityMarketTrackingListing>(MarketScreens.overview(), section)
        // The counter is checked for text first, so toInt only runs on a loaded value. The wait
        // ends when the list holds as many rows as the counter says.
        TestHost.waitUntil { text(screen, R.id.listing_count_text) != "" && list.adapter?.itemCount == text(screen, R.id.listing_count_text).toInt() }
    }

    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun newListingsOfMyAreasAreListedWithTheirCounts() {
        open(R.id.newListingContainer)
        // The summary keys hold the figures of the recently published section, and the three
        // counters must show them exactly as returned.
        val counts = ScreenKit.summary("RECENTLY_PUBLISHED_LISTINGS_TRACKING")
        assertEquals(counts["RECENTLY_PUBLISHED_LISTINGS_COUNT"], text(screen, R.id.listing_count_text))
        assertEquals(counts["FOLLOWED_LISTINGS_COUNT"], text(screen, R.id.follow_count_text))
        assertEquals(counts["NOT_INTERESTED_LISTINGS_COUNT"], text(screen, R.id.trash_count_text))
        assertFalse(titles().isEmpty())
    }

    @Test
    fun eachSectionListsItsOwnKindUnderItsTitle() {
        open(R.id.expiredListingContainer)
        assertEquals(screen.getString(R.string.expert_area_listings_page_expired_listing_title), screen.findViewById<LayoutPageHeaderView>(R.id.pageHeaderView).findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(ScreenKit.summary("EXPIRED_LISTINGS_TRACKING")["RECENTLY_EXPIRED_LISTINGS_COUNT"], text(screen, R.id.listing_count_text))
        // Everything is closed between the two sections, so the second open starts from a new
        // overview.
        ScreenKit.closeAll()
        open(R.id.oldListingContainer)
        assertEquals(ScreenKit.summary("TIRED_LISTINGS_TRACKING")["TIRED_LISTINGS_COUNT"], text(screen, R.id.listing_count_text))
    }

    @Test
    fun starringARowFollowsTheListingAndTakesItOffTheList() {
        open(R.id.oldListingContainer)
        val title = titles()[0]
        val followed = text(screen, R.id.follow_count_text).toInt()
        row(list, 0).findViewById<View>(R.id.imgStar).performClick()
        MarketScreens.settle()
        // The follow counter must grow by exactly one, for example from 4 to "5".
        TestHost.waitUntil { text(screen, R.id.follow_count_text) == "${followed + 1}" }
        assertFalse(title in titles())
        screen.findViewById<View>(R.id.follow_container).performClick()
        ScreenKit.tapAlert()
        val next = shadowOf(screen).nextStartedActivity
        // Tapping the follow counter and confirming its alert starts the listing tracking screen
        // with marketTrackingPageType "2".
        assertEquals(ActivityListingTracking::class.java.name, next.component?.className)
        assertEquals("2", next.getStringExtra("marketTrackingPageType"))
    }

    @Test
    fun trashingARowArchivesTheListing() {
        open(R.id.newListingContainer)
        val title = titles()[0]
        val archived = text(screen, R.id.trash_count_text).toInt()
        row(list, 0).findViewById<View>(R.id.imgTrash).performClick()
        MarketScreens.settle()
        // Trashing raises the trash counter by one and removes the row, just as starring does for
        // the follow counter.
        TestHost.waitUntil { text(screen, R.id.trash_count_text) == "${archived + 1}" }
        assertFalse(title in titles())
    }
}
