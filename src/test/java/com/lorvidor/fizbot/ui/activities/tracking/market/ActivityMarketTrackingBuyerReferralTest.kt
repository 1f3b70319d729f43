/*
 * Exercises the buyer-referral screen opened from the market tracking overview, with the share
 * consent added or removed beforehand by a mutation. listed() and followed() give the server's
 * current demands, so each row action is checked on screen and on the server. Following moves a
 * demand into the followed set, while dismissing removes it without following it. The list getter
 * looks the RecyclerView up again on every read, because screen is only assigned inside open().
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.count
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.activities.other.ActivityGuiding
import com.lorvidor.fizbot.ui.components.LayoutBuyerReferralListView
import com.lorvidor.fizbot.ui.dialogs.CallViewDialog
import com.lorvidor.fizbot.ui.lists.buyerReferral.BuyerReferralAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityMarketTrackingBuyerReferralTest {
    private lateinit var screen: ActivityMarketTrackingBuyerReferral
    private val list get() = screen.findViewById<LayoutBuyerReferralListView>(R.id.buyerReferralListView).findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Every query excludes the agent's own demands through scopeIsOwner: false; scopes adds the
     * filters for the set wanted.
     */
    private fun demands(scopes: String) = MarketScreens.ids("{buyer_demands($scopes, scopeIsOwner: false){data{id}}}", "buyer_demands")
    private fun listed() = demands("scopeWithInExpertiseArea: true, scopeExcludeFollowed: true, scopeExcludeNotInterested: true")
    private fun followed() = demands("scopeIsFollowed: true")

    private fun open(consent: Boolean): String {
        val overview = MarketScreens.overview()
        // Turns consent 4 on or off by building either addUserConsent or deleteUserConsent into
        // the mutation.
        ScreenKit.query("mutation{${if (consent) "add" else "delete"}UserConsent(consent_id: 4){id}}")
        TestHost.waitUntil { count(overview, R.id.buyerReferralContainer) != "" }
        screen = MarketScreens.open<ActivityMarketTrackingBuyerReferral>(overview, R.id.buyerReferralContainer)
        // Returns the overview's buyer counter so the consent title can be checked against it.
        return count(overview, R.id.buyerReferralContainer)
    }

    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun withoutTheShareConsentTheCountIsShownAndGivingItListsTheBuyers() {
        val count = open(false)
        TestHost.waitUntil { screen.findViewById<View>(R.id.buyerConsentContainer).visibility == View.VISIBLE }
        // The banner title is the found-searches string formatted with that counter.
        assertEquals(screen.getString(R.string.expert_area_demands_page_searhes_found, count), ScreenKit.text(screen, R.id.buyerConsentTitle))
        screen.findViewById<View>(R.id.buyerConsentContainer).performClick()
        ScreenKit.next<ActivityGuiding>(screen).findViewById<View>(R.id.done_btn).performClick()
        TestHost.waitUntil { list.adapter?.itemCount == listed().size }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.buyerConsentContainer).visibility)
    }

    @Test
    fun followingABuyerMovesTheDemandToMyFollowedOnes() {
        open(true)
        TestHost.waitUntil { list.adapter is BuyerReferralAdapter && list.adapter!!.itemCount > 0 }
        val before = listed()
        row(list, 0).findViewById<View>(R.id.track_container).performClick()
        MarketScreens.settle()
        TestHost.waitUntil { listed().size == before.size - 1 }
        // Exactly one id must have left the listed set, because single throws otherwise, and that
        // id must now be among the followed demands.
        assertTrue((before - listed().toSet()).single() in followed())
        assertEquals(before.size - 1, list.adapter!!.itemCount)
    }

    @Test
    fun dismissingABuyerTakesItOffAndCallingDialsItsAgent() {
        open(true)
        TestHost.waitUntil { list.adapter is BuyerReferralAdapter && list.adapter!!.itemCount > 0 }
        val before = listed()
        val agent = row(list, 0).findViewById<TextView>(R.id.agent_title).text.toString()
        row(list, 0).findViewById<View>(R.id.call_container).performClick()
        TestHost.waitUntil { true }
        // The wait lets the tap be handled; single then requires exactly one CallViewDialog to be
        // attached.
        val call = screen.supportFragmentManager.fragments.filterIsInstance<CallViewDialog>().single().requireView()
        // The dialog's user name is expected to be a prefix of the row's agent title, not equal to
        // it.
        assertTrue(agent.startsWith(call.findViewById<TextView>(R.id.user_name).text.toString()))
        // Both phone permissions are granted before tapping the call button, so the tap ends in a
        // started tel: intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        call.findViewById<View>(R.id.call_btn).performClick()
        TestHost.waitUntil { true }
        assertTrue(shadowOf(screen).nextStartedActivity.data.toString().startsWith("tel:"))
        row(list, 0).findViewById<View>(R.id.trash_container).performClick()
        MarketScreens.settle()
        TestHost.waitUntil { listed().size == before.size - 1 }
        // Dismissing differs from following: the one id gone from the listed set is not among the
        // followed demands.
        assertFalse((before - listed().toSet()).single() in followed())
    }
}
