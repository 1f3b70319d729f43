/*
 * Shows PresentationColor items as swatch rows inflated from layout_item_color and bound by
 * ColorViewHolder; tapping a swatch hands its item to the completion callback.
 */
package com.lorvidor.fizbot.ui.lists.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.PresentationColor

class ColorAdapter(var list: List<PresentationColor>, val completion: (item: PresentationColor) -> (Unit)): RecyclerView.Adapter<ColorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_color, parent, false)

        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {

        holder.bindItems(list[position])
        // Reassigning list changes what both the count and this lookup see, but the rows only
        // redraw once the adapter is notified.
        holder.itemView.setOnClickListener {
            completion.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
