/*
 * Shows one history entry whose layout varies with the entry's type string. The title is visible
 * for all four known types. The hour is visible only for "Call", and the subtitle only for
 * "History" and "Price".
 */
package com.lorvidor.fizbot.ui.lists.listingHistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingHistory

class ListingHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val txtDate: TextView = view.findViewById(R.id.txtDate)
    private val txtHour: TextView = view.findViewById(R.id.txtHour)
    private val txtTitle: TextView = view.findViewById(R.id.txtTitle)
    private val txtSubTitle: TextView = view.findViewById(R.id.txtSubTitle)

    fun bindItems(item: ListingHistory) {
        // A type other than the four listed leaves each view's visibility as last set. For a
        // recycled holder, that is the state left by the previous entry it showed.
        when (item.type) {
            "History" -> {
                txtHour.visibility = View.GONE
                txtSubTitle.visibility = View.VISIBLE
                txtTitle.visibility = View.VISIBLE
            }
            "Call" -> {
                txtHour.visibility = View.VISIBLE
                txtSubTitle.visibility = View.GONE
                txtTitle.visibility = View.VISIBLE
            }
            "Price" -> {
                txtHour.visibility = View.GONE
                txtSubTitle.visibility = View.VISIBLE
                txtTitle.visibility = View.VISIBLE
            }
            "Note" -> {
                txtHour.visibility = View.GONE
                txtSubTitle.visibility = View.GONE
                txtTitle.visibility = View.VISIBLE
            }
        }
        // All four texts are set for every type, so views hidden with GONE still hold this entry's
        // values.
        txtDate.text = item.dateStr
        txtHour.text = item.hour
        txtTitle.text = item.message
        txtSubTitle.text = item.subMessage
    }

}
