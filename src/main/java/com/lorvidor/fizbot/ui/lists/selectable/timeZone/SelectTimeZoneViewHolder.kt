/*
 * Draws one time zone row: the item's value and description in two text views, plus a select icon
 * whose opacity follows isSelected.
 */
package com.lorvidor.fizbot.ui.lists.selectable.timeZone

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TimeZone

class SelectTimeZoneViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * txtSymbol, found as txtTimeZoneName, gets the item's value, and txtName, found as
     * txtTimeZoneKey, gets its description.
     */
    private val txtSymbol: TextView = view.findViewById(R.id.txtTimeZoneName)
    private val txtName: TextView = view.findViewById(R.id.txtTimeZoneKey)
    private val imgItemSelect: ImageView = view.findViewById(R.id.imgItemSelect)


    fun bindItems(item: TimeZone) {

        txtSymbol.text = item.value
        txtName.text = item.description

        // A selected zone shows the icon at 1.0 opacity, and all others show it at 0.3.
        if (item.isSelected) {
            imgItemSelect.alpha = 1.0F
        } else {
            imgItemSelect.alpha = 0.3F
        }
    }
}
