/*
 * Shows a bottom sheet that lists sources fetched from MiscService, marks the one whose id the
 * caller passed, and returns the tapped source to the caller. Call showDialog first, because it
 * opens the dialog and builds the adapter. onLoadDialog dismisses straight away if there is no
 * adapter. Otherwise it attaches the adapter, covers the list with a skeleton placeholder, and
 * fills the list on the UI thread when the fetch returns.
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
import com.lorvidor.fizbot.data.model.misc.Source
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.source.SelectSourceAdapter
import kotlinx.android.synthetic.main.layout_select_source_dialog.view.*

class SourceSelectDialog : BaseDialog(R.layout.layout_select_source_dialog) {
    private var adapter: SelectSourceAdapter? = null
    // -1 means nothing is preselected, so onLoadDialog marks no row.
    private var selectedSourceId: Int = -1
    private var miscService: MiscService? = null

    private var skeleton: SkeletonScreen? = null
    private var sources: List<Source> = emptyList()

    fun showDialog(selectedSourceId: Int, completion: (source: Source) -> Unit) {
        super.openDialog()
        this.selectedSourceId = selectedSourceId
        // The adapter starts empty and gets the fetched list later. A tap reports the source and
        // then closes the dialog.
        adapter = SelectSourceAdapter(emptyList()) { source ->
            completion(source)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet =
                it.findViewById(R.id.design_bottom_sheet) as View
            bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // A 1920-pixel-tall screen gives a peek height of 1820, so the sheet opens nearly full
            // height.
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

        view!!.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view!!.recyclerView.adapter = this.adapter

        // The placeholder rows stay until the fetch callback hides them, whether the fetch
        // succeeds or fails.
        skeleton = Skeleton.bind(view!!.recyclerView)
            .adapter(adapter as SelectSourceAdapter?)
            .load(R.layout.layout_skeleton_selection_dialog)
            .color(R.color.light_gray)
            .show()

        miscService?.getSources {
            activity?.runOnUiThread {
                // hide skeleton
                skeleton?.hide()

                if (it.status) {
                    // Null data on a successful response shows an empty list instead of closing
                    // the dialog.
                    sources = it.data ?: emptyList()
                    if (selectedSourceId != -1) {
                        // Only the first source with a matching id is flagged. An unknown id
                        // leaves every row unmarked.
                        sources.firstOrNull { source -> source.id == selectedSourceId }?.isSelected = true
                    }
                    adapter?.list = sources
                    adapter?.notifyDataSetChanged()
                } else {
                    dismiss()
                }
            }
        }
    }
}
