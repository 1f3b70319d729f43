/*
 * Lists Currency items as rows bound by SelectCurrencyViewHolder and passes a tapped row's
 * Currency to completion. The adapter keeps no selection of its own: which row looks selected
 * comes from each item's isSelected flag.
 */
package com.lorvidor.fizbot.ui.lists.selectable.currency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Currency

class SelectCurrencyAdapter(
    var list: List<Currency>,
    val completion: (Currency) -> Unit) :
    RecyclerView.Adapter<SelectCurrencyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCurrencyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_currency_select, parent, false)
        return SelectCurrencyViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectCurrencyViewHolder, position: Int) {
        holder.bindItems(list[position])
        // This is re-set on every bind because holders are recycled, and list is read at tap time.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
