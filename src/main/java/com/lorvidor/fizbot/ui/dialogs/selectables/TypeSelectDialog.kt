/*
 * Shows a full-height bottom sheet where the user can select several types within one type group.
 * showDialog stores the group, its types and the result listener, and builds the adapter.
 * onLoadDialog then fills the list, sets the title and wires up the select-all icon and the form
 * buttons. Tapping a row or select-all flips isSelected on the Type objects the caller passed in.
 * saveBtnClicked checks that at least one type is selected before it hands the list back.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.helpers.ui.AlertViewHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.shared.interfaces.TypeSelectInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.type.SelectTypeAdapter

class TypeSelectDialog : BaseDialog(R.layout.layout_select_type_dialog), FormViewInterface {
    private var alertViewHelper: AlertViewHelper? = null
    private var typeGroup: TypeGroup? = null
    private var data: List<Type> = emptyList()
    private var typeSelectInterface: TypeSelectInterface? = null

    override fun onStart() {
        super.onStart()
        // Open dialog always full screen height
        if (dialog != null) {
            val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.peekHeight = resources.displayMetrics.heightPixels - 100
            view?.requestLayout()
        }
    }

    override fun onLoadDialog() {
        super.onLoadDialog()

        // Back presses and taps outside the sheet do not close it; only save, cancel or the
        // adapter guard close it.
        isCancelable = false

        // Without an adapter built by showDialog there is nothing to show, so the dialog closes at
        // once.
        adapter ?: run {
            dismiss()
            return
        }

        // Without a context, alertViewHelper stays null, and the empty-selection alert in
        // saveBtnClicked is not shown.
        context?.let {
            miscService = MiscService(it)
            alertViewHelper = AlertViewHelper(it)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            this.adapter = this@TypeSelectDialog.adapter
        }
        // The adapter was built with an empty list; here it gets the types stored by showDialog.
        adapter?.list = data
        adapter?.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.txtTitle).text = typeGroup?.name ?: ""
        requireView().findViewById<ImageView>(R.id.imgSelectAll).setOnClickListener {
            // The icon's alpha holds the toggle state. At 0.5, every type is selected and the
            // alpha becomes 1. At any other alpha, every type is cleared and the alpha becomes
            // 0.5.
            if (requireView().findViewById<ImageView>(R.id.imgSelectAll).alpha == 0.5f) {
                data.forEach { it.isSelected = true }
                requireView().findViewById<ImageView>(R.id.imgSelectAll).alpha = 1f
            } else {
                data.forEach { it.isSelected = false }
                requireView().findViewById<ImageView>(R.id.imgSelectAll).alpha = 0.5f
            }
            adapter?.list = data
            adapter?.notifyDataSetChanged()
        }

        // Routes the form's save button to saveBtnClicked through FormViewInterface.
        requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this
        requireView().findViewById<LayoutBottomFormView>(R.id.bottomFormView).setCancelButtonListener { dismiss() }
    }


    private var adapter: SelectTypeAdapter? = null

    private var miscService: MiscService? = null


    fun showDialog(typeGroup: TypeGroup, types: List<Type>, typeSelectInterface: TypeSelectInterface) {
        openDialog()
        this.typeGroup = typeGroup
        data = types
        this.typeSelectInterface = typeSelectInterface
        adapter = SelectTypeAdapter(emptyList()) {
            // Matches by id and flips the first Type in data with that id; a clicked item whose id
            // is not in data changes nothing.
            data.find { s -> s.id == it.id }?.let {
                it.isSelected = !it.isSelected
                adapter?.list = data
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun saveBtnClicked() {
        // Saving is blocked until at least one type is selected; the alert text is user-facing.
        if (data.none { it.isSelected }) {
            alertViewHelper?.showErrorAlert("En az bir kategori tipi seçmelisiniz !")
            return
        }
        // Passes the whole list, selected and unselected alike, so the listener must check
        // isSelected itself.
        typeSelectInterface?.onSelectTypes(data)
        dismiss()
    }
}
