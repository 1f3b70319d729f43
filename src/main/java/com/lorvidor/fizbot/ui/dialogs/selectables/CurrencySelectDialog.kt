/*
 * Shows a full-height bottom sheet of currencies loaded through MiscService, marks the one whose
 * id is stored in UtilPreferences, and passes the tapped currency to the caller. showDialog opens
 * the dialog and creates an adapter with an empty list. onLoadDialog binds it to the RecyclerView
 * and starts the fetch, then on the UI thread either fills the adapter or closes the dialog if the
 * request reports failure.
 */
package com.lorvidor.fizbot.ui.dialogs.selectables

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Currency
import com.lorvidor.fizbot.data.network.MiscService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.lists.selectable.currency.SelectCurrencyAdapter

class CurrencySelectDialog : BaseDialog(R.layout.layout_select_currency_dialog) {
    private var miscService: MiscService? = null
    private var currencies: List<Currency> = emptyList()
    private var adapter: SelectCurrencyAdapter? = null
    private var utilPreferences: UtilPreferences? = null

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet =
                dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height is the screen height less 100 pixels, so a 2000-pixel screen gives 1900.
            behavior.peekHeight =
                resources.displayMetrics.heightPixels - 100
            view?.requestLayout()
        }
    }

    override fun onLoadDialog() {
        super.onLoadDialog()
        // Only showDialog creates the adapter; if it is missing, the dialog closes instead of
        // showing an empty list.
        if (adapter == null) {
            dismiss()
            return;
        }

        // Services
        miscService = MiscService(requireContext())
        utilPreferences = UtilPreferences(requireContext())

        // Loading views from layout XML
        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Set the adapter
        recyclerView.adapter = adapter

        miscService?.getCurrencies {
            activity?.runOnUiThread {
                if (it.status) {
                    currencies = it.data ?: emptyList()


                    // A missing preferences object and a stored id of -1 both mean no currency is
                    // marked as selected.
                    val id = utilPreferences?.getCurrencyId() ?: -1
                    if (id != -1) {
                        currencies.firstOrNull { fr -> fr.id == utilPreferences?.getCurrencyId() }?.isSelected = true
                    }

                    adapter?.list = currencies
                    adapter?.notifyDataSetChanged()

                } else {
                    dismiss()
                }
            }
        }

    }

    fun showDialog(completion: (currency: Currency) -> Unit) {
        openDialog()
        // Starts empty; the fetched currencies replace this list in onLoadDialog. A tap runs the
        // completion and then dismisses.
        adapter = SelectCurrencyAdapter(emptyList()) { currency ->
            completion(currency)
            dismiss()
        }
    }
}
