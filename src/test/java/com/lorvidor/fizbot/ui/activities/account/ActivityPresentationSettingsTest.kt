/*
 * Opens presentation settings from the profile and waits for the colour list's adapter before any
 * tap. One test picks a colour, fills the licence number and job title, saves, and reads the
 * stored settings back from the server. The other shows user 1's stored values in the form, then
 * checks that a 51-character licence number brings an error alert and keeps the screen open.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.lists.color.ColorAdapter
import com.lorvidor.fizbot.ui.ScreenKit.me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityPresentationSettingsTest {

    private fun open(userId: String): ActivityPresentationSettings {
        val p = profile(userId)
        p.findViewById<View>(R.id.txtPresentationSettings).performClick()
        val s = next<ActivityPresentationSettings>(p)
        TestHost.waitUntil { s.findViewById<RecyclerView>(R.id.recyclerView).adapter != null }
        return s
    }

    /**
     * Each form row is an included layout whose text field has the shared id editTextContent, so
     * the row is found first and then the field inside it.
     */
    private fun field(s: ActivityPresentationSettings, id: Int) = s.findViewById<View>(id).findViewById<EditText>(R.id.editTextContent)

    private fun colors(s: ActivityPresentationSettings) = s.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun aNewColourAndTitleAreSaved() {
        val s = open("2")
        // User 2 starts with colour id 2 selected. Tapping position 3 makes the server report
        // colour id 4 with key F57C00.
        assertEquals(listOf(2), (colors(s).adapter as ColorAdapter).list.filter { it.isSelected == true }.map { it.id })
        tap(colors(s), 3)
        field(s, R.id.txtMykLicenceNo).setText("3400002")
        field(s, R.id.txtJobTitle).setText("Broker")
        s.findViewById<Button>(R.id.btnSave).performClick()
        // Saving is asynchronous, so the test waits for the screen to finish before reading the
        // server.
        TestHost.waitUntil { s.isFinishing }
        val user = me()
        val settings = user.settings()!!.fragments().fragmentUserSettings()
        assertEquals(4, settings.presentation_color_id())
        assertEquals("F57C00", settings.presentationColor()!!.key())
        assertEquals("Broker", settings.job_title())
        assertEquals("3400002", settings.license_number())
    }

    @Test
    fun aLicenceNumberOverFiftyCharactersIsRefused() {
        val s = open("1")
        assertEquals("3400001", field(s, R.id.txtMykLicenceNo).text.toString())
        assertEquals("Gayrimenkul Danışmanı", field(s, R.id.txtJobTitle).text.toString())
        // 51 characters is one past the fifty the test name allows.
        field(s, R.id.txtMykLicenceNo).setText("1".repeat(51))
        s.findViewById<Button>(R.id.btnSave).performClick()
        assertEquals(s.getString(R.string.settings_presentation_customize_page_licence_number_error), alertTitle(s))
        assertFalse(s.isFinishing)
    }
}
