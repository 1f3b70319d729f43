/*
 * Starts the language picker with the server's language list passed as a parcelable "data" extra,
 * then checks the searching, picking and closing paths. A pick finishes the screen and leaves a
 * sticky LanguageEvent on the default EventBus.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.events.LanguageEvent
import com.lorvidor.fizbot.ui.ScreenKit.tap
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Nothing in the app starts ActivitySelectLanguage; the tests hand it the server's languages as its "data" extra. */
@RunWith(AppTestRunner::class)
class ActivitySelectLanguageTest {

    @Test
    fun aSearchedLanguageIsPickedAndPosted() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.signIn(app, "1")
        var languages: List<Language>? = null
        // After signing in, the list is fetched from the server through MiscService, and the
        // callback's result is awaited before the screen is built.
        MiscService(app).getLanguages { languages = it.data }
        TestHost.waitUntil { languages != null }
        val s = Robolectric.buildActivity(ActivitySelectLanguage::class.java,
            Intent(app, ActivitySelectLanguage::class.java).putParcelableArrayListExtra("data", ArrayList(languages!!))).setup().get()
        val list = s.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        s.findViewById<EditText>(R.id.txtSearch).setText("portu")
        // Typing "portu" narrows the three server languages down to one.
        assertEquals(1, list.adapter!!.itemCount)
        tap(list, 0)
        assertTrue(s.isFinishing)
        // removeStickyEvent returns the posted event and clears it, so the picked key is read
        // without a sticky event carrying over into later tests.
        assertEquals("pt-PT", EventBus.getDefault().removeStickyEvent(LanguageEvent::class.java)!!.language.key)
    }

    @Test
    fun withoutALanguageListItCloses() {
        // Without the "data" extra, the screen is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(ActivitySelectLanguage::class.java).setup().get().isFinishing)
    }
}
