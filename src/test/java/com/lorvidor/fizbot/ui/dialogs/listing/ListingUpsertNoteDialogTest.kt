/*
 * Exercises the note dialog from two entry points. The first is the notes list of listing 10; the
 * second is the notes row of listing 3, which opens the note dialog directly. The first test adds
 * a note, keeps its stored id, reopens it from the list to edit it, and then deletes it, waiting
 * after each step for the adapter count or the stored notes to change. The recycler view is
 * measured and laid out by hand so that its last child, the newest note, exists to be clicked. The
 * second test checks that an empty note raises an alert and stores nothing.
 */
package com.lorvidor.fizbot.ui.dialogs.listing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.fragment
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.fetch
import com.lorvidor.fizbot.ui.activities.listing.ListingScreens.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ListingUpsertNoteDialogTest {

    @Test
    fun aNoteIsAddedEditedAndDeletedFromTheNotesList() {
        val a = open(10)
        a.findViewById<View>(R.id.lnrNotes).performClick()
        val notes = fragment<ListingNotesDialog>(a)
        val list = notes.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Listing 10 starts with one note, so adding a note makes the count 2.
        assertEquals(1, list.adapter!!.itemCount)
        notes.requireView().findViewById<View>(R.id.lnrAddNote).performClick()
        val add = fragment<ListingUpsertNoteDialog>(a)
        add.requireView().findViewById<EditText>(R.id.txtNote).setText("Keys at the doorman")
        add.requireView().findViewById<View>(R.id.lnrUpsertNote).performClick()
        TestHost.waitUntil { list.adapter!!.itemCount == 2 }

        // The id is kept so that the edit can be checked against this same note rather than a
        // newly created one.
        val id = fetch(10).notes!!.first { it.note == "Keys at the doorman" }.id
        // Without a layout pass the recycler view has no child views to click, so it is given a
        // 1000 by 2000 area.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(list.childCount - 1).performClick()
        // A tapped row opens the dialog in edit mode, which shows lnrDeleteNote. Waiting for that
        // tells the edit dialog apart from the add dialog that may still be in the fragment list.
        TestHost.waitUntil { a.supportFragmentManager.fragments.filterIsInstance<ListingUpsertNoteDialog>().any { it.view != null && it.requireView().findViewById<View>(R.id.lnrDeleteNote).visibility == View.VISIBLE } }
        // last picks the most recently added dialog that has a view, which is the edit dialog.
        val edit = a.supportFragmentManager.fragments.filterIsInstance<ListingUpsertNoteDialog>().last { it.view != null }
        edit.requireView().findViewById<EditText>(R.id.txtNote).setText("Keys with the owner")
        edit.requireView().findViewById<View>(R.id.lnrUpsertNote).performClick()
        TestHost.waitUntil { fetch(10).notes!!.any { it.id == id && it.note == "Keys with the owner" } }
        // Waits for the edit dialog to leave, so that the next tap opens a fresh one.
        TestHost.waitUntil { list.adapter!!.itemCount == 2 && !edit.isAdded }
        // Lays the list out again so that its rows reflect the edited adapter.
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(list.childCount - 1).performClick()
        val del = fragment<ListingUpsertNoteDialog>(a)
        del.requireView().findViewById<View>(R.id.lnrDeleteNote).performClick()
        TestHost.waitUntil { list.adapter!!.itemCount == 1 }
        // After the delete only the seeded note remains.
        assertEquals(listOf("Hafta sonu gösterim için aranacak."), fetch(10).notes!!.map { it.note })
    }

    @Test
    fun anEmptyNoteIsRefused() {
        val a = open(3)
        a.findViewById<View>(R.id.lnrNotes).performClick()
        val add = fragment<ListingUpsertNoteDialog>(a)
        assertEquals(R.string.listing_detail_note_upsert_page_take_note.localized(), add.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
        add.requireView().findViewById<View>(R.id.lnrUpsertNote).performClick()
        assertEquals(R.string.listing_detail_note_upsert_page_note_error.localized(), alertTitle(a))
        // notes may be null when the listing has none, and that case counts as 0.
        assertEquals(0, fetch(3).notes?.size ?: 0)
    }
}
