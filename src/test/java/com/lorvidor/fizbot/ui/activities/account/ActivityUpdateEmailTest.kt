/*
 * Drives the email change screen of user "2" through its UI, opened from the profile by open() in
 * both tests. A valid address is saved, and once the screen finishes the test reads the user back
 * with me(). An address without a domain raises the validation alert instead, and the screen stays
 * open.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.ScreenKit.me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityUpdateEmailTest {

    /**
     * Clicks the mail row of the profile and returns the email screen that the click opened.
     */
    private fun open(): ActivityUpdateEmail {
        val p = profile("2")
        p.findViewById<View>(R.id.txtMail).performClick()
        return next(p)
    }

    @Test
    fun theNewAddressIsSaved() {
        val e = open()
        e.findViewById<EditText>(R.id.txtMail).setText("ece.kaya@realty.example")
        e.findViewById<Button>(R.id.btnSave).performClick()
        // The user is read back only after the screen starts finishing, so me() sees the address
        // after the save.
        TestHost.waitUntil { e.isFinishing }
        val user = me()
        assertEquals("ece.kaya@realty.example", user.email())
    }

    @Test
    fun anAddressWithoutDomainIsRefused() {
        val e = open()
        e.findViewById<EditText>(R.id.txtMail).setText("ece.kaya")
        e.findViewById<Button>(R.id.btnSave).performClick()
        assertEquals(e.getString(R.string.settings_mail_change_page_validation_email), alertTitle(e))
        assertFalse(e.isFinishing)
    }
}
