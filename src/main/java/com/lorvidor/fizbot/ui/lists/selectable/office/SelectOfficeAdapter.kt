/*
 * Shows offices as rows and passes the tapped office to the completion callback. Each row is
 * inflated once, then bound with the office and the current selectedOfficeId, and gets its click
 * listener.
 */
package com.lorvidor.fizbot.ui.lists.selectable.office

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Office

class SelectOfficeAdapter(
    var list: List<Office>,
    var selectedOfficeId: Int,
    val completion: (Office) -> Unit,
) :
    RecyclerView.Adapter<SelectOfficeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectOfficeViewHolder {

        //Inflate our custom layout row
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_office_select, parent, false)

        return SelectOfficeViewHolder(v)

    }

    override fun onBindViewHolder(holder: SelectOfficeViewHolder, position: Int) {

        // The holder picks the highlight by comparing ids, so a new selectedOfficeId shows only
        // after the rows rebind.
        holder.bindItems(list[position], selectedOfficeId)

        holder.itemView.setOnClickListener {
            completion(list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
