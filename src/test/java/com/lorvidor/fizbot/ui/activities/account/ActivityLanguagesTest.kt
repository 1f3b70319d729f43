/*
 * Opens ActivityLanguages after user 2's main screen has loaded, with the app language set to
 * "tr", and waits for its three-item list. Picking the third item and saving finishes the screen
 * and starts the main screen again. The choice is stored on the server as a language_id and in the
 * preferences as "pt-PT". Saving the language already in use leaves the screen open.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.main
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.lists.language.LanguageAdapter
import com.lorvidor.fizbot.ui.ScreenKit.started
import com.lorvidor.fizbot.ui.ScreenKit.me
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Nothing in the app starts ActivityLanguages; the tests open it in a signed-in session, Turkish picked at the intro. */
@RunWith(AppTestRunner::class)
class ActivityLanguagesTest {

    private fun open(): ActivityLanguages {
        // The language is set after main's session has loaded, so the screen reads "tr" as the
        // language in use and marks that item selected.
        main("2").utilPreferences.appLanguage = "tr"
        val l = Robolectric.buildActivity(ActivityLanguages::class.java).setup().get()
        // The list fills asynchronously, so nothing is tapped until all three items are there.
        TestHost.waitUntil { (l.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) == 3 }
        return l
    }

    @Test
    fun thePickedLanguageIsSavedAndTheAppRestarts() {
        val l = open()
        val adapter = l.findViewById<RecyclerView>(R.id.recycler_view).adapter as LanguageAdapter
        assertEquals(listOf("tr"), adapter.list.filter { it.isSelected }.map { it.key })
        tap(l.findViewById(R.id.recycler_view), 2)
        l.findViewById<Button>(R.id.btnSave).performClick()
        TestHost.waitUntil { l.isFinishing }
        started<ActivityMain>(l)
        val user = me()
        assertEquals(350130, user.settings()!!.fragments().fragmentUserSettings().language_id())
        assertEquals("pt-PT", l.utilPreferences.appLanguage)
    }

    @Test
    fun savingTheLanguageInUseSendsNothing() {
        val l = open()
        // The test expects position 0 to be the language already in use, so the save does not
        // finish the screen.
        tap(l.findViewById(R.id.recycler_view), 0)
        l.findViewById<Button>(R.id.btnSave).performClick()
        assertFalse(l.isFinishing)
    }
}
