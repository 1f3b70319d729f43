/*
 * Shows a listing's images as ViewPager pages, with one center-cropped Fresco view per
 * ListingImage. Each page view also serves as its own page key. Tapping a page does one of two
 * things. In detail mode it opens a dialog with every image URL. Otherwise it starts
 * ActivityListing for listingId.
 */
package com.lorvidor.fizbot.ui.lists.listingSlider

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.data.model.listing.ListingImage
import com.lorvidor.fizbot.helpers.ui.ImageDialogHelper
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing

class ListingSliderAdapter(var list: List<ListingImage>,
                           var listingId: Int? = null,
                           var context: Context,
                           var isDetailListing: Boolean = true) : PagerAdapter() {

    /**
     * This equality test holds because instantiateItem returns the view itself as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = SimpleDraweeView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        val imageUri = list[position].url
        // A null URL is passed on as an empty string.
        imageView.setImageURI(imageUri ?: "")

        container.addView(imageView, 0)

        imageView.setOnClickListener {
            if (isDetailListing) {
                // URLs are collected at tap time, so a `list` replaced later is still reflected.
                val allUrls = list.map { it.url }
                ImageDialogHelper.openDialog(context = context, allUrls= allUrls)
            } else {
                val intent = Intent(context, ActivityListing::class.java)
                // The id travels as a String extra, and it is null when no listingId was given.
                intent.putExtra("listingId", listingId?.toString())
                context.startActivity(intent)
            }
        }

        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast matches the SimpleDraweeView returned from instantiateItem.
        container.removeView(`object` as SimpleDraweeView)
    }
}
