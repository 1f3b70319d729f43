/*
 * Shows Listing records as rows built from layout_listing_row_cell. Each bind gives the holder the
 * row position, the item and the adapter's context, which the holder uses for colours and strings.
 * A tap anywhere on a row passes the item at that position to completion.
 */
package com.lorvidor.fizbot.ui.lists.analyticsListings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing

class AnalyticsListingsAdapter constructor(var list : ArrayList<Listing> , val context:Context, val completion: (Listing) -> Unit?): RecyclerView.Adapter<AnalyticsListingsViewHolder>() {


    // PUBLIC FUNC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsListingsViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_listing_row_cell, parent, false)
        return AnalyticsListingsViewHolder(v)
    }

    override fun onBindViewHolder(holder: AnalyticsListingsViewHolder, position: Int) {
        val item = list[position]
        // The position is passed so the holder's first column can show a 1-based row number.
        holder.bindItems(position , item ,context)

        holder.itemView.setOnClickListener{
            val item = list[position]
            this.completion(item)
        }

    }

    override fun getItemCount() = list.count()


}
