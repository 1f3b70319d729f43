/*
 * Drives the transactions screen reached from listing tracking. It signs in, opens the overview
 * and taps its transaction section, then checks both tab counters and each tab's list against the
 * ids the test server holds. The second tab is checked only after switching to it, and switching
 * also hides the first tab's list.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import android.view.View
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityListingTransactionsTest {

    @Test
    fun theCountsComeFromTheServerAndEachTabListsItsDeals() {
        ScreenKit.signIn()
        val overview = ScreenKit.start<ActivityListingTracking>()
        overview.findViewById<View>(R.id.listing_transaction_container).performClick()
        val a = ScreenKit.next<ActivityListingTransactions>(overview)
        val own = a.findViewById<LayoutListingListView>(R.id.ownListingListView)
        // Waits for the own list and the second counter together, so no assertion below reads a
        // view that has not loaded.
        TestHost.waitUntil { own.isInitialized && a.findViewById<TextView>(R.id.secondTabCount).text.isNotEmpty() }
        assertEquals("1", a.findViewById<TextView>(R.id.firstTabCount).text.toString())
        assertEquals("1", a.findViewById<TextView>(R.id.secondTabCount).text.toString())
        assertEquals(listOf(11), own.listingAdapter.list.map { it.id })

        a.findViewById<View>(R.id.secondTabContainer).performClick()
        val other = a.findViewById<LayoutListingListView>(R.id.otherListingListView)
        TestHost.waitUntil { other.isInitialized }
        assertEquals(listOf(17), other.listingAdapter.list.map { it.id })
        assertEquals(View.GONE, own.visibility)
    }
}
