/*
 * Paints a color swatch card and shows its check icon only when isSelected is true, with a null
 * flag counting as unselected.
 */
package com.lorvidor.fizbot.ui.lists.color

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.PresentationColor

class ColorViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val cardView: CardView = view.findViewById(R.id.cardView)
    private val selectedIcon: ImageView = view.findViewById(R.id.selectedIcon)

    fun bindItems(item: PresentationColor){

        // With a null color the card keeps whatever background it last had, such as one left from
        // a recycled row.
        item.color?.let {
            cardView.setCardBackgroundColor(it)
        }
        selectedIcon.visibility = if(item.isSelected == true) View.VISIBLE else View.GONE
    }
}
