/*
 * Shows a placeholder skeleton over a RecyclerView while its data loads and keeps the returned
 * screen so hideSkeleton can swap the real adapter back. The two overloads differ only in the
 * adapter type they accept, and each call replaces the stored screen.
 */
package com.lorvidor.fizbot.helpers.ui

import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.lists.listing.ListingViewHolder

class SkeletonHelper {
    private var skeleton: SkeletonScreen? = null

    fun showSkeleton(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, layout: Int
    ) {
        skeleton = Skeleton.bind(recyclerView).adapter(adapter).load(layout).color(R.color.light_gray).show()
    }

    fun showSkeleton(
        recyclerView: RecyclerView,
        adapter: RecyclerSwipeAdapter<ListingViewHolder>, layout: Int
    ) {
        skeleton = Skeleton.bind(recyclerView).adapter(adapter).load(layout).color(R.color.light_gray).show()
    }

    /**
     * Does nothing if showSkeleton was never called.
     */
    fun hideSkeleton() {
        if (skeleton != null) {
            skeleton!!.hide()
        }
    }
}
