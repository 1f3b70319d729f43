package com.lorvidor.fizbot.ui.lists.letter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.filter.BuyerFilter

/**
 * The alphabet strip of the buyer list. The selection starts from the saved filter name; tapping
 * the selected letter again clears it, and onClick gets the new selection ("" for none).
 */
class LetterAdapter(val context: Context, val onClick: (String) -> Unit) : RecyclerView.Adapter<LetterViewHolder>() {

    private val list = "ABCÇDEFGĞHIİJKLMNOÖPRSŞTUÜVYZ".map { it.toString() }
    private var selectedLetter = BuyerFilter(context).getBuyerFilterModel().name

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_letter, parent, false)
        return LetterViewHolder(view)
    }

    override fun onBindViewHolder(holder: LetterViewHolder, position: Int) {
        holder.bindItems(list[position], selectedLetter, context)
        holder.itemView.setOnClickListener {
            selectedLetter = if (selectedLetter == list[position]) "" else list[position]
            notifyDataSetChanged()
            onClick(selectedLetter)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
