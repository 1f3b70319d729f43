package com.lorvidor.fizbot.ui.lists.messageDetail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.DateHelper

class MessageDetailSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindItems(date: String) {
        // An unparsable date gives empty text, which also clears text left over from a recycled
        // row.
        dateTextView.text = DateHelper.getPrettyDate(date) ?: ""
    }

    private val dateTextView = view.findViewById<TextView>(R.id.date_text_view)
}
