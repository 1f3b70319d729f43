/*
 * Displays BuyerHistory entries in a RecyclerView: each row is inflated from layout_time_line,
 * held by a BuyerHistoryViewHolder, and filled by its bindItems with the entry at that position.
 */
package com.lorvidor.fizbot.ui.lists.buyerHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.BuyerHistory

/**
 * Reassigning list does not refresh the view on its own, so a notify call is needed afterwards.
 */
class BuyerHistoryAdapter(var list: List<BuyerHistory>) : RecyclerView.Adapter<BuyerHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyerHistoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_time_line, parent, false)
        return BuyerHistoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: BuyerHistoryViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
