/*
 * Covers the listing detail screen: what it shows for a listing, follow and not-interested changes
 * checked against the server through fetch, and how it handles a missing or unknown listing id.
 * Changes run asynchronously, so each test waits for transactionPending to clear before fetching.
 * A screen opened again with open reads the state the earlier one left on the server.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.fetch
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class ActivityListingTest {

    @Test
    fun detailShowsTheListingWithItsStatsAndGallery() {
        val a = open(14)
        assertEquals("İstanbul / Ataşehir", a.findViewById<TextView>(R.id.txtLocation).text.toString())
        // Listing 14 has two photos, and the counter starts at the first.
        assertEquals("1 / 2", a.findViewById<TextView>(R.id.txtImageRow).text.toString())
        val pager = a.findViewById<ViewPager>(R.id.recyclerViewSlider)
        // Passing false skips the smooth scroll, so the counter is updated before the next line
        // reads it.
        pager.setCurrentItem(1, false)
        assertEquals("2 / 2", a.findViewById<TextView>(R.id.txtImageRow).text.toString())
        // The pager is measured and laid out by hand at 1000 by 600 so that it has a child page to
        // click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1000, 600)
        pager.getChildAt(0).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is Dialog && ShadowDialog.getLatestDialog().isShowing)

        // Listing 2 carries two notes and one call, the same counts its history tabs show.
        val notes = open(2)
        assertEquals("2", notes.findViewById<TextView>(R.id.txtNoteCount).text.toString())
        assertEquals("1", notes.findViewById<TextView>(R.id.txtCallCount).text.toString())
    }

    @Test
    fun followThenUnfollowIsStoredOnTheServer() {
        val a = open(13)
        a.findViewById<ImageView>(R.id.imgStar).performClick()
        TestHost.waitUntil { !a.transactionPending }
        assertTrue(fetch(13).isFollowed)
        // The unfollow is tapped on a newly opened screen, so it starts from the followed state
        // the server now holds.
        val again = open(13)
        again.findViewById<ImageView>(R.id.imgStar).performClick()
        TestHost.waitUntil { !again.transactionPending }
        assertFalse(fetch(13).isFollowed)
    }

    @Test
    fun archiveThenUndoFromTheReopenedScreen() {
        val a = open(21)
        // The undo button stays hidden until the listing is marked not interested.
        assertEquals(View.GONE, a.findViewById<ImageView>(R.id.imgUndo).visibility)
        a.findViewById<ImageView>(R.id.imgTrash).performClick()
        TestHost.waitUntil { !a.transactionPending }
        assertTrue(fetch(21).isNotInterested)
        val b = open(21)
        assertEquals(View.VISIBLE, b.findViewById<ImageView>(R.id.imgUndo).visibility)
        b.findViewById<ImageView>(R.id.imgUndo).performClick()
        // The trash container shows again right after the undo tap, before the server has
        // answered.
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.trshContainer).visibility)
        TestHost.waitUntil { !b.transactionPending }
        assertFalse(fetch(21).isNotInterested)
    }

    @Test
    fun anUnknownListingShowsTheErrorAndClosesOnOkay() {
        ScreenKit.signIn(session = true)
        // The id is passed as a string extra, as open passes it. The server has no listing 9999,
        // so loading ends in the shared error alert.
        val a = org.robolectric.Robolectric.buildActivity(ActivityListing::class.java, android.content.Intent().putExtra("listingId", "9999")).setup().get()
        assertEquals(R.string.shared_unexpected_error.localized(), ScreenKit.alertTitle(a))
        ScreenKit.tapAlert(a)
        // Tapping the error alert finishes the screen.
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutAListingIdTheScreenClosesAndIsDestroyedCleanly() {
        // No listingId extra is given, so the screen finishes during setup.
        val c = org.robolectric.Robolectric.buildActivity(ActivityListing::class.java).setup()
        assertTrue(c.get().isFinishing)
        // Running the rest of the lifecycle checks that a screen closed before loading can still
        // be paused, stopped and destroyed without throwing.
        c.pause().stop().destroy()
    }

    @Test
    fun aRentalHasNoYieldSectionAndALoneListingNoComparisons() {
        // Listing 4 is a rental, and its rental yield section is hidden.
        assertEquals(View.GONE, open(4).findViewById<View>(R.id.lnrRent).visibility)
        val land = open(29)
        // Listing 29 has nothing to compare against. Its similar and analysis figures show "--",
        // and the similar row cannot be tapped.
        assertEquals("--", land.findViewById<TextView>(R.id.txtSimilarState).text.toString())
        assertEquals(false, land.findViewById<View>(R.id.lnrSimilarDetail).isEnabled)
        assertEquals("--", land.findViewById<TextView>(R.id.txtAnalysisRate).text.toString())
    }
}
