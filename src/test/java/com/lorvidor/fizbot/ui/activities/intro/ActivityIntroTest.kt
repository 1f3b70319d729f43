/*
 * Tests the intro slides. It covers the welcome fragment's language picker, the bottom bar's skip
 * and next/done buttons, and where done leads for a guest and for a signed-in user. intro() builds
 * the activity and waits until the welcome fragment has a view, since the language label and the
 * picker are read from it. bar() reaches the bottom bar by child position, so any change to the
 * intro's root layout moves these indexes.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.intro.global.ActivityLogin
import com.lorvidor.fizbot.ui.dialogs.selectables.LanguageSelectDialog
import com.lorvidor.fizbot.ui.fragments.intro.FragmentWelcome
import com.lorvidor.fizbot.ui.ScreenKit.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityIntroTest {

    private fun intro() = Robolectric.buildActivity(ActivityIntro::class.java).setup().get().also { TestHost.waitUntil { welcome(it).view != null } }

    private fun welcome(intro: ActivityIntro) = intro.supportFragmentManager.fragments.filterIsInstance<FragmentWelcome>().first()

    private fun language(intro: ActivityIntro) = welcome(intro).requireView().findViewById<TextView>(R.id.txtSelectLanguage).text.toString()

    /** The intro's bottom bar: skip, indicator, next/done. */
    private fun bar(intro: ActivityIntro, i: Int) = ((intro.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(i)

    @Test
    fun pickingALanguageRestartsTheIntroInIt() {
        val intro = intro()
        // A fresh install shows English as the current language.
        assertEquals(intro.getString(R.string.select_app_language_popover_english), language(intro))
        welcome(intro).requireView().findViewById<LinearLayout>(R.id.llSelectLanguage).performClick()
        // Row 1 of the language dialog is the one that switches to Turkish, as the checks below
        // show.
        tap(fragment<LanguageSelectDialog>(intro).requireView().findViewById<RecyclerView>(R.id.recyclerView), 1)
        assertTrue(intro.isFinishing)
        // Changing language finishes the intro and passes through the splash screen, which starts
        // a new intro in the chosen locale.
        val again = next<ActivityIntro>(next<ActivitySplash>(intro))
        TestHost.waitUntil { welcome(again).view != null }
        assertEquals(again.getString(R.string.select_app_language_popover_turkish), language(again))
        assertEquals("tr", again.resources.configuration.locales[0].language)
    }

    @Test
    fun theSlidesEndInDoneWhichOpensLoginWithSkipHidden() {
        val intro = intro()
        // Index 0 of the bar, skip, is invisible on the first slide.
        assertEquals(View.INVISIBLE, bar(intro, 0).visibility)
        val next = bar(intro, 2) as Button
        // Four taps move from the first slide to the last, and each waitUntil lets the page change
        // settle. On the last slide the button reads the start text in upper case.
        repeat(4) { next.performClick(); TestHost.waitUntil { true } }
        assertEquals(intro.getString(R.string.intro_fourth_page_start_button).uppercase(), next.text.toString())
        next.performClick()
        // Done is tapped twice, and the final check requires that no further start is pending once
        // login has been found.
        next.performClick()
        started<ActivityLogin>(intro)
        assertEquals(null, shadowOf(intro).nextStartedActivity)
    }

    @Test
    fun doneOpensMainForASignedInUser() {
        TestHost.signIn(RuntimeEnvironment.getApplication())
        val intro = intro()
        val next = bar(intro, 2) as Button
        // Four taps reach the last slide and the fifth is done, which for a signed-in session
        // opens main instead of login.
        repeat(5) { next.performClick(); TestHost.waitUntil { true } }
        started<ActivityMain>(intro)
    }
}
