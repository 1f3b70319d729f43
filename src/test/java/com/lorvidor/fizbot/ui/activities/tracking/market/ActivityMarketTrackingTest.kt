/*
 * Checks the market tracking overview: its four section counters against the server's
 * MARKET_TRACKING summary, and the extras each section passes to the screen it opens. It also
 * covers the guided path for an agent with no areas. On that path the guide hands back to the
 * overview, which lays a spotlight view over the decor until it is tapped.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.count
import com.lorvidor.fizbot.ui.ScreenKit.summary
import com.lorvidor.fizbot.ui.activities.other.ActivityGuiding
import com.lorvidor.fizbot.ui.activities.tracking.market.location.ActivityAgentLocations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityMarketTrackingTest {
    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun showsTheFiguresOfMyAreasAndOpensEachSection() {
        val screen = MarketScreens.overview()
        // Waits for the first counter to have text before the summary is compared.
        TestHost.waitUntil { count(screen, R.id.newListingContainer) != "" }
        val counts = summary("MARKET_TRACKING")
        assertEquals(counts["RECENTLY_PUBLISHED_LISTINGS_COUNT"], count(screen, R.id.newListingContainer))
        assertEquals(counts["TIRED_LISTINGS_COUNT"], count(screen, R.id.oldListingContainer))
        assertEquals(counts["RECENTLY_EXPIRED_LISTINGS_COUNT"], count(screen, R.id.expiredListingContainer))
        val buyers = counts["MARKET_TRACKING_BUYER_DEMANDS_COUNT"]
        assertEquals(buyers, count(screen, R.id.buyerReferralContainer))
        // Each open taps a section and takes the started screen, so its intent extras can be read.
        // The old listings section passes type "2", and the buyer section passes the counter it
        // showed.
        assertEquals("2", MarketScreens.open<ActivityMarketTrackingListing>(screen, R.id.oldListingContainer).intent.getStringExtra("type"))
        assertEquals(buyers, MarketScreens.open<ActivityMarketTrackingBuyerReferral>(screen, R.id.buyerReferralContainer).intent.getStringExtra("count"))
        MarketScreens.open<ActivityAgentLocations>(screen, R.id.add_location_btn)
    }

    @Test
    fun anAgentWithoutAreasIsGuidedToAddOne() {
        ScreenKit.main("2")
        val screen = ScreenKit.start<ActivityMarketTracking>()
        // The wait uses peek, which leaves the started intent queued.
        TestHost.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val guide = ScreenKit.next<ActivityGuiding>(screen)
        assertEquals("NoLocation", guide.intent.getStringExtra("type"))
        // Its button hands back to the screen, which rings the add button in a spotlight; a tap closes it.
        guide.findViewById<View>(R.id.done_btn).performClick()
        val decor = screen.window.decorView as ViewGroup
        // A second decor child marks the spotlight; it is expected as the last child, with its
        // title text two levels down.
        TestHost.waitUntil { decor.childCount > 1 }
        val spotlight = decor.getChildAt(decor.childCount - 1) as ViewGroup
        assertEquals(screen.getString(R.string.guiding_expert_area_title), ((spotlight.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)
        spotlight.performClick()
        // Tapping the spotlight must remove it, which leaves the decor with one child.
        assertEquals(1, decor.childCount)
    }
}
