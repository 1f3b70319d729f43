/*
 * Feeds a RecyclerView from a list of ListingCall items, inflating each row from
 * layout_item_listing_calls. Each row is held by a ListingCallsViewHolder whose bindItems receives
 * the item at the bound position.
 */
package com.lorvidor.fizbot.ui.lists.listingCalls

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.call.ListingCall

class ListingCallsAdapter(var list: List<ListingCall>) : RecyclerView.Adapter<ListingCallsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingCallsViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself, and parent only provides
        // the layout params.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_listing_calls, parent, false)
        return ListingCallsViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListingCallsViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
