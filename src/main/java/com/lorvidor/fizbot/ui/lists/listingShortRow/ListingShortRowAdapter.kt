/*
 * Shows a short, numbered list of Listing rows, each with a selection highlight and one emphasised
 * column. The adapter keeps the selection and the row type as mutable state.
 * ListingShortRowViewHolder.bindItems reads that state on every bind, so a change reaches only
 * rows bound after it. Taps go to onItemClick.
 */
package com.lorvidor.fizbot.ui.lists.listingShortRow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.shared.enums.ListingRowType

class ListingShortRowAdapter(var list : List<Listing>,
                             var context: Context,
                             var onItemClick: (Listing) -> Unit) : RecyclerView.Adapter<ListingShortRowViewHolder>() {

    /**
     * Rows are matched by id, not by object identity, so every row whose id equals this listing's
     * id is highlighted, and null highlights no row.
     */
    var selectedListing: Listing? = null
    /**
     * Chooses which column bindItems emphasises; it stays AreaPrice until the caller sets another
     * value.
     */
    var rowType : ListingRowType = ListingRowType.AreaPrice

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingShortRowViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_short_listing, parent, false)
        return ListingShortRowViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListingShortRowViewHolder, position: Int) {
        if (selectedListing == null) {
            holder.bindItems(
                list[position],
                position,
                rowType = rowType,
                context,
                false
            )
        } else {
            holder.bindItems(
                list[position],
                position,
                rowType = rowType,
                context,
                selectedListing?.id == list[position].id
            )
        }
        // The tap hands over the listing at the position captured during this bind.
        holder.itemView.setOnClickListener { onItemClick.invoke(list[position]) }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
