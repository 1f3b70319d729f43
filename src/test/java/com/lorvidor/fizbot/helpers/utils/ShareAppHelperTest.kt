/*
 * Runs the help flow of the My listings tab with one WhatsApp package installed in Robolectric's
 * package manager, then inspects what the app starts. With the regular package, the app opens a
 * chat link inside that package. With only the business package, it shows an error alert instead,
 * and that alert's settings button leads to the profile screen.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.account.ActivityProfile
import com.lorvidor.fizbot.ui.fragments.main.FragmentOwnListings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help button of "My listings" offers WhatsApp support, which ShareAppHelper opens. */
@RunWith(AppTestRunner::class)
class ShareAppHelperTest {

    /**
     * [installed] is the only package the test registers, and it decides which branch the helper
     * takes. The main screen opens on tab 3. The help button raises an alert, and tapping its
     * WhatsApp button hands over to ShareAppHelper.
     */
    private fun askForHelp(installed: String): ActivityMain {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = installed })
        val main = ScreenKit.main(tab = 3)
        ScreenKit.fragment<FragmentOwnListings>(main).requireView().findViewById<View>(R.id.btnHelp).performClick()
        ScreenKit.tapAlert(main, main.getString(R.string.own_listing_tracking_page_go_whatsapp))
        return main
    }

    @Test
    fun helpOpensAWhatsAppChatWithSupportAndTheHelpMessage() {
        val chat = shadowOf(askForHelp("com.whatsapp")).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("com.whatsapp", chat.`package`)
        // The link holds the expected support number and a text parameter.
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=+905550100000&text="))
        // getQueryParameter decodes the text parameter, so the greeting and closing sentence are
        // compared as plain text.
        val text = chat.data!!.getQueryParameter("text")!!
        assertTrue(text.startsWith("Hello, I am "))
        assertTrue(text.endsWith("I need help with my portfolio."))
    }

    @Test
    fun withOnlyWhatsAppBusinessTheUserIsSentToTheProfileToChooseIt() {
        val main = askForHelp("com.whatsapp.w4b")
        assertEquals(main.getString(R.string.send_listing_page_standart_whatsapp_error), ScreenKit.alertTitle(main))
        // Drops starts already queued, so the check below sees only the screen started by the
        // alert's button.
        shadowOf(main).clearNextStartedActivities()
        ScreenKit.tapAlert(main, main.getString(R.string.guiding_notifications_consent_action_settings))
        // The profile screen is read from the application's queue of started activities.
        assertEquals(ActivityProfile::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
