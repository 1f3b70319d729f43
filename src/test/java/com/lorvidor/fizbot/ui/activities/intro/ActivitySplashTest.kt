/*
 * Tests where the splash screen sends the user, reading the intent it starts through Robolectric's
 * shadow. A new install goes to the intro, and so does a session that is logged out or has lost
 * its refresh token. A signed-in session goes to main and carries the notification extras
 * route_name and route_id.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.content.Intent
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.activities.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivitySplashTest {

    /**
     * Returns the first activity the splash starts during setup. The default intent carries no
     * route extras.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): Intent =
        shadowOf(Robolectric.buildActivity(ActivitySplash::class.java, intent).setup().get()).nextStartedActivity

    @Test
    fun newInstallGoesToIntro() {
        assertEquals(ActivityIntro::class.java.name, launch().component?.className)
    }

    @Test
    fun signedInUserGoesToMainWithTheNotificationRoute() {
        TestHost.signIn(RuntimeEnvironment.getApplication())
        val next = launch(Intent(Intent.ACTION_MAIN).putExtra("route_name", "listing").putExtra("route_id", "7"))
        assertEquals(ActivityMain::class.java.name, next.component?.className)
        assertEquals("listing", next.getStringExtra("route_name"))
        assertEquals("7", next.getStringExtra("route_id"))
    }

    @Test
    fun aMissingRouteIdIsForwardedEmpty() {
        TestHost.signIn(RuntimeEnvironment.getApplication())
        // Without route_id, the extra is still set on the main intent as an empty string.
        assertEquals("", launch(Intent(Intent.ACTION_MAIN).putExtra("route_name", "listing")).getStringExtra("route_id"))
    }

    @Test
    fun aSessionLoggedOutOrWithoutItsRefreshTokenGoesToIntro() {
        val preferences = UtilPreferences(RuntimeEnvironment.getApplication())
        TestHost.signIn(RuntimeEnvironment.getApplication())
        // Each condition is checked on its own: first logged out, then logged in with the refresh
        // token cleared.
        preferences.setIsLoggedIn(false)
        assertEquals(ActivityIntro::class.java.name, launch().component?.className)
        preferences.setIsLoggedIn(true)
        preferences.setRefreshApiToken(null)
        assertEquals(ActivityIntro::class.java.name, launch().component?.className)
    }
}
