/*
 * Shows listing images in a RecyclerView and lets the user toggle a checked state per image. Each
 * row is inflated from layout_item_listing_image and bound by ListingImagesViewHolder. A tap on a
 * row flips isChecked on the item in list and refreshes the whole list so the check icon follows.
 */
package com.lorvidor.fizbot.ui.lists.listingImages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingImage

class ListingImagesAdapter(var list: List<ListingImage>) : RecyclerView.Adapter<ListingImagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingImagesViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_listing_image, parent, false)
        return ListingImagesViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListingImagesViewHolder, position: Int) {
        holder.bindItems(list[position])
        // The listener captures position at bind time and flips isChecked on list[position].
        // notifyDataSetChanged then rebinds every row, which is how the check icon reflects the
        // new state.
        holder.itemView.setOnClickListener {
            list[position].isChecked = !list[position].isChecked
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
