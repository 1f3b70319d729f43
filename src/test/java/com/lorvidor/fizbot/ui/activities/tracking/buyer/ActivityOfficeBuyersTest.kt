/*
 * Opens the office buyers screen from the buyer tracking screen's office row. It then checks that
 * the screen's referral list loads the demands' property types from the server.
 */
package com.lorvidor.fizbot.ui.activities.tracking.buyer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.texts
import com.lorvidor.fizbot.ui.components.LayoutBuyerReferralListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityOfficeBuyersTest {
    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun theOfficeRowOpensTheFreshDemandsOfMyColleaguesBuyers() {
        ScreenKit.main("2")
        val tracking = ScreenKit.start<ActivityBuyerTracking>()
        tracking.findViewById<View>(R.id.office_container).performClick()
        val office = ScreenKit.next<ActivityOfficeBuyers>(tracking)
        val list = office.findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills after the screen opens, so the types are read once any row exists.
        TestHost.waitUntil { texts(list, R.id.txtTypes).isNotEmpty() }
        // The types are compared as a set, so row order and repeated types do not affect the
        // check.
        assertEquals(setOf("Daire,Rezidans", "Ofis"), texts(list, R.id.txtTypes).toSet())
    }
}
