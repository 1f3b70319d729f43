/*
 * Binds one language row by putting the name in its text view and showing the check mark only for
 * a selected language.
 */
package com.lorvidor.fizbot.ui.lists.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language

class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtName: TextView = view.findViewById(R.id.txtName)
    private val imgCheck: ImageView = view.findViewById(R.id.imgCheck)

    fun bindItems(item: Language) {
        txtName.text = item.name
        // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does not
        // shift when selection changes.
        imgCheck.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
