/*
 * Shows a full-height bottom sheet of offices fetched through MiscService and reports the office
 * the user taps. showDialog opens the dialog and builds the adapter with the current office id and
 * a callback that passes the choice on and then dismisses. onLoadDialog attaches that adapter and
 * fills it when the request returns. A failed request closes the dialog.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Office
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.office.SelectOfficeAdapter

class OfficeSelectDialog() : BaseDialog(R.layout.layout_select_office_dialog) {

    /**
     * Global params
     */
    private var miscService: MiscService? = null
    private var adapter: SelectOfficeAdapter? = null
    private var data = listOf<Office>()
    private var selectedOfficeId = -1

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val view: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            if (view != null) {
                view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            var bottomSheetBehavior = BottomSheetBehavior.from(view!!)
            // Uses the same sizing as the language pickers, with a peek height of the screen
            // height minus 100 px.
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels - 100
            this.view?.requestLayout()
        }

    }

    override fun onLoadDialog() {
        super.onLoadDialog()

        // Assign services
        miscService = MiscService(requireContext())

        // Set up offices list
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        // Load offices
        miscService?.getOffices { response ->
            activity?.runOnUiThread() {
                if (response.status) {
                    // A successful response with null data shows an empty list.
                    data = response.data ?: listOf()
                    adapter?.list = data
                    adapter?.notifyDataSetChanged()
                } else {
                    dismiss()
                }
            }
        }

    }

    /**
     * Show select office dialog
     */
    fun showDialog(selectedOfficeId: Int, completion: (Office) -> Unit) {

        // Open dialog
        openDialog()

        // Set global params
        this.selectedOfficeId = selectedOfficeId

        // Initialize adapter
        this.adapter = SelectOfficeAdapter(
            list = listOf(),
            selectedOfficeId = selectedOfficeId,
            completion = { office ->
                completion(office)
                dismiss()
            }
        )

    }

}
