/*
 * Shows one call row: its date, formatted by DateHelper with the time included, or empty text when
 * the date or the formatted result is null.
 */
package com.lorvidor.fizbot.ui.lists.listingCall

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.call.ListingCall
import com.lorvidor.fizbot.helpers.utils.DateHelper

class ListingCallViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtDate: TextView = view.findViewById(R.id.txtDate)

    fun bindItems(item: ListingCall) {
        txtDate.text = DateHelper.getPrettyDateWithTime(item.date ?: "") ?: ""
    }

}
