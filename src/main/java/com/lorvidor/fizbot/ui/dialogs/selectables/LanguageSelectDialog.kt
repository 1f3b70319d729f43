/*
 * Shows a full-height bottom sheet that lists the app languages and reports the one the user taps.
 * showDialog opens the dialog and builds the adapter, whose callback passes the choice on and then
 * dismisses. onLoadDialog fills that adapter with three fixed entries and marks the one that
 * matches the stored app language. onLoadDialog needs the adapter to be set already; otherwise the
 * dialog closes itself.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.language.SelectLanguageAdapter

class LanguageSelectDialog() : BaseDialog(R.layout.layout_select_language_dialog) {

    /**
     * Created from the dialog's context in onLoadDialog and null until then.
     */
    var utilPreferences: UtilPreferences? = null

    /**
     * Global params
     */
    private var adapter: SelectLanguageAdapter? = null
    private var data = mutableListOf<Language>()
    private var selectedLanguageKey: String = ""

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val view: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            if (view != null) {
                view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            var bottomSheetBehavior = BottomSheetBehavior.from(view!!)
            // Sets the peek height to the screen height minus 100 px, so the sheet opens almost
            // fully expanded; a 2000 px tall screen gives a peek height of 1900.
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels - 100
            this.view?.requestLayout()
        }

    }

    override fun onLoadDialog() {
        super.onLoadDialog()

        // A dialog opened without showDialog has no adapter and no callback, so it closes instead
        // of showing an empty list.
        if (adapter == null) {
            dismiss()
            return
        }

        // Assign preferences
        utilPreferences = UtilPreferences(requireContext())

        // Set global params
        selectedLanguageKey = utilPreferences?.getAppLanguage() ?: "en"

        // Load all languages
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        // Each entry is inserted at index 0, so the final order is the reverse of the code:
        // English, then Turkish, then Portuguese.
        data.add(0, Language(
            350130,
            R.string.select_app_language_popover_portuguese,
            R.drawable.lang_pt_icon,
            "pt-PT",
            selectedLanguageKey
        ))

        data.add(0, Language(
            350168,
            R.string.select_app_language_popover_turkish,
            R.drawable.lang_tr_icon,
            "tr",
            selectedLanguageKey
        ))

        data.add(0, Language(
            350040,
            R.string.select_app_language_popover_english,
            R.drawable.lang_en_icon,
            "en",
            selectedLanguageKey
        ))

        // An empty key marks nothing, and a key that matches no entry leaves every row unselected.
        if (selectedLanguageKey.length > 0) {
            val language = data.firstOrNull {
                it.key == selectedLanguageKey
            }
            language?.isSelected = true
        }

        // list and searchedList get the same list object, so the whole set is visible at first.
        adapter?.list = data
        adapter?.searchedList = data
        adapter?.notifyDataSetChanged()

    }

    /**
     * Show select language dialog
     */
    fun showDialog(completion: (Language) -> Unit) {

        // Open dialog
        openDialog()

        // Initialize adapter
        this.adapter = SelectLanguageAdapter(
            list = listOf(),
            searchedList = listOf(),
            completion = { language ->
                completion(language)
                dismiss()
            }
        )

    }

}
