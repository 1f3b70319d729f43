/*
 * Checks the listing tracking overview and holds helpers that the other listing tracking tests
 * share. TRACKER names the seeded user, text() flattens a view tree into one string, and rows()
 * lays a list out so that its rows can be read. The tests open the overview from the main screen
 * or directly, with or without a starting tab, and once with the server unreachable. Each time
 * they wait until the lists report as loaded.
 */
package com.lorvidor.fizbot.ui.activities.tracking.listing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.count
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Seed user 16 follows listings 2, 10 (fresh), 22 (tired) and 5 (expired); 3 calls, 2 notes, 2 coming call-backs, 1 other agent's deal. */
internal const val TRACKER = "16"

/**
 * Hidden views give an empty string and are dropped, so a row's text holds only its visible pieces
 * joined by " | "; for example, a row with a visible name and a hidden button yields just the
 * name.
 */
internal fun text(v: View): String = when {
    // A hidden group hides all its children too, so the visibility check comes before the type
    // checks.
    v.visibility != View.VISIBLE -> ""
    v is TextView -> v.text.toString()
    v is ViewGroup -> (0 until v.childCount).map { text(v.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
    else -> ""
}

/** The rows a list shows on a tall screen. */
internal fun rows(list: View): List<String> {
    val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
    // Exact measure specs of 1080 by 6000 pixels make the list bind as many rows as fit that
    // height, so a short list shows every row without scrolling.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 6000)
    // Only the laid-out children are read, which for a long list is a window rather than every
    // adapter item.
    return (0 until rv.childCount).map { text(rv.getChildAt(it)) }
}

@RunWith(AppTestRunner::class)
class ActivityListingTrackingTest {

    @Before
    fun signIn() = ScreenKit.signIn(TRACKER)

    /**
     * This returns null until the list view is initialized, so waits can treat a non-null result
     * as the sign that the list has loaded.
     */
    private fun ids(a: Activity, id: Int) = a.findViewById<LayoutListingListView>(id).let { if (it.isInitialized) it.listingAdapter.list.map { l -> l.id } else null }

    @Test
    fun theMainScreensTileOpensTheOverviewWithTheServersCountsAndEachTileItsScreen() {
        val main = ScreenKit.start<ActivityMain>()
        TestHost.waitUntil { main.findViewById<View>(R.id.listing_tracking_container_view) != null }
        main.findViewById<RelativeLayout>(R.id.listing_tracking_container_view).performClick()
        val a = ScreenKit.next<ActivityListingTracking>(main)
        // The counts and the first tab's list load separately, so both are awaited.
        TestHost.waitUntil { count(a, R.id.listing_transaction_container).isNotEmpty() && ids(a, R.id.newListingListView) != null }
        // 5 is the seed's 3 calls plus 2 notes.
        assertEquals("5", count(a, R.id.call_notes_container))
        assertEquals("2", count(a, R.id.call_back_container))
        assertEquals("1", count(a, R.id.listing_transaction_container))
        TestHost.waitUntil { a.findViewById<TextView>(R.id.thirdTabCount).text.isNotEmpty() }
        // The tab counts are the fresh, tired and expired listings: 2, 1 and 1.
        assertEquals(listOf("2", "1", "1"), listOf(R.id.firstTabCount, R.id.secondTabCount, R.id.thirdTabCount).map { a.findViewById<TextView>(it).text.toString() })
        assertEquals(setOf(2, 10), ids(a, R.id.newListingListView)!!.toSet())
        val opened = listOf(R.id.call_notes_container, R.id.call_back_container, R.id.listing_transaction_container).map {
            a.findViewById<View>(it).performClick()
            // nextStartedActivity removes the intent it returns, so each click's started screen is
            // read in turn.
            shadowOf(a).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(ActivityListingNoteCalls::class.java.name, ActivityCallBackPlans::class.java.name, ActivityListingTransactions::class.java.name), opened)
    }

    @Test
    fun theTabMarketTrackingPassesOpensThatListAndTheOtherTabsLoadOnClick() {
        // The extra value "1" opens the expired list of the third tab first.
        val a = ScreenKit.start<ActivityListingTracking> { putExtra("marketTrackingPageType", "1") }
        TestHost.waitUntil { ids(a, R.id.expiredListingListView) != null }
        assertEquals(listOf(5), ids(a, R.id.expiredListingListView))
        // When another tab is chosen at start, the first tab's list is not shown.
        assertEquals(View.GONE, a.findViewById<View>(R.id.newListingListView).visibility)
        // The second tab's list loads only on this click, so it is awaited before reading.
        a.findViewById<View>(R.id.secondTabContainer).performClick()
        TestHost.waitUntil { ids(a, R.id.oldListingListView) != null }
        assertEquals(listOf(22), ids(a, R.id.oldListingListView))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.oldListingListView).visibility)
    }

    @Test
    fun withTheServerUnreachableTheCountsStayEmptyAndTheFirstTabStillOpens() {
        // A closed port makes every GraphQL call of the screen fail.
        StaticVariables.graphQLURL = "http://127.0.0.1:1/graphql"
        try {
            val a = ScreenKit.start<ActivityListingTracking>()
            // Failed counts show "-" on the tab, and the first list falls back to its skeleton.
            TestHost.waitUntil { a.findViewById<TextView>(R.id.firstTabCount).text == "-" && a.findViewById<LayoutListingListView>(R.id.newListingListView).skeleton != null }
            // The tile count stays empty when its request fails.
            assertEquals("", count(a, R.id.call_notes_container))
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.newListingListView).visibility)
        } finally {
            // Restores the shared server address for later tests, even if an assertion fails.
            TestHost.useServer()
        }
    }
}
