/*
 * Drives the closed-deal dialog of a listing detail screen through its more menu and checks the
 * stored listing after each step, read back with fetch. The first test records a deal on listing
 * 22, edits its price and deletes it, waiting between steps for the screen or the stored record to
 * change. The second test leaves out the date on listing 25 and expects an alert and no stored
 * deal.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.fetch
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.pickDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ListingTransactionDialogTest {

    @Test
    fun aClosedDealIsRecordedEditedAndDeleted() {
        val a = open(22)
        a.findViewById<View>(R.id.imgMore).performClick()
        val more = fragment<ListingMoreDialog>(a)
        // Checks that the closed-deal row reads as an add action before any deal exists on listing
        // 22.
        assertEquals(R.string.listing_detail_more_add_transaction.localized(), more.requireView().findViewById<TextView>(R.id.txtClosedText).text.toString())
        more.requireView().findViewById<View>(R.id.lnrClosed).performClick()
        val add = fragment<ListingTransactionDialog>(a).requireView()
        add.findViewById<View>(R.id.lnrScope1).performClick()
        add.findViewById<View>(R.id.lnrDate).performClick()
        pickDate()
        add.findViewById<EditText>(R.id.txtClosedPrice).setText("5800000")
        add.findViewById<View>(R.id.lnrSave).performClick()
        // Saving is asynchronous. The transaction block turning visible marks that the save has
        // come back, so fetch only runs after it.
        TestHost.waitUntil { a.findViewById<View>(R.id.lnrTransaction).visibility == View.VISIBLE }
        // The price is a Double, so it is compared with a 0.5 tolerance.
        assertEquals(5800000.0, fetch(22).closedListingDeal!!.closedPrice!!, 0.5)

        a.findViewById<View>(R.id.btnUpdateTransaction).performClick()
        val edit = fragment<ListingTransactionDialog>(a).requireView()
        edit.findViewById<EditText>(R.id.txtClosedPrice).setText("5750000")
        edit.findViewById<View>(R.id.lnrSave).performClick()
        // Waits on the stored record itself, since an edit need not change any visibility on the
        // screen.
        TestHost.waitUntil { fetch(22).closedListingDeal?.closedPrice == 5750000.0 }
        // The edited deal keeps transaction id 380001, so the edit updates the existing record
        // instead of adding one.
        assertEquals(380001, fetch(22).closedListingDeal!!.transactionInfoId)

        // The edit dialog must be gone before the button is pressed again, so that the next lookup
        // finds the newly opened dialog rather than the one still closing.
        TestHost.waitUntil { a.supportFragmentManager.fragments.none { it is ListingTransactionDialog && it.isAdded } }
        a.findViewById<View>(R.id.btnUpdateTransaction).performClick()
        fragment<ListingTransactionDialog>(a).requireView().findViewById<View>(R.id.lnrDelete).performClick()
        // Deleting hides the transaction block again; assertNull then confirms that the deal is
        // cleared from storage.
        TestHost.waitUntil { a.findViewById<View>(R.id.lnrTransaction).visibility == View.GONE }
        assertNull(fetch(22).closedListingDeal)
    }

    @Test
    fun aDealWithoutItsDateIsRefused() {
        val a = open(25)
        a.findViewById<View>(R.id.imgMore).performClick()
        fragment<ListingMoreDialog>(a).requireView().findViewById<View>(R.id.lnrClosed).performClick()
        val d = fragment<ListingTransactionDialog>(a).requireView()
        // A scope and a price are set but lnrDate is never tapped, so the date is the only missing
        // field.
        d.findViewById<View>(R.id.lnrScope3).performClick()
        d.findViewById<EditText>(R.id.txtClosedPrice).setText("100")
        d.findViewById<View>(R.id.lnrSave).performClick()
        assertEquals(R.string.listing_detail_transaction_page_error_date.localized(), alertTitle(a))
        // The refusal comes before any save, so listing 25 still has no deal.
        assertNull(fetch(25).closedListingDeal)
    }
}
