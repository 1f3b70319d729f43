/*
 * Binds one letter cell and highlights it when it equals selectedLetter. A highlighted cell has
 * white text on an m100 card; any other cell has m100 text on a transparent card.
 */
package com.lorvidor.fizbot.ui.lists.letter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R

class LetterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtLetter: TextView = view.findViewById(R.id.txtLetter)
    private val cardView: CardView = view.findViewById(R.id.cardView)

    fun bindItems(letter: String, selectedLetter: String, context: Context) {
        txtLetter.text = letter
        // An empty selectedLetter means nothing is selected, so even an empty letter stays plain.
        // Both branches set both colors because a recycled cell may still carry the previous
        // highlight.
        if (selectedLetter.isNotEmpty() && selectedLetter == letter) {
            txtLetter.setTextColor(ContextCompat.getColor(context, R.color.white))
            cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.m100))
        } else {
            txtLetter.setTextColor(ContextCompat.getColor(context, R.color.m100))
            cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }
}
