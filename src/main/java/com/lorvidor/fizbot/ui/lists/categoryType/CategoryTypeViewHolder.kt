/*
 * Fills a category type row, putting the name in txtName and showing the check icon only for
 * selected items.
 */
package com.lorvidor.fizbot.ui.lists.categoryType

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type

class CategoryTypeViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val txtName: TextView = view.findViewById(R.id.txtName)
    private val imgCheckIcon: ImageView = view.findViewById(R.id.imgCheckIcon)

    fun bindItems(item: Type){

        txtName.text = item.name

        // Both branches set visibility, so a recycled row never keeps the icon from an earlier
        // item.
        if(item.isSelected){
            imgCheckIcon.visibility = View.VISIBLE
        } else {
            imgCheckIcon.visibility = View.GONE
        }
    }
}
