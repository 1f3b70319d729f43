/*
 * Walks the phone-change screen opened from user 2's profile: type a number, ask for an SMS code,
 * dismiss the alert, enter the code and save. The server records the code it sends for each full
 * number, so the success test can read it back. The saved number is then checked both on the
 * server through ScreenKit.me and in the preferences. The other tests cover a wrong code, whose
 * alert shows the server's own message, and the current number, which is refused before the code
 * field appears.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.components.LayoutPhoneTextFormView
import com.lorvidor.fizbot.ui.ScreenKit.me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityCellPhoneUpdatedTest {

    /**
     * Tapping the profile's phone row starts this screen, and next() builds it from that intent.
     */
    private fun open(): ActivityCellPhoneUpdated {
        val p = profile("2")
        p.findViewById<View>(R.id.txtPhone).performClick()
        return next(p)
    }

    /** Types the number and taps "send code"; answers the alert shown. */
    private fun sendCode(c: ActivityCellPhoneUpdated, phone: String): String {
        val field = c.findViewById<LayoutPhoneTextFormView>(R.id.txtPhone)
        // Waits until the field's country code has filled in as +90, so the typed number is sent
        // with that prefix: "5550001122" becomes "+905550001122".
        TestHost.waitUntil { field.getCountryCode() == "+90" }
        field.getEdittext().setText(phone)
        c.findViewById<TextView>(R.id.txtSubmitCode).performClick()
        return alertTitle(c)
    }

    private fun verify(c: ActivityCellPhoneUpdated, code: String): String {
        c.findViewById<EditText>(R.id.edtCode).setText(code)
        c.findViewById<Button>(R.id.btnSave).performClick()
        return alertTitle(c)
    }

    @Test
    fun aNewNumberIsSavedWithTheSmsCode() {
        val c = open()
        assertEquals(c.getString(R.string.settings_cell_phone_change_page_sms_validation), sendCode(c, "5550001122"))
        tapAlert(c)
        // The code field is shown only after a code has been sent and its alert dismissed.
        assertEquals(View.VISIBLE, c.findViewById<EditText>(R.id.edtCode).visibility)
        assertEquals(c.getString(R.string.settings_cell_phone_change_page_update_successfull), verify(c, TestHost.server.smsCode("+905550001122")))
        tapAlert(c)
        assertTrue(c.isFinishing)
        val user = me()
        // The server keeps the number with its country code, while the preferences keep the ten
        // digits as typed.
        assertEquals("+905550001122", user.cell_phone())
        assertEquals("5550001122", c.utilPreferences.phone)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val c = open()
        sendCode(c, "5550003344")
        tapAlert(c)
        // "x" is not the code the server sent, and the alert title is the server's text rather
        // than a string resource.
        assertEquals("The verification code is incorrect.", verify(c, "x"))
    }

    @Test
    fun theCurrentNumberIsRefusedBeforeAnySms() {
        val c = open()
        // The number already in the preferences is sent back unchanged.
        val now = c.utilPreferences.phone
        assertEquals(c.getString(R.string.settings_cell_phone_change_page_description), sendCode(c, now))
        tapAlert(c)
        // No code was sent, so the code field stays hidden.
        assertEquals(View.GONE, c.findViewById<EditText>(R.id.edtCode).visibility)
    }
}
