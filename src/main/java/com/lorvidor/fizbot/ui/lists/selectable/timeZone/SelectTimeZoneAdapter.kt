/*
 * Lists time zones as rows and passes the tapped one to the completion callback. Rows are
 * inflated, bound and made clickable in the same way as the source list, with selection read from
 * each item's flag.
 */
package com.lorvidor.fizbot.ui.lists.selectable.timeZone

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TimeZone

class SelectTimeZoneAdapter(
    var list: List<TimeZone>,
    val completion: (TimeZone) -> Unit,
) :
    RecyclerView.Adapter<SelectTimeZoneViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTimeZoneViewHolder {

        //Inflate our custom layout row
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_time_zone_select, parent, false)

        return SelectTimeZoneViewHolder(v)

    }

    override fun onBindViewHolder(holder: SelectTimeZoneViewHolder, position: Int) {

        holder.bindItems(list[position])
        // Every bind sets a new listener in place of the old one, so a recycled row reports the
        // item it now shows.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
