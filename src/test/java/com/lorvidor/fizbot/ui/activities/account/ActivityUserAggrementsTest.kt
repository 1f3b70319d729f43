/*
 * Checks that the agreement rows of user "1"'s profile open the web page screen with the right
 * title and address. shown() reduces that screen to a pair: the toolbar title and the URL that the
 * WebView last loaded, read through Robolectric's shadow. This lets each test compare both in one
 * assertion. Agreements are chosen from a list screen, while the licences page is reached straight
 * from the profile.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.ScreenKit.tap
import com.lorvidor.fizbot.ui.activities.account.AccountSteps.profile
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityUserAggrementsTest {

    private fun shown(web: ActivityUserAggrementsWeb) =
        web.findViewById<LayoutToolBarView>(R.id.toolbar).title to shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    @Test
    fun eachAgreementOpensInTheWebPage() {
        val p = profile("1")
        p.findViewById<View>(R.id.txtUserAggrement).performClick()
        val list = next<ActivityUserAggrements>(p)
        // Position 2 of the agreement list is expected to be the personal data agreement, which
        // loads StaticVariables.kvkURL.
        tap(list.findViewById<RecyclerView>(R.id.recycler_view), 2)
        assertEquals(list.getString(R.string.settings_aggrements_page_personel_data_aggrement) to StaticVariables.kvkURL, shown(next(list)))
    }

    @Test
    fun theLicencesRowOpensTheLicencesPage() {
        val p = profile("1")
        p.findViewById<View>(R.id.txtLibraryLicences).performClick()
        assertEquals(p.getString(R.string.settings_aggrements_page_library_licence) to StaticVariables.licenceURL, shown(next(p)))
    }
}
