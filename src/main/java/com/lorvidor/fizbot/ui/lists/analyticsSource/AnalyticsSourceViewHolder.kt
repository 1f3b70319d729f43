/*
 * Fills one analytics source row with the localized title, a subtitle of listing count and days on
 * market, the source icon, and the average price per area unit.
 */
package com.lorvidor.fizbot.ui.lists.analyticsSource

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper

class AnalyticsSourceViewHolder(view: View): RecyclerView.ViewHolder(view) {
  private val sourceIcon = view.findViewById<ImageView>(R.id.sourceIcon)
  private val titleText = view.findViewById<TextView>(R.id.titleText)
  private val subTitleText = view.findViewById<TextView>(R.id.subTitleText)
  private val priceText = view.findViewById<TextView>(R.id.priceText)

  fun bindItems(item: AnalyticsSource){
    titleText.text = LanguageHelper.get(item.title)
    // The count and the days are joined by a bar with spaces around it. For example, 12 and 40
    // give "12 <listing>  |  40 <day>", using the localized words.
    subTitleText.text = "${item.similarCount} ${LanguageHelper.get(R.string.shared_listing)}" +
        "    |   ${item.similarDaysOnMarket} ${LanguageHelper.get(R.string.shared_day)}"

    sourceIcon.setImageResource(item.icon)
    // Falls back to square metres when no area symbol is given
    priceText.text = "${PriceHelper.formatPrice(item.avgM2Price.toString(), item.priceCurrencySymbol)}${if (item.areaSymbol?.trim().isNullOrEmpty()) "/m²" else item.areaSymbol}"
  }
}
