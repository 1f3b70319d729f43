/*
 * Tests the category type picker through the filter that opens it. The filter's button starts the
 * picker for the chosen category, the test toggles rows, and saving sends the picked types back to
 * the filter's value and button text. Without a category, the filter shows an alert instead. Rows
 * are read by laying out the RecyclerView and writing each as its name followed by "+" if checked
 * or "-" if not.
 */
package com.lorvidor.fizbot.ui.activities.other

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.components.filter.LayoutTypeFilter
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The picker as LayoutTypeFilter opens it; nothing in the app places that filter yet, so a bare screen hosts it here. */
@RunWith(AppTestRunner::class)
class ActivitySelectListingCategoryTypeTest {
    private lateinit var host: AppCompatActivity
    private lateinit var filter: LayoutTypeFilter

    @Before
    fun hostTheFilter() {
        ScreenKit.signIn()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The filter's alert is looked for in the host's fragment manager, so the app-wide manager
        // is pointed at it before the filter is built.
        ApplicationClass.fragmentManager = host.supportFragmentManager
        // A null attribute set builds the view from code, with no layout attributes.
        filter = LayoutTypeFilter(host, null)
        host.setContentView(filter)
    }

    private fun openPicker(): ActivitySelectListingCategoryType {
        filter.findViewById<Button>(R.id.btnCategoryType).performClick()
        // The picker is built from the intent the filter started, so it receives the same extras.
        val picker = Robolectric.buildActivity(ActivitySelectListingCategoryType::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Rows load asynchronously, so the picker is returned only once its adapter has items.
        TestHost.waitUntil { picker.adapter!!.itemCount > 0 }
        return picker
    }

    /** Each row's type name and whether it shows as picked. */
    private fun rows(picker: ActivitySelectListingCategoryType): List<String> {
        val rv = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // An exact size of 1080 by 4000 gives room for every row, so each row becomes a child of
        // the RecyclerView.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // For example, a checked "Villa" row reads "Villa+" and an unchecked one reads "Villa-".
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.txtName).text.toString() + if (it.findViewById<View>(R.id.imgCheckIcon).visibility == View.VISIBLE) "+" else "-" }
    }

    private fun tap(picker: ActivitySelectListingCategoryType, name: String) {
        // Called only for its layout, so the rows exist as children before one is searched. The
        // search that follows throws if no row has the given name.
        rows(picker)
        val rv = picker.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtName).text == name }.performClick()
    }

    @Test
    fun theTypesPickedForTheCategoryGoBackToTheFilter() {
        // Category 30002 lists four residence types, all picked at first.
        filter.selectedCategoryType = "30002"
        assertEquals("All residence types", filter.findViewById<Button>(R.id.btnCategoryType).text.toString())
        val picker = openPicker()
        assertEquals("Konut Tipleri", picker.findViewById<View>(R.id.toolBarView).let { (it as com.lorvidor.fizbot.ui.components.LayoutToolBarView).title })
        assertEquals(listOf("Daire+", "Rezidans+", "Villa+", "Müstakil Ev+"), rows(picker))
        // Tapping a picked type unpicks it.
        tap(picker, "Villa")
        tap(picker, "Müstakil Ev")
        picker.findViewById<View>(R.id.btnSave).performClick()
        TestHost.waitUntil { picker.isFinishing }
        // Only the two types still picked are sent back, joined by a comma.
        assertEquals("320001,320002", filter.getSelectedTypesValue())
        // The button text starts with a space before the first type name.
        assertEquals(" Daire, Rezidans", filter.findViewById<Button>(R.id.btnCategoryType).text.toString())

        val again = openPicker()
        // A reopened picker starts from the filter's saved choice, not from all types.
        assertEquals(listOf("Daire+", "Rezidans+", "Villa-", "Müstakil Ev-"), rows(again))
    }

    @Test
    fun selectAllTogglesEveryType() {
        filter.selectedCategoryType = "30004"
        val picker = openPicker()
        val all = picker.findViewById<Button>(R.id.selectAllBtn)
        // One type is unpicked first, so select all has something to change.
        tap(picker, "Tarla")
        all.performClick()
        assertEquals(listOf("Konut Arsası+", "Ticari Arsa+", "Tarla+", "Bahçe+"), rows(picker))
        // Once every type is picked, the button offers to deselect all.
        assertEquals("Deselect all", all.text.toString())
        all.performClick()
        assertEquals(listOf("Konut Arsası-", "Ticari Arsa-", "Tarla-", "Bahçe-"), rows(picker))
    }

    @Test
    fun withoutACategoryThePickerDoesNotOpen() {
        filter.findViewById<Button>(R.id.btnCategoryType).performClick()
        assertEquals("Choose category", ScreenKit.alertTitle(host))
        // single throws unless exactly one alert dialog was added.
        host.supportFragmentManager.fragments.filterIsInstance<AlertViewDialog>().single()
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
