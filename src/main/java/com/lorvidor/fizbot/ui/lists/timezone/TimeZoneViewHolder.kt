/*
 * Looks up the three row views once, when the holder is created, then fills them for each time
 * zone it is bound to.
 */
package com.lorvidor.fizbot.ui.lists.timezone

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.TimeZone

class TimeZoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var txtTimeZoneName: TextView
    private var txtTimeZoneKey: TextView
    private var imgItemSelect: ImageView
    init {
        txtTimeZoneName = view.findViewById(R.id.txtTimeZoneName)
        txtTimeZoneKey = view.findViewById(R.id.txtTimeZoneKey)
        imgItemSelect = view.findViewById(R.id.imgItemSelect)
    }
    fun bindItems(item: TimeZone,isSelected : Boolean){
        // A null value or description is shown as an empty string, so a recycled row never keeps
        // the text of an earlier item.
        txtTimeZoneName.text = item.value ?: ""
        txtTimeZoneKey.text = item.description ?: ""
        // GONE also frees the marker's space in the row layout when the item is not selected.
        imgItemSelect.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
