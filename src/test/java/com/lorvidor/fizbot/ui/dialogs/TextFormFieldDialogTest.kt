/*
 * Checks the text sheet that edits a report's cover message, opened from the report options of
 * listing 14. The sheet takes the cover title as its own title and counts typed characters against
 * its limit. On save it writes the text back and closes. Text over the limit is refused, leaving
 * the sheet open and the field as it was.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.next
import com.lorvidor.fizbot.ui.activities.listing.ActivityListingReportOptions
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class TextFormFieldDialogTest {

    private fun form(): Pair<ActivityListingReportOptions, TextFormFieldDialog> {
        val a = open(14)
        a.findViewById<View>(R.id.viewReport).performClick()
        val o = next<ActivityListingReportOptions>(a)
        // The cover message is tapped only once the latest dialog, if any, has stopped showing.
        TestHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        o.findViewById<View>(R.id.txtCoverMessage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single requires exactly one TextFormFieldDialog once the looper has run.
        return o to o.supportFragmentManager.fragments.filterIsInstance<TextFormFieldDialog>().single()
    }

    @Test
    fun theCoverMessageTypedInTheSheetIsWrittenBackUnderItsTitle() {
        // The limit a 50-character sheet opened before leaves behind is not this sheet's.
        TextFormFieldDialog.MAX_CHARACTER = 50
        val (o, d) = form()
        val v = d.requireView()
        assertEquals(o.findViewById<TextView>(R.id.txtCoverTitle).text.toString(), v.findViewById<TextView>(R.id.txtTitle).text.toString())
        v.findViewById<EditText>(R.id.txtContent).setText("See you Friday")
        // "See you Friday" has 14 characters, so the counter reads 14 against the sheet's limit of
        // 600.
        assertEquals("14/600", v.findViewById<TextView>(R.id.txtMaxChangeChar).text.toString())
        v.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("See you Friday", o.findViewById<TextView>(R.id.txtCoverMessage).text.toString())
        assertTrue(o.supportFragmentManager.fragments.none { it is TextFormFieldDialog })
    }

    @Test
    fun textOverTheLimitKeepsTheSheetOpenAndTheFieldUnchanged() {
        val (o, d) = form()
        val before = o.findViewById<TextView>(R.id.txtCoverMessage).text.toString()
        val v = d.requireView()
        // The limit is read after the sheet opens, because opening sets the value the counter
        // uses. For example, at 600 the field gets 601 characters and the counter reads "601/600".
        val max = TextFormFieldDialog.MAX_CHARACTER
        v.findViewById<EditText>(R.id.txtContent).setText("x".repeat(max + 1))
        assertEquals("${max + 1}/$max", v.findViewById<TextView>(R.id.txtMaxChangeChar).text.toString())
        v.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(d.isAdded)
        assertEquals(before, o.findViewById<TextView>(R.id.txtCoverMessage).text.toString())
    }
}
