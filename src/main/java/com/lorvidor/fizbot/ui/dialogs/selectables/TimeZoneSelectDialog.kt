/*
 * Shows a bottom sheet of time zones fetched from MiscService and returns the tapped zone to the
 * caller. The zone whose value matches the one saved in UtilPreferences is marked and scrolled
 * into view. showDialog must run before the dialog loads, because onLoadDialog dismisses when no
 * adapter exists. No placeholder is shown while the fetch is running.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TimeZone
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.timeZone.SelectTimeZoneAdapter
import kotlinx.android.synthetic.main.layout_select_timezone_dialog.view.*

class TimeZoneSelectDialog : BaseDialog(R.layout.layout_select_timezone_dialog) {
    private var adapter: SelectTimeZoneAdapter? = null
    private var miscService: MiscService? = null
    private var utilPreferences: UtilPreferences? = null
    private var timeZones: List<TimeZone> = emptyList()

    fun showDialog(completion: (timeZone: TimeZone) -> Unit) {
        super.openDialog()
        // A tap reports the zone and then closes the sheet. The list is assigned only after the
        // fetch succeeds.
        adapter = SelectTimeZoneAdapter(emptyList()) { timeZone ->
            completion(timeZone)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                it.findViewById(R.id.design_bottom_sheet) as View
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The peek height is the screen height minus 100 pixels, so the sheet starts almost
            // fully expanded.
            BottomSheetBehavior.from(bottomSheet).peekHeight = resources.displayMetrics.heightPixels - 100
            view?.requestLayout()
        }
    }

    override fun onLoadDialog() {
        super.onLoadDialog()

        if(adapter == null) {
            dismiss()
            return
        }

        miscService = MiscService(requireContext())
        // The saved time zone value from here decides which row is marked and where the list
        // scrolls.
        utilPreferences = UtilPreferences(requireContext())

        view!!.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view!!.recyclerView.adapter = this.adapter
        miscService?.getTimeZones {
            activity?.runOnUiThread {
                if (it.status) {
                    timeZones = it.data ?: emptyList()
                    // Elvis binds tighter than !=, so a null or empty saved value skips the
                    // marking.
                    if (utilPreferences?.getTimeZoneValue() ?: "" != "") {
                        // Only the first zone with an equal value is flagged.
                        timeZones.firstOrNull { zone -> zone.value == utilPreferences?.getTimeZoneValue() }?.isSelected = true
                    }
                    adapter?.list = timeZones
                    adapter?.notifyDataSetChanged()

                    if (utilPreferences?.getTimeZoneValue() ?: "" != "" ) {
                        // If the saved value matches the fourth zone, position is 3. With no match
                        // it is -1 and no scroll happens.
                        val position = timeZones.indexOfFirst { it.value == utilPreferences?.getTimeZoneValue() }
                        if (position != -1) {
                            view!!.recyclerView?.scrollToPosition(position)
                        }
                    }

                } else {
                    // A failed fetch closes the dialog without calling the completion.
                    dismiss()
                }
            }
        }
    }
}
