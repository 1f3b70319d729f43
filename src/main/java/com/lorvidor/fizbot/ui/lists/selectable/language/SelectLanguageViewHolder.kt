/*
 * Binds one Language to a row with its name, a flag image and a select mark. The name prefers
 * item.name and falls back to a string looked up from nameRes. The flag comes from the drawable
 * flagRes when flag is empty, and otherwise from the flag URI through the Fresco view.
 */
package com.lorvidor.fizbot.ui.lists.selectable.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.helpers.utils.getLanguages

class SelectLanguageViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    // Views
    private val txtValue: TextView = view.findViewById(R.id.txtValue)
    private val imgSelect: ImageView = view.findViewById(R.id.imgSelect)
    private val imgFlag: SimpleDraweeView = view.findViewById(R.id.imgFlag)

    fun bindItems(item: Language) {
        // Set values
        val languageValue = item.name ?: item.nameRes?.let {
            view.context?.getLanguages(it)
        }

        txtValue.text = languageValue

        // Flag
        if (item.flag.isEmpty()) {
            imgFlag.setImageDrawable(ContextCompat.getDrawable(view.context, item.flagRes))
        } else {
            imgFlag.setImageURI(item.flag)
            imgFlag.visibility = View.VISIBLE
        }

        // Set select image
        if (item.isSelected) {
            imgSelect.alpha = 1.0f
        } else {
            imgSelect.alpha = 0.3f
        }
    }
}
