/*
 * Binds one Currency to a row: value goes to the symbol text, description goes to the name text,
 * and isSelected sets the select mark's alpha.
 */
package com.lorvidor.fizbot.ui.lists.selectable.currency

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Currency

class SelectCurrencyViewHolder(val view: View): RecyclerView.ViewHolder(view) {

    // Views
    private val txtSymbol: TextView = view.findViewById(R.id.txtSymbol)
    private val txtName: TextView = view.findViewById(R.id.txtName)
    private val imgSelect: ImageView = view.findViewById(R.id.imgSelect)

    fun bindItems(item: Currency) {
        // Set values
        txtSymbol.text = item.value
        txtName.text = item.description

        // Set select image
        if (item.isSelected) {
            imgSelect.alpha = 1.0f
        } else {
            imgSelect.alpha = 0.3f
        }
    }
}
