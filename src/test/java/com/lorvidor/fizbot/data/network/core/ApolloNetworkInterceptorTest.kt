/*
 * Checks how the app reacts when the server rejects a stale access token: a refresh that succeeds
 * and replaces both tokens, and a refused refresh that clears the session and returns to the
 * splash. It also checks that the network error guide is not opened a second time while shown.
 */
package com.lorvidor.fizbot.data.network.core

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.ui.GuidingHelper
import com.lorvidor.fizbot.shared.enums.GuidingType
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.activities.other.ActivityGuiding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ApolloNetworkInterceptorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = UtilPreferences(app)

    /** A paid user 1 whose access token the server no longer knows, holding [refresh] as its refresh token. */
    private fun staleSession(refresh: String? = null): String {
        ScreenKit.signIn()
        prefs.setApiToken("expired")
        refresh?.let { prefs.setRefreshApiToken(it) }
        // Returned so a test can compare it with the token stored after a refresh.
        return prefs.refreshApiToken
    }

    @Test
    fun anUnauthenticatedAnswerRefreshesTheTokenAndRetries() {
        val old = staleSession()
        Robolectric.buildActivity(ActivityMain::class.java).setup()
        // User 1's first name only gets stored after an authenticated answer, so this waits for
        // the retried request.
        TestHost.waitUntil { prefs.firstName == "Deniz" }
        assertNotEquals(old, prefs.refreshApiToken)
        assertNotEquals("expired", prefs.apiToken)
    }

    @Test
    fun aRefusedRefreshEndsTheSessionAtTheSplash() {
        // A refresh token the server refuses.
        staleSession("revoked")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        TestHost.waitUntil { main.isFinishing }
        ScreenKit.started<ActivitySplash>(main)
        assertNull(prefs.apiToken)
    }

    /** The guide the interceptor opens on a network failure without connectivity (that check dials 8.8.8.8, so it is opened here as the interceptor does). */
    @Test
    fun theNetworkErrorGuideOpensOnlyWhileNotAlreadyShown() {
        GuidingHelper(app).openGuidingPage(GuidingType.NetworkError)
        // The intent the helper just started is taken from the application's shadow and built into
        // the guide activity.
        val controller = Robolectric.buildActivity(ActivityGuiding::class.java, shadowOf(app).nextStartedActivity).setup()
        val guide = controller.get()
        assertEquals(guide.getLanguages(R.string.guiding_no_connection), guide.findViewById<TextView>(R.id.title_message).text.toString())
        assertEquals(View.GONE, guide.findViewById<CheckBox>(R.id.dont_show_check_box).visibility)
        GuidingHelper(app).openGuidingPage(GuidingType.NetworkError)
        // With the guide still alive, a second open starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // The guide is destroyed only after the second open, which must find it still shown.
        controller.pause().stop().destroy()
    }
}
