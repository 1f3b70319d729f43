/*
 * Shows a list of Type items in a RecyclerView, one inflated row per item, and passes a tapped
 * item to the completion callback. The adapter keeps no selection state: each row's look comes
 * from the item's own isSelected flag, read by SelectTypeViewHolder.
 */
package com.lorvidor.fizbot.ui.lists.selectable.type

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type

class SelectTypeAdapter(var list: List<Type>, val completion:(Type)->Unit): RecyclerView.Adapter<SelectTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTypeViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_type_select, parent, false)
        return SelectTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectTypeViewHolder, position: Int) {
        holder.bindItems(list[position])
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item; it reads the list at the position given to this bind.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
