package com.lorvidor.fizbot.data.network

import android.webkit.WebView
import android.widget.Button
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.ScreenKit.main
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.activities.intro.ActivityHelp
import com.lorvidor.fizbot.ui.activities.intro.ActivityPaymentFailed
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.lorvidor.fizbot.ui.activities.intro.ActivityUpdateApp
import com.lorvidor.fizbot.ui.ScreenKit.query
import com.lorvidor.fizbot.ui.ScreenKit.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The session checks ActivityMain runs when it starts, and ending the session. */
@RunWith(AppTestRunner::class)
class UserServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Signs [userId] in, sets its [settings] on the server if given, starts main and answers the screen the session check opens. */
    private fun startMain(userId: String, settings: String? = null): ActivityMain {
        TestHost.signIn(app, userId)
        settings?.let { query("mutation { updateUserSettings(input: {$it}) { id } }") }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Waits until main has queued its next activity, so the caller can read it.
        TestHost.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return main
    }

    @Test
    fun anUnpaidUserGetsThePaymentScreenAndItsHelpPage() {
        val main = startMain("4")
        val payment = next<ActivityPaymentFailed>(main)
        payment.findViewById<Button>(R.id.btnPaymentFailed).performClick()
        val help = next<ActivityHelp>(payment)
        // The help page is expected to load the server's /payment/<userId> page, which is the
        // GraphQL URL with its path swapped.
        assertEquals(TestHost.server.url().replace("/graphql", "/payment/4"), shadowOf(help.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aMinimumVersionAboveTheAppAsksForTheUpdateBeforePayment() {
        // 6.2.0 is expected to be above the app's version, so the update screen opens in place of
        // payment.
        val main = startMain("16", "android_min_version: \"6.2.0\"")
        started<ActivityUpdateApp>(main)
        // Versions are compared part by part: 6.0.10 is below 6.1.2.
        started<ActivityPaymentFailed>(startMain("16", "android_min_version: \"6.0.10\""))
        // Puts the user's minimum version back, since the server is started once per JVM and keeps
        // its settings for later tests.
        query("mutation { updateUserSettings(input: {android_min_version: \"6.0.0\"}) { id } }")
    }

    @Test
    fun aPaidUserStaysOnMainAndItsDeviceIsRegistered() {
        val main = main("2")
        // Polls the server until user 2 has at least one device, then checks that main started
        // nothing.
        TestHost.waitUntil { ((query("{ me { devices { id } } }")["me"] as Map<*, *>)["devices"] as List<*>).isNotEmpty() }
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun logoutFromTheProfileEndsTheSessionOnTheServerAndReturnsToTheSplash() {
        val p = profile("1")
        // Read before logout, because logout clears it from preferences.
        val token = UtilPreferences(app).apiToken
        p.findViewById<Button>(R.id.btnLogOut).performClick()
        tapAlert(p)
        TestHost.waitUntil { p.isFinishing }
        started<ActivitySplash>(p)
        assertNull(UtilPreferences(app).apiToken)
        // A raw POST with the old token checks that the server itself now refuses it, not only
        // that the app forgot it.
        val c = URL(TestHost.server.url()).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write("{\"query\":\"{ me { id } }\"}".toByteArray()) }
        assertTrue(c.inputStream.reader().readText().contains("Unauthenticated."))
    }
}
