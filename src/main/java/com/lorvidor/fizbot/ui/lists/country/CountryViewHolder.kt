/*
 * Binds a country row by loading the flag image from item.flag and showing the code and name
 * together; for example, countryCode "GB" and countryName "United Kingdom" give "GB - United
 * Kingdom".
 */
package com.lorvidor.fizbot.ui.lists.country

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.CallingCode

class CountryViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val countryName: TextView = view.findViewById(R.id.txtCountryName)
    private val countryFlag: SimpleDraweeView = view.findViewById(R.id.txtCountryFlag)

    fun bindItems(item: CallingCode){

        countryFlag.setImageURI(item.flag)
        countryName.text = item.countryCode + " - " + item.countryName
    }
}
