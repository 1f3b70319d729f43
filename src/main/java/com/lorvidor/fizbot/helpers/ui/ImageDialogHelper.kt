/*
 * Builds a full-screen photo gallery from a list of image URLs. A Dialog holds a ViewPager whose
 * adapter creates a Fresco SimpleDraweeView for each page on demand and removes it when the pager
 * drops that page.
 */
package com.lorvidor.fizbot.helpers.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

object ImageDialogHelper {

    /**
     * Shows the listing's photos full screen, one page each, swiped sideways. A tap on a photo
     * closes the gallery.
     */
    fun openDialog(context: Context, allUrls: List<String?>) {
        // Uses a black full-screen theme without a title bar. An empty list still shows the
        // dialog, but with no page to tap, so only Back closes it.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val viewPager = ViewPager(context)
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return allUrls.size
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // instantiateItem returns the view itself as the page key, so the key and the view
                // are the same object.
                return view == `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = SimpleDraweeView(context)
                imageView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                // A null URL still gets a page, loaded from an empty string instead.
                imageView.setImageURI(allUrls[position] ?: "")
                // Each page captures the same dialog, so tapping any photo closes the whole
                // gallery.
                imageView.setOnClickListener { dialog.dismiss() }
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // The key is the view that instantiateItem added, so removing it undoes exactly
                // that page.
                container.removeView(`object` as View)
            }
        }
        dialog.setContentView(viewPager)
        dialog.show()
    }
}
