/*
 * Maps four listing-ownership toggle buttons to and from a comma-separated list of the tokens
 * FIZBO, OWN, OFFICE and REALTOR. getOwnerShip emits the tokens in a fixed order. setOwnerShip
 * treats an empty string as all four selected, and getOwnerShip turns that back into an empty
 * string, so the empty "no filter" value survives a round trip.
 */
package com.lorvidor.fizbot.ui.components.filter.forms

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvidor.fizbot.R
import kotlinx.android.synthetic.main.component_search_filter_ownership.view.*

class SearchFilterOwnerShip : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.component_search_filter_ownership, this)
    }

    fun getOwnerShip(): String {
        val listOwnerShips: ArrayList<String> = ArrayList()
        if (toggle_lead_listings.isChecked)
            listOwnerShips.add("FIZBO")

        if (toggle_own_listings.isChecked)
            listOwnerShips.add("OWN")

        if (toggle_office_listings.isChecked)
            listOwnerShips.add("OFFICE")

        if (toggle_realtor_listings.isChecked)
            listOwnerShips.add("REALTOR")

        var ownership = ""

        // If all or none are selected, then user doesn't want to filter
        if (listOwnerShips.size > 0 && listOwnerShips.size != 4) {
            ownership = TextUtils.join(",", listOwnerShips)
        }

        return ownership
    }

    fun setOwnerShip(ownerShip: String) {
        // Default select all
        if (ownerShip.isEmpty()) {
            toggle_lead_listings.isChecked = true
            toggle_own_listings.isChecked = true
            toggle_office_listings.isChecked = true
            toggle_realtor_listings.isChecked = true
        } else {
            val ownerships = ownerShip.split(",")
            // Tokens must match exactly, so in "OWN, OFFICE" the space leaves the office toggle
            // unchecked; unknown tokens are ignored.
            toggle_lead_listings.isChecked = ownerships.contains("FIZBO")
            toggle_own_listings.isChecked = ownerships.contains("OWN")
            toggle_office_listings.isChecked = ownerships.contains("OFFICE")
            toggle_realtor_listings.isChecked = ownerships.contains("REALTOR")
        }

    }
}
