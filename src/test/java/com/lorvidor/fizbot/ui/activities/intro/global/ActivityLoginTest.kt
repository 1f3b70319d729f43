/*
 * Tests phone sign-in against the test server. The login screen takes a "+90" phone entered
 * through enterPhone, the SMS screen takes the code the server issued, and success opens main with
 * the session saved. submit turns on the server, builds the login screen, fills the phone and taps
 * continue, and leaves any waiting to each test. The error paths cover an empty phone, an unknown
 * phone offered registration, a missing or short PIN, and the SMS screen started with no phone.
 */
package com.lorvidor.fizbot.ui.activities.intro.global

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.components.LayoutPhoneTextFormView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.selectables.CallingCodeSelectDialog
import com.lorvidor.fizbot.ui.ScreenKit.started
import com.poovam.pinedittextfield.SquarePinField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityLoginTest {

    private fun submit(national: String): ActivityLogin {
        TestHost.useServer()
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        enterPhone(login, national)
        login.findViewById<Button>(R.id.btnContinue).performClick()
        return login
    }

    @Test
    fun signsInWithThePhoneAndTheSmsCode() {
        val login = submit("5551234567")
        // The SMS screen starts only after the server answers, so the test waits for a pending
        // start.
        TestHost.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val sms = next<ActivitySmsConfirm>(login)
        // The server's code is looked up by the full number: "+90" followed by the national digits
        // typed above.
        val code = TestHost.server.smsCode("+905551234567")!!
        val pin = sms.findViewById<SquarePinField>(R.id.pinField)
        // Makes a wrong code by raising the first digit mod 10 and keeping the rest. For example,
        // "4821" becomes "5821" and "9821" becomes "0821".
        pin.setText(((code[0] - '0' + 1) % 10).toString() + code.substring(1))
        // The wrong-PIN alert is a fragment, so its appearance marks the server's answer.
        TestHost.waitUntil { sms.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals(sms.getLanguages(R.string.sms_verification_page_wrong_pin_error), alertTitle(sms))
        tapAlert(sms)
        // Dismissing the alert clears the PIN field.
        assertTrue(pin.text.isNullOrEmpty())
        pin.setText(code)
        TestHost.waitUntil { shadowOf(sms).peekNextStartedActivity() != null }
        started<ActivityMain>(sms)
        val prefs = UtilPreferences(sms)
        assertTrue(prefs.getIsLoggedIn())
        // This phone signs in the user with id 1.
        assertEquals(1, prefs.id)
    }

    @Test
    fun anEmptyPhoneIsRefusedOnTheScreen() {
        TestHost.useServer()
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        // Continue with no phone typed fails on the screen's own check.
        login.findViewById<Button>(R.id.btnContinue).performClick()
        assertEquals(login.getLanguages(R.string.login_page_error), alertTitle(login))
    }

    @Test
    fun anUnknownPhoneOffersToApply() {
        val login = submit("5550000000")
        assertEquals(login.getLanguages(R.string.login_page_no_account_title), alertTitle(login))
        // Confirming the no-account alert opens the registration screen.
        tapAlert(login)
        started<ActivityRegisterFizbot>(login)
    }

    @Test
    fun aShortPinIsRefusedAndNoPhoneClosesTheScreen() {
        TestHost.useServer()
        val sms = Robolectric.buildActivity(ActivitySmsConfirm::class.java, Intent().putExtra("phone", "+905551234567")).setup().get()
        sms.findViewById<Button>(R.id.btnContinue).performClick()
        assertEquals(sms.getLanguages(R.string.sms_verification_page_no_pin_error), alertTitle(sms))
        tapAlert(sms)
        sms.findViewById<SquarePinField>(R.id.pinField).setText("123")
        sms.findViewById<Button>(R.id.btnContinue).performClick()
        // A three-digit PIN gets the wrong-PIN error, not the missing-PIN one.
        assertEquals(sms.getLanguages(R.string.sms_verification_page_wrong_pin_error), alertTitle(sms))
        // Without a "phone" extra, the SMS screen finishes during setup.
        assertTrue(Robolectric.buildActivity(ActivitySmsConfirm::class.java).setup().get().isFinishing)
    }
}

/** Picks "+90" in the calling-code picker of [on]'s txtPhone once the codes have loaded, and types [national]. */
fun enterPhone(on: BaseActivity, national: String) {
    val phone = on.findViewById<LayoutPhoneTextFormView>(R.id.txtPhone)
    val container = phone.findViewById<LinearLayout>(R.id.countryMetaContainer)
    // Each poll taps the country box again until the dialog shows under its tag, since it only
    // opens once the calling codes have loaded.
    TestHost.waitUntil { container.performClick(); on.supportFragmentManager.findFragmentByTag("CallingCodeSelectDialog") != null }
    val list = fragment<CallingCodeSelectDialog>(on).requireView().findViewById<RecyclerView>(R.id.recyclerView)
    TestHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    // Row 0 must be "+90", which the next assertion checks before the number is typed.
    tap(list, 0)
    assertEquals("+90", phone.getCountryCode())
    phone.getEdittext().setText(national)
}
