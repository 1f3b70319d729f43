/*
 * Renders one language row, showing its name and switching between the selected and unselected
 * background and text color by the item's isSelected flag.
 */
package com.lorvidor.fizbot.ui.lists.buyerLanguage

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Language

class BuyerLanguageViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val txtLanguage: TextView

    init {
        txtLanguage = v.findViewById(R.id.txtLanguage)
    }

    fun bindItems(item: Language, context: Context) {
        item.let {
            txtLanguage.text = it.name
            // Both branches set the background and the color, so a recycled row never keeps the
            // styling of the language it showed before.
            if(item.isSelected) {
                txtLanguage.setBackgroundResource(R.drawable.segment_selected)
                txtLanguage.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                txtLanguage.setBackgroundResource(R.drawable.segment_toggle_background)
                txtLanguage.setTextColor(ContextCompat.getColor(context, R.color.m100))
            }

        }
    }

}
