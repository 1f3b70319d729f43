/*
 * Runs the onboarding slideshow: a welcome slide, then four image slides, then a Done button that
 * opens the main screen for a logged-in user or the login screen otherwise. The app language is
 * applied three times: in attachBaseContext, where the context is wrapped with the saved locale,
 * and again in onCreate and onResume. The isLoading flag works with onResume. The first Done tap
 * sets it, and onResume clears it. A burst of taps therefore launches the next screen only once
 * per visit.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.UserService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.intro.global.ActivityLogin
import com.lorvidor.fizbot.ui.core.ContextUtils
import com.lorvidor.fizbot.ui.fragments.intro.FragmentIntro
import com.lorvidor.fizbot.ui.fragments.intro.FragmentWelcome
import java.util.Locale

class ActivityIntro : AppIntro() {
    /**
     * Assigned in onCreate, so reading it before creation throws, as with any lateinit property.
     */
    lateinit var userService : UserService
    private lateinit var utilPreferences: UtilPreferences
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so that strings read later in this method, such as the
        // Done text, come from the chosen language.
        LanguageHelper.updateLanguage(this)

        super.onCreate(savedInstanceState)
        userService = UserService(this)

        utilPreferences = UtilPreferences(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.m80)
        // Skipping is off and back is ignored below, so the user must reach the last slide and
        // press Done to leave.
        setSkipButtonEnabled(false)
        setColorSkipButton(ContextCompat.getColor(this, R.color.white))
        setColorDoneText(ContextCompat.getColor(this,R.color.white))
        // Both indicator states get the same white, so the dots do not show the current slide by
        // color.
        setIndicatorColor(
            selectedIndicatorColor = Color.parseColor("#FFFFFF"),
            unselectedIndicatorColor = Color.parseColor("#FFFFFF")
        )
        setNextArrowColor(Color.parseColor("#303030"))
        setSeparatorColor(ContextCompat.getColor(this, R.color.m80))
        setBarColor(ContextCompat.getColor(this,R.color.m80))
        setDoneText(getLanguages(R.string.intro_fourth_page_start_button).uppercase(Locale.getDefault()))
        addSlide(FragmentWelcome())
        addSlide(
            FragmentIntro(
                R.drawable.intro_1_back,
                R.drawable.intro_1_image,
                R.drawable.unicon_search_icon_alt,
                R.string.intro_one_page_title,
                R.string.intro_one_page_subtitle
            )
        )
        addSlide(
            FragmentIntro(
                R.drawable.intro_back_2,
                R.drawable.intro_2_image,
                R.drawable.unicon_bell_icon_alt,
                R.string.intro_second_page_title,
                R.string.intro_second_page_subtitle
            )
        )

        addSlide(
            FragmentIntro(
                R.drawable.intro_3_back,
                R.drawable.intro_3_image,
                R.drawable.unicon_bolt_icon_alt,
                R.string.intro_third_page_title,
                R.string.intro_third_page_subtitle
            )
        )

        // The last slide passes null for the subtitle, where the other slides pass a string
        // resource.
        addSlide(
            FragmentIntro(
                R.drawable.intro_4_back,
                R.drawable.intro_4_image,
                R.drawable.unicon_money_icon,
                R.string.intro_fourth_page_title,
                null
            )
        )
    }

    override fun onResume() {
        LanguageHelper.updateLanguage(this)
        super.onResume()
        isLoading = false
    }

    override fun onDonePressed(currentFragment: Fragment) {
        // super runs before the guard, so the library's own Done handling happens on every tap.
        // Only the screen change is limited to the first tap.
        super.onDonePressed(currentFragment)

        // This stops repeated Done taps from starting the next screen twice. isLoading is reset
        // in onResume, so only the first tap per visit does anything.
        if(isLoading)
            return

        isLoading=true

        if(utilPreferences.isLoggedIn){
            startActivity(Intent(this, ActivityMain::class.java))
        }else {
            startActivity(Intent(this, ActivityLogin::class.java))
        }
    }

    override fun onBackPressed() {
        // Back is swallowed, so the intro cannot be dismissed without pressing Done.
        return
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the locale built from the stored language code already
        // applies to resources loaded during creation.
        val language = LanguageHelper.getAppLanguage(newBase)
        val locale = Locale(language)
        super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
    }
}
