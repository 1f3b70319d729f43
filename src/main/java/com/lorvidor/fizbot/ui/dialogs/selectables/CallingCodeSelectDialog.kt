/*
 * Shows a full-height bottom sheet of calling codes fetched from MiscService and passes the tapped
 * code to the caller's callback. showDialog opens the dialog and stores the preselected id, the
 * login-codes flag and a new adapter. onLoadDialog then binds that adapter to the RecyclerView and
 * starts the fetch, and the result is marked and pushed into the adapter on the UI thread.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.callingCode.SelectCallingCodeAdapter

class CallingCodeSelectDialog : BaseDialog(R.layout.layout_select_calling_code) {
    /**
     * Passed to getCallingCodes to choose which set of codes is requested.
     */
    private var isLoginCodes: Boolean = false

    private var miscService: MiscService? = null
    /**
     * Id of the code to show as selected; -1 means no code is marked.
     */
    private var selectCallingCodeId: Int = -1
    private var codes: List<CallingCode> = emptyList()
    private var adapter: SelectCallingCodeAdapter? = null


    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet =
                dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height is the screen height less 100 pixels, so on a 2000-pixel screen the
            // sheet first shows 1900 pixels.
            behavior.peekHeight =
                resources.displayMetrics.heightPixels - 100
            view?.requestLayout()
        }
    }

    override fun onLoadDialog() {
        super.onLoadDialog()
        // Only showDialog creates the adapter, so without it there is nothing to display and the
        // dialog closes.
        if (adapter == null) {
            dismiss()
            return;
        }

        // Services
        miscService = MiscService(requireContext())

        // Loading views from layout XML
        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Set the adapter
        recyclerView.adapter = adapter

        // Loading data
        miscService?.getCallingCodes(isLoginCodes) {
            // The result is applied on the UI thread because it changes the adapter's list and
            // notifies the RecyclerView.
            activity?.runOnUiThread {
                if (it.status) {
                    codes = it.data ?: emptyList()


                    // Only the first code whose id matches is flagged; if none matches, nothing is
                    // shown as selected.
                    if (selectCallingCodeId != -1) {
                        codes.firstOrNull { fr -> fr.id == selectCallingCodeId }?.isSelected = true
                    }

                    adapter?.list = codes
                    adapter?.notifyDataSetChanged()

                } else {
                    dismiss()
                }
            }
        }

    }

    fun showDialog(
        selectedCallingCode: Int,
        isSelectable: Boolean,
        isLoginCodes: Boolean,
        completion: (callingCode: CallingCode) -> Unit
    ) {
        openDialog()
        selectCallingCodeId = selectedCallingCode
        this.isLoginCodes = isLoginCodes

        // A tap runs the caller's completion first and then closes the dialog.
        adapter = SelectCallingCodeAdapter(emptyList(), isSelectable) { callingCode ->
            completion(callingCode)
            dismiss()
        }
    }
}
