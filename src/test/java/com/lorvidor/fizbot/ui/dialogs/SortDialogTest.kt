/*
 * Checks the sort sheet of the tracked-listings screen: each sort picked must reorder the
 * new-listings list into the order the server returns. pick opens the sheet, lays out its list by
 * hand so rows exist to find, taps the row with the given label and requires the sheet to close.
 * The sticky ListingSortEvent is removed after the test, because the default EventBus keeps sticky
 * events until they are removed.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.activities.tracking.listing.TRACKER
import com.lorvidor.fizbot.ui.components.LayoutListingListView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SortDialogTest {

    @After
    fun clearSticky() { EventBus.getDefault().removeStickyEvent(ListingSortEvent::class.java) }

    /**
     * Returns null until the list view is initialized, so a wait can tell an unloaded list from an
     * empty one.
     */
    private fun ids(a: ActivityListingTracking) = a.findViewById<LayoutListingListView>(R.id.newListingListView).let { if (it.isInitialized) it.listingAdapter.list.map { l -> l.id } else null }

    private fun pick(a: ActivityListingTracking, label: String) {
        a.findViewById<View>(R.id.filterSortIcon).performClick()
        // Idling the main looper lets the sheet's fragment be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val d = a.supportFragmentManager.fragments.filterIsInstance<SortDialog>().single()
        val rv = d.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out the RecyclerView at 1080 by 6000 pixels makes it bind its rows.
        // The tall height leaves room for every sort option to become a child.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.single { it.findViewById<TextView>(R.id.sort_name).text == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.supportFragmentManager.fragments.none { it is SortDialog })
    }

    @Test
    fun theTrackedListingsSortSheetReordersTheListAsTheServerSortsIt() {
        ScreenKit.signIn(TRACKER)
        val main = ScreenKit.start<ActivityMain>()
        TestHost.waitUntil { main.findViewById<View>(R.id.listing_tracking_container_view) != null }
        main.findViewById<View>(R.id.listing_tracking_container_view).performClick()
        val a = ScreenKit.next<ActivityListingTracking>(main)
        TestHost.waitUntil { ids(a) != null }
        pick(a, a.getString(R.string.listing_sort_popup_sorting_by_price_first_highest))
        // Highest price first gives ids 10 then 2, and lowest first flips them.
        TestHost.waitUntil { ids(a) == listOf(10, 2) }
        pick(a, a.getString(R.string.listing_sort_popup_sorting_by_price_first_lowest))
        TestHost.waitUntil { ids(a) == listOf(2, 10) }
        assertEquals(listOf(2, 10), ids(a))
    }
}
