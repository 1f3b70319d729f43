/*
 * Shows a list of analytics sources in a RecyclerView, with one inflated row per entry, and
 * reports taps back to the caller. The view holder fills each row, and the adapter only connects
 * the row's click to the completion callback.
 */
package com.lorvidor.fizbot.ui.lists.analyticsSource

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource

class AnalyticsSourceAdapter(
    var list: List<AnalyticsSource>, val completion: ((source: AnalyticsSource, position: Int) -> Unit)): RecyclerView.Adapter<AnalyticsSourceViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsSourceViewHolder {
    val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_item_analytics_source, parent, false)
    return AnalyticsSourceViewHolder(view)
  }

  override fun onBindViewHolder(holder: AnalyticsSourceViewHolder, position: Int) {
    holder?.bindItems(list[position])
    // Each bind replaces the row's listener, so a tap reports the item and position from the row's
    // most recent bind.
    holder.itemView.setOnClickListener{
      completion(list[position], position)
    }
  }

  override fun getItemCount(): Int {
    return list.count()
  }
}
