/*
 * Works the buyer tracking screen opened after ScreenKit.main("2"). The tests cover the list of
 * buyer names, the tab counts and the office row's count, archiving and re-tracking a buyer, and
 * the letter index. Each test starts from the two buyers that the set-up waits for, and all
 * screens are closed after it.
 */
package com.lorvidor.fizbot.ui.activities.tracking.buyer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.ScreenKit.texts
import com.lorvidor.fizbot.ui.components.LayoutBuyerListView
import com.lorvidor.fizbot.ui.components.LayoutBuyerTabMenuView
import com.lorvidor.fizbot.ui.components.LayoutSectionItemView
import com.lorvidor.fizbot.ui.components.filter.LayoutSharedToggleFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityBuyerTrackingTest {
    private lateinit var screen: ActivityBuyerTracking

    /**
     * This is a getter, so each read finds the list inside the current screen.
     */
    private val buyers get() = screen.findViewById<LayoutBuyerListView>(R.id.buyerListView).findViewById<RecyclerView>(R.id.recyclerView)
    private fun names() = texts(buyers, R.id.buyer_name)

    @Before
    fun open() {
        ScreenKit.main("2")
        screen = ScreenKit.start<ActivityBuyerTracking>()
        // The names and the first tab's count load separately, so the set-up waits for both.
        TestHost.waitUntil { names().size == 2 && text(screen, R.id.firstTabCount) != "" }
    }

    @After
    fun close() = ScreenKit.closeAll()

    @Test
    fun listsMyActiveBuyersNewestFirstWithTheStats() {
        assertEquals(listOf("Kerem Erdem", "Merve Güneş"), names())
        assertEquals("2", text(screen, R.id.firstTabCount))
        assertEquals("0", text(screen, R.id.secondTabCount))
        // The office row's count loads on its own, so it is awaited rather than read once.
        TestHost.waitUntil { screen.findViewById<LayoutSectionItemView>(R.id.office_container).findViewById<TextView>(R.id.alert_count_text).text == "3" }
    }

    @Test
    fun anArchivedBuyerLeavesTheListAndComesBackFromTheArchivedFilter() {
        // The first row is Kerem Erdem, and the trash button asks for confirmation before
        // archiving.
        row(buyers, 0).findViewById<View>(R.id.trash_container).performClick()
        ScreenKit.tapAlert()
        ScreenKit.pass(100)
        // Archiving lowers the active count from 2 to 1 and removes the buyer from the list.
        TestHost.waitUntil { text(screen, R.id.firstTabCount) == "1" && names() == listOf("Merve Güneş") }

        screen.findViewById<View>(R.id.buyerTabMenuView).findViewById<View>(R.id.filterFilterIcon).performClick()
        val filter = ScreenKit.next<ActivityBuyerFilter>(screen)
        // With the demand toggle's second segment saved, the archived buyer shows up in the list
        // and the other one does not.
        filter.findViewById<LayoutSharedToggleFilter>(R.id.viewBuyerDemand).findViewById<SegmentedButton>(R.id.secondSegment).performClick()
        filter.findViewById<View>(R.id.btnSave).performClick()
        TestHost.waitUntil { "Kerem Erdem" in names() && "Merve Güneş" !in names() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.buyerTabMenuView).findViewById<View>(R.id.imgFilterCheck).visibility)

        // The row is found by name, since the order of the filtered list is not checked.
        val archived = row(buyers, names().indexOf("Kerem Erdem"))
        // The archived row shows the re-track button; confirming it brings the active count back
        // to 2.
        assertEquals(View.VISIBLE, archived.findViewById<View>(R.id.re_track_container).visibility)
        archived.findViewById<View>(R.id.re_track_container).performClick()
        ScreenKit.tapAlert()
        ScreenKit.pass(100)
        TestHost.waitUntil { text(screen, R.id.firstTabCount) == "2" }
    }

    @Test
    fun aLetterListsTheBuyersWhoseNameStartsWithItAndTappingItAgainListsAll() {
        val letters = screen.findViewById<LayoutBuyerTabMenuView>(R.id.buyerTabMenuView).findViewById<RecyclerView>(R.id.recyclerView)
        // The letter's position is looked up rather than assumed, since the index can hold other
        // letters before K.
        val k = texts(letters, R.id.txtLetter).indexOf("K")
        row(letters, k).performClick()
        TestHost.waitUntil { names() == listOf("Kerem Erdem") }
        // A second tap on the same letter undoes the letter filter.
        row(letters, k).performClick()
        TestHost.waitUntil { names().size == 2 }
    }
}
