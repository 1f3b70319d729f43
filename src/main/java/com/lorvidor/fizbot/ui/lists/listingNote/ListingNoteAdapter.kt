/*
 * Connects a list of ListingNote items to a RecyclerView. Each row is inflated from the
 * listing-note item layout and filled by ListingNoteViewHolder, and a tap on a row sends its note
 * to the completion callback.
 */
package com.lorvidor.fizbot.ui.lists.listingNote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingNote

/**
 * The adapter reads list on every bind and every count query, so a replaced list shows only after
 * the adapter is told to refresh.
 */
class ListingNoteAdapter(
    var list : List<ListingNote>,
    val completion : (ListingNote) -> Unit) : RecyclerView.Adapter<ListingNoteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingNoteViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_listing_note_new, parent, false)
        return ListingNoteViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListingNoteViewHolder, position: Int) {
        holder.bindItems(list[position])
        // The listener reads list at the position captured when this row was bound, not at the
        // time of the tap.
        holder.itemView.setOnClickListener { completion.invoke(list[position]) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
