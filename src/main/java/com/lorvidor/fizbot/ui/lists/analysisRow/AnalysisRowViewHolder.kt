/*
 * Fills one analysis row for a source of listings: a title chosen by source type, days on market,
 * average price, listing count, and a nested vertical list of those listings. Tapping a nested
 * listing opens a map card dialog for it. The source's isOpened flag decides whether the nested
 * list shows and which arrow appears.
 */
package com.lorvidor.fizbot.ui.lists.analysisRow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.AnalyticsSourceType
import com.lorvidor.fizbot.ui.dialogs.MapCardDialog
import com.lorvidor.fizbot.ui.lists.listingShortRow.ListingShortRowAdapter

class AnalysisRowViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView
.ViewHolder(view) {
    private val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
    private val txtDaysOnMarket = view.findViewById<TextView>(R.id.txtDaysOnMarket)
    private val txtSourceAvg = view.findViewById<TextView>(R.id.txtSourceAvg)
    private val txtListingCount = view.findViewById<TextView>(R.id.txtListingCount)
    private val imgArrow = view.findViewById<ImageView>(R.id.imgArrow)
    private val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    // Replaced on every bind, so the nested list always shows the listings of the source bound
    // last.
    private var adapter: ListingShortRowAdapter? = null
    fun bindItems(data: AnalyticsSource, context: Context) {
        // Transaction gets an empty title, and any type not listed here leaves the title text as
        // it was.
        when (data.type) {
            AnalyticsSourceType.New -> {
                txtTitle.text = R.string.listing_detail_analysis_page_new_listings.localized()
            }
            AnalyticsSourceType.Old -> {
                txtTitle.text = R.string.listing_detail_analysis_page_old_listings.localized()
            }
            AnalyticsSourceType.Expired -> {
                txtTitle.text = R.string.listing_detail_analysis_page_expired_listings.localized()
            }
            AnalyticsSourceType.Transaction -> {
                txtTitle.text = ""
            }
            else -> {
            }
        }
        // With a similarDaysOnMarket of 12, this reads as the label, a space, 12, a space and the
        // localized day word.
        txtDaysOnMarket.text = R.string.listing_detail_analysis_page_days_on_market.localized() + " " +
                data.similarDaysOnMarket + " " + R.string.shared_day.localized()

        var s = PriceHelper.formatPrice(
            data.avgM2Price.toString(),
            data.priceCurrencySymbol
        )
        // Every copy of the symbol is removed from the formatted text so the next line can put it
        // once at the front, followed by a space, wherever formatPrice placed it.
        s = s.replace(data.priceCurrencySymbol, "")
        txtSourceAvg.text = data.priceCurrencySymbol + " " + s
        txtListingCount.text =
            data.listings.size.toString() + " " + R.string.listing_detail_analysis_page_listing_count.localized() + " "

        adapter = ListingShortRowAdapter(data.listings, context) {
            MapCardDialog().showDialog(it)
        }
        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Both branches set the visibility and the arrow icon, so a recycled holder never keeps
        // the expanded state of a row it showed before.
        if (data.isOpened) {
            recyclerView.visibility = View.VISIBLE
            imgArrow.setImageResource(R.drawable.up_arrow_new)
        } else {
            recyclerView.visibility = View.GONE
            imgArrow.setImageResource(R.drawable.down_arrow_new)
        }

    }
}
