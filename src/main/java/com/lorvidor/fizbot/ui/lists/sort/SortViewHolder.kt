/*
 * Binds one sort option: it shows the option's name, and shows the check image only when the
 * option's sortType matches sortFilter.getSortValue().
 */
package com.lorvidor.fizbot.ui.lists.sort

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.filter.SortModel

class SortViewHolder(view: View, val sortFilter: SortFilter) : RecyclerView.ViewHolder(view) {
    private val txtName = view.findViewById<TextView>(R.id.sort_name)
    private val imgCheck = view.findViewById<ImageView>(R.id.sort_check_btn)

    fun bindItems(item: SortModel) {
        // The filter is read on each bind, so a row shows the value current at that moment. Both
        // branches set visibility because holders are reused, and GONE also removes the check's
        // space from the layout.
        if (item.sortType == sortFilter.getSortValue()) {
            imgCheck.visibility = View.VISIBLE
        } else {
            imgCheck.visibility = View.GONE
        }
        txtName.text = item.name
    }
}
