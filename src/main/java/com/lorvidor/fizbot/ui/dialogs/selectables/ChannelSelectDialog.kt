/*
 * Shows a full-height bottom sheet listing every SendListingType value, with the current one
 * passed in, and reports the tapped value to the caller. showDialog opens the dialog and builds
 * the adapter. onLoadDialog then attaches it to the RecyclerView, and a tap runs the completion
 * before dismissing.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.enums.SendListingType
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.channel.SelectChannelAdapter

class ChannelSelectDialog : BaseDialog(R.layout.layout_select_channel_dialog) {
    private var adapter: SelectChannelAdapter? = null


    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet =
                dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height is the screen height minus 100 pixels, for example 1900 on a 2000-pixel
            // screen.
            behavior.peekHeight =
                resources.displayMetrics.heightPixels - 100
            view?.requestLayout()
        }
    }

    override fun onLoadDialog() {
        super.onLoadDialog()
        // Without an adapter from showDialog there is nothing to list, so the dialog closes.
        if (adapter == null) {
            dismiss()
            return;
        }

        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        recyclerView.adapter = adapter

    }

    fun showDialog(sendListingType: SendListingType, completion: (selectedItem: SendListingType) -> Unit) {
        openDialog()
        // No fetch is needed: the list is the enum's values, and the given type is handed over as
        // the current choice.
        adapter = SelectChannelAdapter(
            SendListingType.values(),
            sendListingType
        ) {
            completion(it)
            dismiss()
        }
    }

}
