/*
 * Holds one row of the type selection list: it shows the Type's name and dims the selection image
 * to 0.3 opacity unless the item is marked selected.
 */
package com.lorvidor.fizbot.ui.lists.selectable.type

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type

class SelectTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val txtValue = view.findViewById<TextView>(R.id.txtValue)
    private val imgSelect = view.findViewById<ImageView>(R.id.imgSelect)

    fun bindItems(item: Type) {
        txtValue.text = item.name
        // Both branches set alpha because a reused row still carries the value from its previous
        // item.
        if (item.isSelected) {
            imgSelect.alpha = 1f
        } else {
            imgSelect.alpha = 0.3f
        }
    }
}
