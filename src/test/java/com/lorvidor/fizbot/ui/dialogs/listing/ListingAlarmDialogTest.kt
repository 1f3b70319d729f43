/*
 * Opens listing 18 and sets a follow-up alarm with a note from its More dialog. It then checks
 * that the note is stored on the listing and counted on screen.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.fetch
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ListingAlarmDialogTest {

    @Test
    fun aFollowUpAlarmIsSetFromMoreWithItsNote() {
        val a = open(18)
        a.findViewById<View>(R.id.imgMore).performClick()
        fragment<ListingMoreDialog>(a).requireView().findViewById<View>(R.id.lnrAlarm).performClick()
        val d = fragment<ListingAlarmDialog>(a)
        // The alarm dialog must open with a date and an hour already filled in.
        assertTrue(d.date.isNotEmpty() && d.requireView().findViewById<TextView>(R.id.txtHour).text.isNotEmpty())
        d.requireView().findViewById<EditText>(R.id.txtNote).setText("Visit with the buyer")
        d.requireView().findViewById<View>(R.id.lnrSave).performClick()
        // The dialog leaving the fragment manager marks the save as handled.
        TestHost.waitUntil { !d.isAdded }
        assertTrue(fetch(18).notes!!.any { it.note == "Visit with the buyer" })
        // The note counter is expected to read 1 after this one note.
        TestHost.waitUntil { a.findViewById<TextView>(R.id.txtNoteCount).text.toString() == "1" }
    }
}
