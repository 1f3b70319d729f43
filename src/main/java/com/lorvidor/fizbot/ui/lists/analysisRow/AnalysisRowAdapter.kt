/*
 * Feeds a RecyclerView from a list of analytics sources. Each row is inflated from the analysis
 * row layout and filled by the view holder, which gets the item and the stored context, and a tap
 * on a row is reported through the completion callback. The list is a mutable property, so a
 * caller may replace it, and the item count always follows its current size.
 */
package com.lorvidor.fizbot.ui.lists.analysisRow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource

class AnalysisRowAdapter(var list: List<AnalyticsSource>, var context: Context, val completion: (AnalyticsSource) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<AnalysisRowViewHolder>() {
    /**
     *************************************************************
     *                   FunctionName : onCreateViewHolder
     *                  Description   : Inflates the item layout
     *                                 and creates the
     *                                 view holder for it
     *************************************************************
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysisRowViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_analysis_row, parent, false)
        return AnalysisRowViewHolder(v)
    }

    /**************************************************************
     *                   FunctionName : getItemCount
     *                  Description   : Returns the count list values
     *************************************************************/
    override fun getItemCount(): Int {
        return list.size
    }

    /**************************************************************
     *                   FunctionName : onBindViewHolder
     *                  Description   : This method help us to bind the data into ViewHolder.
     *************************************************************/
    override fun onBindViewHolder(holder: AnalysisRowViewHolder, position: Int) {
        // The adapter's own context is passed on because the holder uses it to build a nested
        // adapter and layout manager.
        holder.bindItems(list[position], context)
        holder.itemView.setOnClickListener {
            // The item is looked up when the row is tapped, using the position captured when the
            // row was bound.
            completion(list[position])
        }
    }
}
