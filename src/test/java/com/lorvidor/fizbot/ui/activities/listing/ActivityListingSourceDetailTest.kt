/*
 * Opens listing 1's source screen from its detail row and checks the contact, office and title it
 * shows. Its button must then open the listing's page on the portal with a view intent.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ActivityListingSourceDetailTest {

    @Test
    fun theSourceShowsTheContactAndOpensTheListingPage() {
        val a = open(1)
        a.findViewById<View>(R.id.lnrDetail).performClick()
        val s = next<ActivityListingSourceDetail>(a)
        assertEquals("Ayşe Çelik", s.findViewById<TextView>(R.id.txtTitleDescp).text.toString())
        assertEquals("Bölge Emlak", s.findViewById<TextView>(R.id.txtDescription).text.toString())
        assertEquals("Şişli Satılık 2+1 Daire", s.findViewById<TextView>(R.id.txtTitleLabel).text.toString())
        s.findViewById<View>(R.id.showBtn).performClick()
        // nextStartedActivity removes the intent from the queue. If nothing was started, web is
        // null and the next line fails.
        val web = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://portal.example/ilan/7000137", web.dataString)
    }
}
