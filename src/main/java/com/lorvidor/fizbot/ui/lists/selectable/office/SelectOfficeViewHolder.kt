/*
 * Draws one office row: the office name and a select icon whose opacity shows whether this office
 * is the selected one.
 */
package com.lorvidor.fizbot.ui.lists.selectable.office

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Office

class SelectOfficeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtValue: TextView = view.findViewById(R.id.txtCompanyValue)
    private val imgSelect: ImageView = view.findViewById(R.id.imgSelect)



    fun bindItems(item: Office, selectedOfficeId: Int) {


        txtValue.text = item.name

        // Example: with selectedOfficeId 5, only the office with id 5 shows the icon fully opaque,
        // and the rest dim it to 0.3.
        if (item.id == selectedOfficeId) {
            imgSelect.alpha = 1.0F
        }else{
            imgSelect.alpha = 0.3F
        }

    }
}
