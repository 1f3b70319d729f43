/*
 * Feeds a RecyclerView from a list of ListingCall items. Each row is inflated from
 * layout_item_listing_call, wrapped in a ListingCallViewHolder, and filled by bindItems with the
 * item at its position.
 */
package com.lorvidor.fizbot.ui.lists.listingCall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.call.ListingCall

class ListingCallAdapter(var list: List<ListingCall>) : RecyclerView.Adapter<ListingCallViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingCallViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_listing_call, parent, false)
        return ListingCallViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListingCallViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
