/*
 * Drives the OneSignal tap handler with hand-built open results and reads the next activity the
 * application was asked to start. In one test ApplicationClass.mainLoaded is false, so the tap
 * goes to the splash screen, and the test walks splash and main by hand until main starts the
 * routed screen. The other tests set the flag to true. They map every known route name to its
 * screen, check the extras derived from routable_id, and check which payloads start nothing.
 */
package com.lorvidor.fizbot.helpers.notification

import android.content.Intent
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.account.ActivityProfile
import com.lorvidor.fizbot.ui.activities.buyer.ActivityBuyerDetail
import com.lorvidor.fizbot.ui.activities.help.ActivityHelpCenter
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityBuyerTracking
import com.lorvidor.fizbot.ui.activities.tracking.buyer.ActivityOfficeBuyers
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityCallBackPlans
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTracking
import com.lorvidor.fizbot.ui.activities.tracking.listing.ActivityListingTransactions
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTracking
import com.lorvidor.fizbot.ui.activities.tracking.market.ActivityMarketTrackingListing
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OSNotificationPayload
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class UtilNotificationClickedHandlerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wraps [data] as the payload's additionalData, or leaves it null, and passes the result to a
     * fresh handler. It returns the next intent started on the application, or null when the tap
     * started nothing. Reading that intent takes it off the queue, so each later call sees only
     * its own start.
     */
    private fun tap(data: String?): Intent? {
        UtilNotificationClickedHandler(app).notificationOpened(OSNotificationOpenResult().apply {
            notification = OSNotification().apply { payload = OSNotificationPayload().apply { additionalData = data?.let { JSONObject(it) } } }
        })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aTapBeforeTheMainScreenGoesThroughSplashAndMainToItsScreen() {
        // The flag is a global on ApplicationClass that outlives earlier tests, so each test sets
        // it before tapping.
        ApplicationClass.mainLoaded = false
        // Splash and main below need a signed-in, paid user; without a session, main sends the
        // flow back to the splash, as ActivityMainTest shows.
        ScreenKit.signIn()
        ScreenKit.freshEventBus()
        val toSplash = tap("""{"route":"HelpCenterPage"}""")!!
        assertEquals(ActivitySplash::class.java.name, toSplash.component?.className)
        // The splash is built from the handler's intent, so the route it carries travels on to the
        // main screen the splash starts, and main then opens the help centre.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, toSplash).setup().get()
        val toMain = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(ActivityMain::class.java, toMain).setup().get()
        ScreenKit.started<ActivityHelpCenter>(main)
        // Loading the main screen sets the flag back to true, so later taps route directly.
        assertEquals(true, ApplicationClass.mainLoaded)
    }

    @Test
    fun eachKnownRouteOpensItsScreenOnceTheMainScreenIsLoaded() {
        ApplicationClass.mainLoaded = true
        val market = ActivityMarketTrackingListing::class.java
        // Several names share a screen. ListingPage, PropertyPage and LeadPage open
        // ActivityListing. Two expert-area routes open ActivityMarketTracking. Three open
        // ActivityMarketTrackingListing, which tells them apart by the type extra checked below.
        val routes = listOf(
            "ListingPage" to ActivityListing::class.java, "PropertyPage" to ActivityListing::class.java,
            "LeadPage" to ActivityListing::class.java, "BuyerPage" to ActivityBuyerDetail::class.java,
            "ExpertAreaListings" to ActivityMarketTracking::class.java, "ExpertAreaTrackingPage" to ActivityMarketTracking::class.java,
            "ExpertAreaNewListings" to market, "ExpertAreaOldListings" to market, "ExpertAreaExpiredListings" to market,
            "BuyerTrackingPage" to ActivityBuyerTracking::class.java, "ListingTrackingPage" to ActivityListingTracking::class.java,
            "ListingTrackingCallBacks" to ActivityCallBackPlans::class.java, "HelpCenterPage" to ActivityHelpCenter::class.java,
            "MainPageFizbot" to ActivityMain::class.java, "AgentTransactionsPage" to ActivityListingTransactions::class.java,
            "BuyerTrackingOfficeBuyers" to ActivityOfficeBuyers::class.java, "AccountPage" to ActivityProfile::class.java)
        for ((route, screen) in routes) {
            // routable_id goes in here as the string "42", a valid id for every route that needs
            // one.
            val opened = tap("""{"route":"$route","routable_id":"42"}""")!!
            // The route name is the assertion message, so a failure names the route that opened
            // the wrong screen.
            assertEquals(route, screen.name, opened.component?.className)
            // Masking keeps just the NEW_TASK bit. Android requires it when an activity is started
            // from the application context rather than from an activity.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // A numeric routable_id is accepted too, and it reaches the screen as the string extra
        // "42".
        assertEquals("42", tap("""{"route":"ListingPage","routable_id":42}""")!!.getStringExtra("listingId"))
        assertEquals("42", tap("""{"route":"BuyerPage","routable_id":42}""")!!.getStringExtra("buyerId"))
        // The type extra is the enum constant's ordinal written as a string, not the constant's
        // name.
        assertEquals(MarketTrackingListingPageType.OldListing.ordinal.toString(), tap("""{"route":"ExpertAreaOldListings"}""")!!.getStringExtra("type"))
        assertEquals(MarketTrackingListingPageType.ExpiredListing.ordinal.toString(), tap("""{"route":"ExpertAreaExpiredListings"}""")!!.getStringExtra("type"))
    }

    @Test
    fun aTapWithoutARouteOrWithoutTheIdItNeedsOpensNothing() {
        ApplicationClass.mainLoaded = true
        // The following all start nothing: a null payload, a payload without a route, a route in
        // other letter case (so matching is case-sensitive), a non-numeric id for a route that
        // needs one, and a missing id.
        assertNull(tap(null))
        assertNull(tap("""{"routable_id":42}"""))
        assertNull(tap("""{"route":"listingpage","routable_id":42}"""))
        assertNull(tap("""{"route":"ListingPage","routable_id":"abc"}"""))
        assertNull(tap("""{"route":"BuyerPage"}"""))
        // BuyerTrackingPage needs no id, so a non-numeric one does not stop it.
        assertEquals(ActivityBuyerTracking::class.java.name, tap("""{"route":"BuyerTrackingPage","routable_id":"abc"}""")!!.component?.className)
    }
}
