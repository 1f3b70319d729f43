/*
 * Shows Analytics records as swipeable rows, inflating each row from layout_item_analysis and
 * having AnalyticsViewHolder fill it. A tap on the remove area calls onRemove, and a tap on the
 * row body calls completion, each with the item at the bound position.
 */
package com.lorvidor.fizbot.ui.lists.analytics

import android.view.LayoutInflater
import android.view.ViewGroup
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.Analytics

class AnalyticsAdapter constructor(var list : ArrayList<Analytics> , val completion: (Analytics) -> Unit?,  val onRemove: (Analytics) -> Unit): RecyclerSwipeAdapter<AnalyticsViewHolder>() {


    // PUBLIC FUNC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_analysis, parent, false)
        return AnalyticsViewHolder(v)
    }

    override fun onBindViewHolder(holder: AnalyticsViewHolder, position: Int) {
        val item = list[position]
        // mItemManger is the swipe manager inherited from RecyclerSwipeAdapter, and the holder
        // uses it so that opening one row closes the others.
        holder.bindItems(item , mItemManger)
        holder.removeContainer.setOnClickListener{
            val item = list[position]
            onRemove(item)
        }

        holder.llRowItemAnalysis.setOnClickListener{
            val item = list[position]
            this.completion(item)
        }

    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * Every row shares one swipe layout id, which the swipe library uses to find the SwipeLayout
     * inside each row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_view
    }

}
