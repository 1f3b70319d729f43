/*
 * Shows a full-height bottom sheet where the user picks one type group from a list loaded through
 * MiscService. Call showDialog first: it opens the dialog and builds the adapter whose click
 * handler returns the chosen TypeGroup to the caller and closes the sheet. onLoadDialog needs that
 * adapter. It sets up the list, shows skeleton rows while the request runs, then fills the adapter
 * with the result. If the load fails, the dialog closes.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.typeGroup.SelectTypeGroupAdapter

class TypeGroupSelectDialog : BaseDialog(R.layout.layout_select_type_group_dialog) {
    /**
     * Set by showDialog; the adapter gets the same id directly when it is built.
     */
    private var selectedTypeGroupId: Int = -1

    private var adapter: SelectTypeGroupAdapter? = null

    override fun onStart() {
        super.onStart()
        // Open dialog always full screen height
        if (dialog != null) {
            val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Expects the dialog to contain design_bottom_sheet; the !! throws if the lookup
            // returns null.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // The peek height is the screen height minus 100 px, so a 1920 px display opens the
            // sheet 1820 px tall.
            behavior.peekHeight = resources.displayMetrics.heightPixels - 100
            view?.requestLayout()
        }
    }

    override fun onLoadDialog() {
        super.onLoadDialog()
        // Without an adapter built by showDialog there is nothing to show, so the dialog closes at
        // once.
        adapter ?: run {
            dismiss()
            return
        }
        miscService = MiscService(requireContext())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            this.adapter = this@TypeGroupSelectDialog.adapter
        }
        // The skeleton uses the real adapter and shows placeholder rows until hide() is called in
        // the load callback.
        skeleton = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .adapter(adapter)
            .load(R.layout.layout_skeleton_selection_dialog)
            .color(R.color.light_gray)
            .show()
        // The result is applied on the UI thread; if the fragment has no activity by then, the
        // block never runs and the skeleton stays.
        miscService?.getTypeGroups { it ->
            activity?.runOnUiThread {
                skeleton?.hide()
                if (it.status) {
                    // A successful response with null data gives an empty list.
                    data = it.data ?: emptyList()

                    adapter?.list = data
                    adapter?.notifyDataSetChanged()
                } else {
                    // On failure the completion callback is never called.
                    dismiss()
                }
            }
        }

    }

    private var miscService: MiscService? = null

    private var skeleton: SkeletonScreen? = null

    private var data: List<TypeGroup> = emptyList()

    fun showDialog(selectedTypeGroupId: Int, completion: (TypeGroup) -> Unit) {
        openDialog()
        this.selectedTypeGroupId = selectedTypeGroupId
        // Starts empty; the rows arrive in onLoadDialog once the request succeeds.
        adapter = SelectTypeGroupAdapter(emptyList(), selectedTypeGroupId) {
            completion(it)
            dismiss()
        }
    }
}
