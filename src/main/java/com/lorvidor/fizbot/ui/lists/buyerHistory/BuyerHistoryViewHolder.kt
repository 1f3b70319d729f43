/*
 * Holds one timeline row's title and date views and fills them from a BuyerHistory entry, showing
 * its content as the title and its created value formatted by DateHelper.
 */
package com.lorvidor.fizbot.ui.lists.buyerHistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.BuyerHistory
import com.lorvidor.fizbot.helpers.utils.DateHelper

class BuyerHistoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val txtTitle: TextView
    private val txtDate: TextView

    /**
     * The lookups run once per holder, not on every bind of a recycled row.
     */
    init {
        txtTitle = v.findViewById(R.id.title_text_view)
        txtDate = v.findViewById(R.id.date_text_view)
    }

    fun bindItems(item: BuyerHistory) {
        item.let {
            txtTitle.text = it.content
            txtDate.text = DateHelper.getPrettyDateWithTime(it.created)
        }
    }

}
