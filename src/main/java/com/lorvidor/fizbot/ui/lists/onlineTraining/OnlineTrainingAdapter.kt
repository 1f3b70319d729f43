/*
 * Shows OnlineTraining items in a RecyclerView. Rows come from the online training item layout,
 * OnlineTrainingViewHolder fills them, and a tap hands the row's item to completion. list is a
 * public var, so whoever replaces it must notify the adapter.
 */
package com.lorvidor.fizbot.ui.lists.onlineTraining

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.onlineTraining.OnlineTraining

class OnlineTrainingAdapter(
    var list: List<OnlineTraining>,
    val completion: (OnlineTraining) -> Unit
): RecyclerView.Adapter<OnlineTrainingViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineTrainingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_online_training_item, parent, false)

        return OnlineTrainingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnlineTrainingViewHolder, position: Int) {
        holder.bindItems(list[position])
        // Each bind sets a new listener that replaces the old one, so a recycled row reports the
        // item it now shows.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int = list.size
}
