/*
 * Shows a full-height, searchable bottom sheet of languages fetched through MiscService and
 * reports the language the user taps. showDialog opens the dialog, stores the preselected id and
 * builds the adapter, whose callback passes the choice on and then dismisses. onLoadDialog
 * requests the languages, marks the one whose id matches, and connects the search field to the
 * adapter. The dialog closes itself if no adapter was set or if the request fails.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.language.SelectLanguageAdapter

class SendListingsLanguageSelectDialog() : BaseDialog(R.layout.layout_sendlistings_select_language_dialog) {

    /**
     * Global params
     */
    private var miscService: MiscService? = null
    private var adapter: SelectLanguageAdapter? = null
    private var data = listOf<Language>()
    /**
     * -1 means nothing is preselected. The value is compared against Language.id, not against the
     * key that the app-language picker uses.
     */
    private var selectedLanguageId = -1

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val view: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            if (view != null) {
                view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            var bottomSheetBehavior = BottomSheetBehavior.from(view!!)
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels - 100
            this.view?.requestLayout()
        }

    }

    override fun onLoadDialog() {
        super.onLoadDialog()

        // Without showDialog there is no adapter or callback, so the dialog closes right away.
        if (adapter == null) {
            dismiss()
            return
        }

        // Assign services
        miscService = MiscService(requireContext())

        // Set up languages list
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        // Load languages
        miscService?.getLanguages { response ->
            activity?.runOnUiThread() {
                if (response.status) {
                    data = response.data ?: listOf()

                    // With id 5, the first language whose id is 5 is marked. If no language
                    // matches, every row stays unselected.
                    if (selectedLanguageId != -1) {
                        val language = data.firstOrNull {
                            it.id == selectedLanguageId
                        }
                        language?.isSelected = true
                    }

                    adapter?.list = data
                    // Both lists start as the full result, so the unfiltered list shows until the
                    // user types.
                    adapter?.searchedList = data
                    adapter?.notifyDataSetChanged()
                    
                } else {
                    dismiss()
                }
            }
        }

        // Listen for searching
        onSearchLanguage()

    }

    /**
     * Subscribed to search updates in form
     */
    private fun onSearchLanguage() {
        val txtSearch = requireView().findViewById<EditText>(R.id.txtSearch)
        txtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Returns early when there is no adapter or its list is null.
                if (adapter?.list == null) {
                    return
                }

                // The adapter filters on every keystroke using the raw text, which may be null. A
                // redraw is requested afterwards.
                adapter?.searchList(
                    key = s,
                    isLocal = false
                )

                adapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Show select language dialog
     */
    fun showDialog(selectedLanguageId: Int? = -1, completion: (Language) -> Unit) {

        // Open dialog
        openDialog()

        // Set global params
        if (selectedLanguageId != null) {
            // A null argument keeps the earlier id instead of resetting it to -1.
            this.selectedLanguageId = selectedLanguageId
        }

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
