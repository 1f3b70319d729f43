/*
 * Holds the date and title views of one note row and fills them from a ListingNote on each bind.
 */
package com.lorvidor.fizbot.ui.lists.listingNote

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingNote
import com.lorvidor.fizbot.helpers.utils.DateHelper

class ListingNoteViewHolder(view: View) : RecyclerView.ViewHolder(view){
    private var txtDate: TextView = view.findViewById(R.id.txtDate)
    private var txtTitle: TextView = view.findViewById(R.id.txtTitle)

    fun bindItems(item : ListingNote){
        // A null date is passed on as an empty string, and a null result from DateHelper leaves
        // the date field blank.
        txtDate.text = DateHelper.getShortDateNewFormat(item.date ?: "") ?: ""
        txtTitle.text = item.note ?: ""
    }
}
