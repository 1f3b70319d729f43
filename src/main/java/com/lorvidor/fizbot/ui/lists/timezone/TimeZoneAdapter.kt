/*
 * Shows a list of time zones in a RecyclerView. It inflates one row per entry and marks the row
 * whose index equals selectedPosition. When a row is tapped, it passes that row's TimeZone to the
 * completion callback.
 */
package com.lorvidor.fizbot.ui.lists.timezone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TimeZone

class TimeZoneAdapter(
    var list: List<TimeZone>,
    val selectedPosition: Int,
    val  completion:(timeZone:TimeZone)->Unit
) : RecyclerView.Adapter<TimeZoneViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_timezone, parent, false)
        return TimeZoneViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        // The selected check compares each position against the index fixed at construction, so
        // with selectedPosition 2 only the third row shows its marker.
        holder.bindItems(list[position],selectedPosition == position)
        holder.itemView.setOnClickListener {
            completion.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
