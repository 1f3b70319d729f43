/*
 * Feeds a RecyclerView from a list of ListingHistory entries. Each row is inflated from
 * layout_item_listing_history, wrapped in a ListingHistoryViewHolder, and bound by bindItems with
 * the entry at its position.
 */
package com.lorvidor.fizbot.ui.lists.listingHistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingHistory

class ListingHistoryAdapter(var list: List<ListingHistory>) : RecyclerView.Adapter<ListingHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingHistoryViewHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row while parent still
        // supplies layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_listing_history, parent, false)
        return ListingHistoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListingHistoryViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
