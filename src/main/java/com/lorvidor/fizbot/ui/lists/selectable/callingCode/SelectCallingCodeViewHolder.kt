/*
 * Renders one calling code row as "code - country name" text, a flag loaded through Fresco's
 * SimpleDraweeView, and a selection image whose opacity follows isSelected.
 */
package com.lorvidor.fizbot.ui.lists.selectable.callingCode

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.CallingCode

class SelectCallingCodeViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val txtValue: TextView = view.findViewById(R.id.txtValue)
    /**
     * Public so the adapter can hide it when selection is turned off.
     */
    val imgSelect: ImageView = view.findViewById(R.id.imgSelect)
    private val imgFlag: SimpleDraweeView = view.findViewById(R.id.imgFlag)


    fun bindItems(item: CallingCode) {
        txtValue.text = item.countryCode + " - " + item.countryName
        imgFlag.setImageURI(item.flag)

        // Both branches set alpha, so a recycled row never keeps the previous item's opacity.
        // Selected rows show the image at full opacity and the rest at 0.3.
        if (item.isSelected)
            imgSelect.alpha = 1.0f
        else
            imgSelect.alpha = 0.3f
    }
}
