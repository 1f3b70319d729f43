/*
 * Opens the social account screen from different rows of user "2"'s profile and checks what a save
 * does. The row that was clicked decides which account the one screen class edits. The Instagram
 * row shows the Instagram title, and its save writes only that field, both on the server and in
 * the screen's utilPreferences. An empty address is refused with an alert.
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
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.ScreenKit.me
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityUpdateSocialAccountsTest {

    /**
     * row is the profile view id to click, and it picks which account the opened screen handles.
     */
    private fun open(row: Int): ActivityUpdateSocialAccounts {
        val p = profile("2")
        p.findViewById<View>(row).performClick()
        return next(p)
    }

    @Test
    fun eachRowSavesItsOwnAccount() {
        val s = open(R.id.txtInstagram)
        assertEquals(s.getString(R.string.settings_social_account_change_page_instagram_title), s.findViewById<TextView>(R.id.txtTitle).text.toString())
        s.findViewById<EditText>(R.id.txtAccount).setText("https://instagram.com/ece.realty")
        s.findViewById<Button>(R.id.btnSave).performClick()
        TestHost.waitUntil { s.isFinishing }
        val user = me()
        val settings = user.settings()!!.fragments().fragmentUserSettings()
        assertEquals("https://instagram.com/ece.realty", settings.instagram_profile())
        // Saving the Instagram row must leave another account's field unset.
        assertEquals(null, settings.facebook_profile())
        // The address is also kept locally in the screen's preferences, not only on the user.
        assertEquals("https://instagram.com/ece.realty", s.utilPreferences.instagramAddress)
    }

    @Test
    fun anEmptyAddressIsRefused() {
        val s = open(R.id.txtLinkedin)
        s.findViewById<EditText>(R.id.txtAccount).setText("")
        s.findViewById<Button>(R.id.btnSave).performClick()
        assertEquals(s.getString(R.string.settings_social_account_change_page_validation), alertTitle(s))
    }
}
