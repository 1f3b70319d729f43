/*
 * Fills one row of the calls list by splitting the call's date string into two views: a short date
 * on txtDate and a short hour on txtHour.
 */
package com.lorvidor.fizbot.ui.lists.listingCalls

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.call.ListingCall
import com.lorvidor.fizbot.helpers.utils.DateHelper

class ListingCallsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtDate: TextView = view.findViewById(R.id.txtDate)
    private val txtHour: TextView = view.findViewById(R.id.txtHour)

    fun bindItems(item: ListingCall) {
        // A null date is passed as an empty string, and a null result from either DateHelper call
        // shows as empty text.
        txtDate.text = DateHelper.getShortDateNewFormat(item.date ?: "") ?: ""
        txtHour.text = DateHelper.getShortHourFormat(item.date ?: "") ?: ""
    }

}
