/*
 * Draws one source row: its name and a select icon that is dimmed unless the source's isSelected
 * flag is set.
 */
package com.lorvidor.fizbot.ui.lists.selectable.source

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Source

class SelectSourceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtValue: TextView = view.findViewById(R.id.txtCompanyValue)
    private val imgSelect: ImageView = view.findViewById(R.id.imgSelect)



    fun bindItems(item: Source) {

        txtValue.text = item.name

        // Selected rows show the icon at full opacity, and the others fade it to 0.3 so it stays
        // visible but muted.
        if (item.isSelected) {
            imgSelect.alpha = 1.0F
        }else{
            imgSelect.alpha = 0.3F
        }

    }
}
