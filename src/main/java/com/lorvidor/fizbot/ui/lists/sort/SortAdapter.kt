/*
 * Shows the available sort options as rows and passes the tapped SortModel to completion. Every
 * SortViewHolder is created with the same SortFilter, so each row checks its option against the
 * filter's current value whenever it is bound.
 */
package com.lorvidor.fizbot.ui.lists.sort

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.filter.SortModel

class SortAdapter(var list: List<SortModel>, val sortFilter: SortFilter, val completion:(SortModel)->Unit): RecyclerView.Adapter<SortViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_sort_item, parent, false)
        // Each holder keeps this sortFilter for its whole life, so reused rows still read the same
        // filter.
        return SortViewHolder(view, sortFilter)
    }

    override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
        holder.bindItems(list[position])
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
