/*
 * Shows a bottom sheet that lists the sort options a SortFilter offers for its page type, and
 * applies the option the user taps. A caller passes the filter through showDialog. onLoadDialog
 * then builds the list from getSortList and binds it to a SortAdapter. A tap stores the chosen
 * sort type on that same filter object, posts a sticky ListingSortEvent so listeners can reload,
 * and closes the sheet.
 */
package com.lorvidor.fizbot.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.events.ListingSortEvent
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.filter.SortModel
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.sort.SortAdapter
import org.greenrobot.eventbus.EventBus

class SortDialog : BaseDialog(R.layout.layout_bottom_sort) {

    /**
     * Read by onLoadDialog; if it or its sortPageType is null, the dialog closes itself without
     * showing a list.
     */
    var sortFilter: SortFilter? = null

    override fun onLoadDialog() {
        super.onLoadDialog()

        if (sortFilter != null && sortFilter?.sortPageType != null) {
            // A null result from getSortList becomes an empty list, and toList copies the result
            // into a new read-only list.
            val sortList = (sortFilter?.sortPageType?.let { sortFilter?.getSortList(it) } ?: listOf()).toList()

            val sortAdapter = SortAdapter(sortList, sortFilter!!, ::onSortItemClicked)

            requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(this@SortDialog.context, LinearLayoutManager.VERTICAL, false)
                adapter = sortAdapter
            }

            requireView().findViewById<Button>(R.id.sort_cancel_button).setOnClickListener {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    private fun onSortItemClicked(item: SortModel) {
        sortFilter?.setSortValue(item.sortType)
        // The event is sticky, so a subscriber that registers after this post still receives the
        // latest event.
        EventBus.getDefault().postSticky(ListingSortEvent())
        dismiss()
    }

    fun showDialog(sortFilter: SortFilter) {
        openDialog()
        // Assigned after openDialog; onLoadDialog reads it, so it must be in place before that
        // method runs.
        this.sortFilter = sortFilter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet: View? = d.findViewById(com.lorvidor.fizbot.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val sheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheet)
                // Opens the sheet fully at once instead of stopping at the peek height.
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
