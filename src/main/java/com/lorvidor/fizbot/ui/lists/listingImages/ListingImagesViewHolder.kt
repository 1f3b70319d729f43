/*
 * Binds one image row: the SimpleDraweeView loads the item's url, using an empty string when it is
 * null, and the check icon is shown or removed from layout according to isChecked.
 */
package com.lorvidor.fizbot.ui.lists.listingImages

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingImage

class ListingImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val imgListing: SimpleDraweeView = view.findViewById(R.id.imgListing)
    private val checkIcon: ImageView = view.findViewById(R.id.checkIcon)

    fun bindItems(item: ListingImage) {
        imgListing.setImageURI(item.url ?: "")
        // Both branches set the visibility, so a recycled holder never keeps the icon state of the
        // item it showed before.
        if(item.isChecked){
            checkIcon.visibility = View.VISIBLE
        }else{
            checkIcon.visibility = View.GONE
        }
    }

}
