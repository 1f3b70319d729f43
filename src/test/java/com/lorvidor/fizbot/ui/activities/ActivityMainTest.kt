/*
 * Exercises ActivityMain through ScreenKit and Robolectric. It covers the four-page tab pager and
 * the basket badge, routes passed as route_name and route_id extras, the once-only rate prompt
 * counter, the two-step back press, and the restart through the splash when no one is signed in.
 * Most tests start the screen with ScreenKit.main, which signs the user in and waits for the
 * session to reach the preferences.
 */
package com.lorvidor.fizbot.ui.activities

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.fragments.main.FragmentOwnListings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ActivityMainTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun tabsOpenTheirPagesAndTheBadgeCountsTheBasket() {
        // Adding one listing to the basket before main starts gives the badge on the third tab a
        // count of "1".
        SendListingHelper(app).addListing(Listing(27, "LISTING"), 27)
        val main = ScreenKit.main()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val tabs = main.findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container)
        // The pager holds four pages; tapping index 3 moves it there and resumes
        // FragmentOwnListings.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals("1", tabs.getChildAt(2).findViewById<TextView>(R.id.fixed_bottom_navigation_badge).text.toString())
        ScreenKit.tapTab(main, 3)
        assertEquals(3, pager.currentItem)
        assertTrue(ScreenKit.fragment<FragmentOwnListings>(main).isResumed)
    }

    @Test
    fun aNotificationRouteOpensItsScreenButNotWithoutTheIdItNeeds() {
        ScreenKit.signIn()
        // Route extras on the launching intent are acted on during setup, so the listing screen is
        // already queued when setup returns, with route_id passed on as listingId.
        val intent = Intent(app, ActivityMain::class.java).putExtra("route_name", "ListingPage").putExtra("route_id", "7")
        val controller = Robolectric.buildActivity(ActivityMain::class.java, intent).setup()
        val main = controller.get()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ActivityListing::class.java.name, opened.component?.className)
        assertEquals("7", opened.getStringExtra("listingId"))
        // A route delivered to the running screen with newIntent, here BuyerPage without a
        // route_id, starts nothing.
        controller.newIntent(Intent().putExtra("route_name", "BuyerPage"))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theRatePromptIsAskedOnlyOnce() {
        ScreenKit.main()
        // The first start records one launch. A second start in the same test leaves the count at
        // 1, so the prompt is not counted again.
        assertEquals(1L, UtilPreferences(app).rateLaunchCount)
        ScreenKit.main()
        assertEquals(1L, UtilPreferences(app).rateLaunchCount)
    }

    @Test
    fun theFirstBackWarnsAndTheSecondLeaves() {
        val main = ScreenKit.main()
        // The first press only shows the close-request toast. The second, which follows at once,
        // finishes the activity.
        main.onBackPressed()
        assertEquals(main.getString(R.string.home_page_app_close_request), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutASessionTheSplashStartsAgain() {
        // No sign-in happens here, so the screen has no session. It starts the splash and finishes
        // itself.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        assertEquals("com.lorvidor.fizbot.ui.activities.intro.ActivitySplash", shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }
}
