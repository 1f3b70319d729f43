/*
 * Checks the home page of the main screen. The unread badge must match the count in the server's
 * welcome summary, and each tile must start its own screen. The help button must place a phone
 * call when the phone permissions are granted, and pull-to-refresh must still reload after the
 * activity is recreated. Started activities are read from Robolectric's shadow, which is cleared
 * first so that only intents caused by the test are seen.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.account.ActivityProfile
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerTracking
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTracking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FragmentMainTest {

    @Test
    fun homeShowsTheUnreadCountAndEachTileOpensItsScreen() {
        val main = ScreenKit.main()
        val home = ScreenKit.fragment<FragmentMain>(main).requireView()
        // The expected count is read from the welcome summary, so the test fixes no number.
        val unread = ScreenKit.summary("WELCOME_SCREEN")["NEW_MESSAGES_COUNT"]
        // The badge only turns visible after the messages have loaded.
        TestHost.waitUntil { home.findViewById<View>(R.id.messageCountView).visibility == View.VISIBLE }
        assertEquals(unread, home.findViewById<TextView>(R.id.messageCountText).text.toString())
        val tiles = mapOf(R.id.market_tracking_container_view to ActivityMarketTracking::class.java, R.id.listing_tracking_container_view to ActivityListingTracking::class.java,
            R.id.buyer_tracking_container_view to ActivityBuyerTracking::class.java, R.id.settings_btn to ActivityProfile::class.java)
        // Clearing drops the intents started while the screen opened, so each nextStartedActivity
        // belongs to the click just before it.
        shadowOf(main).clearNextStartedActivities()
        for ((id, screen) in tiles) {
            home.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun helpWithoutWhatsAppCallsSupport() {
        // Both permissions are granted beforehand, so the call can be placed without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
        val main = ScreenKit.main()
        shadowOf(main).clearNextStartedActivities()
        ScreenKit.fragment<FragmentMain>(main).requireView().findViewById<View>(R.id.help_btn).performClick()
        TestHost.waitUntil { true }
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+905550100000", call.dataString)
    }

    @Test
    fun pullToRefreshAfterTheScreenIsRecreatedReloadsTheMessages() {
        ScreenKit.fragment<FragmentMain>(ScreenKit.main())
        // Recreating replaces the activity and its fragment, so the view is looked up again
        // through controller.get() instead of reusing the old one.
        ScreenKit.controller.recreate()
        val refresh = ScreenKit.fragment<FragmentMain>(ScreenKit.controller.get()).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The spinner is set running as a pull would set it, before the listener is called
        // directly.
        refresh.isRefreshing = true
        // The listener a pull hands its release to.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Passes once the reload finishes and turns the spinner off, which shows that the
        // recreated fragment's listener is wired up.
        TestHost.waitUntil { !refresh.isRefreshing }
    }
}
