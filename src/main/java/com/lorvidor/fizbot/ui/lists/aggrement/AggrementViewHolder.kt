/*
 * Holds the name text view of one agreement row, found once when the holder is created, and writes
 * the item's name into it on each bind.
 */
package com.lorvidor.fizbot.ui.lists.aggrement

import android.view.View
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Aggrement

class AggrementViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView
.ViewHolder(view) {

    private val txtAggrement = view.findViewById<TextView>(R.id.aggrement_name)

    fun bindItems(item: Aggrement) {
        txtAggrement.text = item.name
    }
}
