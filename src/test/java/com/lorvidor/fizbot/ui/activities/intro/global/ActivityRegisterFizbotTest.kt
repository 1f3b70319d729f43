/*
 * Drives the application form from the login screen: each test reaches the form through the help
 * button, fills fields, taps continue and reads the alert title. A complete form is sent, and
 * tapping its success alert closes the form. A form with no name is refused.
 */
package com.lorvidor.fizbot.ui.activities.intro.global

import android.widget.Button
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import com.lorvidor.fizbot.ui.components.LayoutTextFormField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class ActivityRegisterFizbotTest {

    /** The application form as the login screen's help button opens it. */
    private fun form(): ActivityRegisterFizbot {
        TestHost.useServer()
        // setup() takes the login screen through its creation steps, so its views exist before the
        // help button is clicked.
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        login.findViewById<Button>(R.id.btnHelp).performClick()
        return next(login)
    }

    @Test
    fun anApplicationIsSentAndConfirmed() {
        val form = form()
        form.findViewById<LayoutTextFormField>(R.id.txtName).setText("Can Ak")
        enterPhone(form, "5550001122")
        form.findViewById<LayoutTextFormField>(R.id.txtOfficeName).setText("Ak Emlak")
        form.findViewById<Button>(R.id.btnContinue).performClick()
        // The success alert appears only after the application is answered, so the test waits for
        // a fragment to be added before it reads the title.
        TestHost.waitUntil { form.supportFragmentManager.fragments.isNotEmpty() }
        assertEquals(form.getLanguages(R.string.apply_page_success_title), alertTitle(form))
        tapAlert(form)
        // Tapping the success alert is what finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val form = form()
        form.findViewById<Button>(R.id.btnContinue).performClick()
        // The title is read right after the click with no wait, so the refusal is expected at once
        // rather than after a request.
        assertEquals(form.getLanguages(R.string.apply_page_name_validation), alertTitle(form))
    }
}
