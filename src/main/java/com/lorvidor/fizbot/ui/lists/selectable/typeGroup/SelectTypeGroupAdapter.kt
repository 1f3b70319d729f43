/*
 * Lists TypeGroup items for single selection and passes a tapped group to the completion callback.
 * Unlike the type list, selection comes from one selectedTypeGroupId shared by all rows.
 * onBindViewHolder hands that id to each SelectTypeGroupViewHolder along with the item.
 */
package com.lorvidor.fizbot.ui.lists.selectable.typeGroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TypeGroup

/**
 * Changing selectedTypeGroupId alone redraws nothing: only rows bound after the change compare
 * against the new id.
 */
class SelectTypeGroupAdapter(var list: List<TypeGroup>, var selectedTypeGroupId: Int, val completion:(TypeGroup)->Unit): RecyclerView.Adapter<SelectTypeGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTypeGroupViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_type_group_select, parent, false)
        return SelectTypeGroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectTypeGroupViewHolder, position: Int) {
        holder.bindItems(list[position], selectedTypeGroupId)
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
