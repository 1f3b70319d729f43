/*
 * Lists CallingCode entries for picking. SelectCallingCodeViewHolder fills each row, and a tap
 * passes the row's entry to completion. isSelectable is fixed for the adapter's lifetime and
 * decides whether the selection image appears at all.
 */
package com.lorvidor.fizbot.ui.lists.selectable.callingCode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.CallingCode

class SelectCallingCodeAdapter(
    var list: List<CallingCode>,
    private val isSelectable: Boolean,
    val completion: (CallingCode) -> Unit
): RecyclerView.Adapter<SelectCallingCodeViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCallingCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_calling_code_select, parent, false)

        return SelectCallingCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectCallingCodeViewHolder, position: Int) {
        holder.bindItems(list[position])
        holder.itemView.setOnClickListener {
            completion(list[position])
        }

        // The image is only hidden here, never shown again; this holds because isSelectable has
        // the same value for every row of this adapter.
        if (!isSelectable)
            holder.imgSelect.visibility = View.GONE
    }

    override fun getItemCount(): Int = list.size
}
