/*
 * Shows each SendListingType in list as a row and reports the tapped row's type through
 * completion. SelectChannelViewHolder draws each row and dims every type except selectedType.
 */
package com.lorvidor.fizbot.ui.lists.selectable.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.enums.SendListingType

class SelectChannelAdapter(
        var list: Array<SendListingType>,
        var selectedType: SendListingType,
        val completion: (SendListingType) -> Unit) :
    RecyclerView.Adapter<SelectChannelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectChannelViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_channel_select, parent, false)
        return SelectChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectChannelViewHolder, position: Int) {
        holder.bindItems(list[position], selectedType)
        // The listener is set again on each bind because holders are recycled. It reads list at
        // tap time, so a replaced list yields whatever item now sits at that index.
        holder.itemView.setOnClickListener {
            completion(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
