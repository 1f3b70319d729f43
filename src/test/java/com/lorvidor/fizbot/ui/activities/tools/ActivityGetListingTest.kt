/*
 * Fills in the get-listing form and checks what the fetch button does. A signed-in screen gets a
 * number, a tenure picked from an alert and a source picked from a SourceSelectDialog list. The
 * button then either starts the listing detail screen or answers with an alert. The chosen tenure
 * and source are read back from the activity's tenureId and sourceId, which the form keeps between
 * the picks and the fetch.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.ScreenKit.alert
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.signIn
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.dialogs.selectables.SourceSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityGetListingTest {

    private fun screen(): ActivityGetListing {
        signIn(session = true)
        return Robolectric.buildActivity(ActivityGetListing::class.java).setup().get()
    }

    /** Types the number, picks the tenure (0 rental, 1 sale) and the source at [source] in the list. */
    private fun fill(g: ActivityGetListing, number: String, tenure: Int, source: Int) {
        g.findViewById<EditText>(R.id.get_listing_text_view).setText(number)
        g.findViewById<View>(R.id.tenureOption).performClick()
        tapAlert(g, i = tenure)
        g.findViewById<View>(R.id.sourceOption).performClick()
        val list = fragment<SourceSelectDialog>(g).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list fills after it opens, so picking waits for all three sources.
        TestHost.waitUntil { list.adapter!!.itemCount == 3 }
        // Measuring and laying out the list by hand makes its rows exist as children, so that
        // getChildAt can reach the one to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.getChildAt(source).performClick()
    }

    @Test
    fun aListingFetchedBySourceAndNumberOpensItsDetail() {
        val g = screen()
        fill(g, "7001918", 1, 2)
        // Tenure button 1 and the third source set these ids before anything is sent.
        assertEquals(10001, g.tenureId)
        assertEquals(40003, g.sourceId)
        g.findViewById<View>(R.id.get_listing_btn).performClick()
        // The detail screen starts only after the fetch answers, so the test waits for the started
        // intent by peeking, without consuming it.
        TestHost.waitUntil { shadowOf(g).peekNextStartedActivity() != null }
        // A successful fetch resets sourceId to -1.
        assertEquals(-1, g.sourceId)
        val d = next<ActivityListing>(g)
        // The detail screen fills in its location after loading, so the text is compared once it
        // is non-empty.
        TestHost.waitUntil { d.findViewById<TextView>(R.id.txtLocation).text.isNotEmpty() }
        assertEquals("İstanbul / Ataşehir", d.findViewById<TextView>(R.id.txtLocation).text.toString())
    }

    @Test
    fun anEmptyNumberAndAListingOfAnotherSourceAreRefused() {
        val g = screen()
        g.findViewById<View>(R.id.get_listing_btn).performClick()
        // An empty number is refused before any source is needed, with the listing-number alert.
        assertEquals(R.string.get_listing_page_listing_no_error.localized(), alertTitle(g))
        alert(g).dismiss()
        // With the first source instead of the third, the same number is refused: an alert shows
        // and no screen starts.
        fill(g, "7001918", 1, 0)
        g.findViewById<View>(R.id.get_listing_btn).performClick()
        alert(g)
        assertNull(shadowOf(g).peekNextStartedActivity())
        // Unlike a successful fetch, a refused one leaves the picked sourceId in place.
        assertEquals(40001, g.sourceId)
    }
}
