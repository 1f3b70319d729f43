/*
 * Fills one channel row. The label comes from the item's type, with Other taken from a localized
 * string resource, and the select mark is fully opaque only when the row's type equals
 * selectedType.
 */
package com.lorvidor.fizbot.ui.lists.selectable.channel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.shared.enums.SendListingType

class SelectChannelViewHolder(view: View): RecyclerView.ViewHolder(view) {

    // Views
    private val txtValue: TextView = view.findViewById(R.id.txtValue)
    private val imgSelect: ImageView = view.findViewById(R.id.imgSelect)

    fun bindItems(item: SendListingType, selectedType: SendListingType) {
        // Set values
        when (item) {
            SendListingType.Whatsapp -> txtValue.text = "Whatsapp"
            SendListingType.Telegram -> txtValue.text = "Telegram"
            SendListingType.Other -> txtValue.text = R.string.shared_other_option.localized()
            else -> {}
        }

        // Set select image
        if (item == selectedType) {
            // Selection changes only alpha, 1.0 for the selected type and 0.3 otherwise, so the
            // mark stays laid out in every row.
            imgSelect.alpha = 1.0f
        } else {
            imgSelect.alpha = 0.3f
        }
    }
}
