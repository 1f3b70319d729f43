/*
 * Looks up the code, name and logo views once per holder and refills them from a MykInstitution on
 * every bind.
 */
package com.lorvidor.fizbot.ui.lists.myk

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.myk.MykInstitution

class MykViewHolder(view: View): RecyclerView.ViewHolder(view) {
    private val txtCode: TextView = view.findViewById(R.id.instution_code)
    private val txtName: TextView = view.findViewById(R.id.instution_name)
    private val imgLogo: ImageView = view.findViewById(R.id.instution_image)


    fun bindItems(item: MykInstitution) {
        txtCode.text = item.code
        txtName.text = item.name
        // image is passed to setImageResource, so it must be a drawable resource id.
        imgLogo.setImageResource(item.image)
    }
}
