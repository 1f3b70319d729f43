/*
 * Applies buyer filters through the filter screen and checks what the buyer tracking list shows
 * afterwards. The filter helper opens ActivityBuyerFilter from the tab menu's filter icon, clicks
 * the given segments and then presses save or clear. Each test then waits for the list to reload
 * before reading the buyer names.
 */
package com.lorvidor.fizbot.ui.activities.tracking.buyer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.texts
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.components.filter.LayoutSharedToggleFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityBuyerFilterTest {
    /**
     * Closes every screen the test opened, so that none carries over into the next test.
     */
    @After
    fun close() = ScreenKit.closeAll()

    private fun ActivityBuyerTracking.names() = texts(findViewById<LayoutBuyerListView>(R.id.buyerListView).findViewById<RecyclerView>(R.id.recyclerView), R.id.buyer_name)

    /**
     * Each pair is a toggle filter's view id and the segment to click inside it; with no pairs,
     * only the button is pressed.
     */
    private fun ActivityBuyerTracking.filter(vararg segments: Pair<Int, Int>, button: Int = R.id.btnSave) {
        findViewById<View>(R.id.buyerTabMenuView).findViewById<View>(R.id.filterFilterIcon).performClick()
        val filter = ScreenKit.next<ActivityBuyerFilter>(this)
        segments.forEach { (view, segment) -> filter.findViewById<LayoutSharedToggleFilter>(view).findViewById<SegmentedButton>(segment).performClick() }
        filter.findViewById<View>(button).performClick()
    }

    @Test
    fun theSavedFilterListsOnlyMatchingBuyersUntilCleared() {
        ScreenKit.main("2")
        val screen = ScreenKit.start<ActivityBuyerTracking>()
        // Both buyers must be listed before any filter is applied, so that each narrower list
        // afterwards is known to come from the filter.
        TestHost.waitUntil { screen.names().size == 2 }

        screen.filter(R.id.viewBuyerCategory to R.id.thirdSegment)
        TestHost.waitUntil { screen.names() == listOf("Kerem Erdem") }
        // The check mark on the filter icon shows that a saved filter is in force.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.buyerTabMenuView).findViewById<View>(R.id.imgFilterCheck).visibility)

        // A new filter screen is opened for this second pick, which lists only the other buyer.
        screen.filter(R.id.viewBuyerCategory to R.id.firstSegment, R.id.viewBuyerStatus to R.id.thirdSegment)
        TestHost.waitUntil { screen.names() == listOf("Merve Güneş") }

        screen.filter(button = R.id.btnClear)
        TestHost.waitUntil { screen.names().size == 2 }
        // Clearing brings both buyers back and hides the check mark.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.buyerTabMenuView).findViewById<View>(R.id.imgFilterCheck).visibility)
    }

    @Test
    fun aFilterNoBuyerMeetsShowsTheEmptyView() {
        ScreenKit.main("2")
        val screen = ScreenKit.start<ActivityBuyerTracking>()
        TestHost.waitUntil { screen.names().size == 2 }
        screen.filter(R.id.viewBuyerCategory to R.id.fourdSegment)
        // No buyer fits this category segment, so the empty view shows and the list has no names.
        TestHost.waitUntil { screen.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), screen.names())
    }
}
