/*
 * Checks the dialog that records a call's result on a listing; callAndHangUp yields the dialog the
 * tests fill in. A positive result saves its note and a call-back reminder. A closed deal is
 * refused until a source is chosen, and is then stored with its price and date. Results are read
 * back through fetch and the reminder service rather than from the screen.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.alert
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.fetch
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.pickDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.lorvidor.fizbot.data.model.agentData.AgentData
import com.lorvidor.fizbot.data.model.agentData.AgentDataItem
import com.lorvidor.fizbot.data.model.pagination.Pagination
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.data.network.ReminderService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ListingCallResultDialogTest {

    /** Calls the owner from the footer and hangs up: the call is logged and its result dialog opens. */
    private fun callAndHangUp(a: ActivityListing): ListingCallResultDialog {
        // Both phone permissions are granted before the tap, so the tap starts an ACTION_CALL
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        a.findViewById<View>(R.id.viewCall).performClick()
        fragment<ListingCallsDialog>(a).requireView().findViewById<View>(R.id.lnrCall).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_CALL, shadowOf(a).nextStartedActivity.action)
        // Sending off-hook then idle, each followed by idling the main looper, replays a call
        // being answered and then ended, in that order.
        for (state in listOf(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)) {
            a.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The dialog type is inferred from the return type of callAndHangUp.
        return fragment(a)
    }

    /** The call-back reminders page's rows, as "listing id, type". */
    private fun callBacks(): List<String> {
        var reminders: List<AgentData>? = null
        ReminderService(RuntimeEnvironment.getApplication()).getCallBackReminders(Pagination().apply { currentPage = 1 }) { reminders = it.data }
        TestHost.waitUntil { reminders != null }
        // Rows whose data is not an AgentDataItem are dropped. The rest become strings such as "1
        // call_back" for listing 1.
        return reminders!!.mapNotNull { (it.data as? AgentDataItem)?.run { "${listing?.id} $type" } }
    }

    @Test
    fun aPositiveCallIsScoredWithItsNoteAndCallBack() {
        val a = open(1)
        // A listing with no calls list counts as 0, so the wait below looks for exactly one more
        // call.
        val calls = fetch(1).calls?.size ?: 0
        val d = callAndHangUp(a)
        TestHost.waitUntil { (fetch(1).calls?.size ?: 0) == calls + 1 }
        d.requireView().findViewById<View>(R.id.lnrPossitive).performClick()
        d.requireView().findViewById<EditText>(R.id.txtNote).setText("Owner expects an offer")
        d.requireView().findViewById<View>(R.id.lnrSelectCallResultDate).performClick()
        pickDate()
        d.requireView().findViewById<View>(R.id.lnrSave).performClick()
        TestHost.waitUntil { fetch(1).notes?.any { it.note == "Owner expects an offer" } == true }
        assertTrue(callBacks().contains("1 call_back"))
    }

    @Test
    fun aClosedDealNeedsItsSourceAndIsThenRecorded() {
        val a = open(6)
        val d = callAndHangUp(a)
        val v = d.requireView()
        v.findViewById<View>(R.id.lnrTransaction).performClick()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.lnrTransactionView).visibility)
        v.findViewById<View>(R.id.lnrSave).performClick()
        // Saving with no source chosen raises the source error alert; the same dialog is used
        // again once the alert is dismissed.
        assertEquals(R.string.listing_detail_call_result_page_source_error.localized(), alertTitle(a))
        alert(a).dismiss()
        v.findViewById<View>(R.id.lnrScope2).performClick()
        v.findViewById<View>(R.id.lnrDate).performClick()
        pickDate()
        v.findViewById<EditText>(R.id.txtClosedPrice).setText("7100000")
        v.findViewById<View>(R.id.lnrSave).performClick()
        TestHost.waitUntil { fetch(6).closedListingDeal != null }
        // The stored price is compared as a double within 0.5 of 7100000.
        assertEquals(7100000.0, fetch(6).closedListingDeal!!.closedPrice!!.toDouble(), 0.5)
        assertNotNull(fetch(6).closedListingDeal!!.closedAt)
        var removed = false
        // The recorded deal is deleted through the service, and the test ends only once the
        // service reports success.
        ListingService(a).deleteTransaction(fetch(6).closedListingDeal!!.id!!) { removed = it.status }
        TestHost.waitUntil { removed }
    }
}
