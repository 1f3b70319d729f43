/*
 * Binds one TypeGroup row. It shows the group's name and draws the selection image at full opacity
 * only when the group's id equals the id passed in, otherwise at 0.3.
 */
package com.lorvidor.fizbot.ui.lists.selectable.typeGroup

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TypeGroup

class SelectTypeGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val txtValue = view.findViewById<TextView>(R.id.txtValue)
    private val imgSelect = view.findViewById<ImageView>(R.id.imgSelect)

    fun bindItems(item: TypeGroup, selectedTypeGroupId: Int) {
        txtValue.text = item.name
        // For example, with selectedTypeGroupId 3, only the row for the group with id 3 shows a
        // bright image.
        if (item.id == selectedTypeGroupId) {
            imgSelect.alpha = 1f
        } else {
            imgSelect.alpha = 0.3f
        }
    }
}
