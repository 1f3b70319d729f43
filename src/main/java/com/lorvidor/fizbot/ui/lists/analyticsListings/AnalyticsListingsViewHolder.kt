/*
 * Fills a six-column table row for one Listing: row number, a room or type label, net area, days
 * on market, percent change from the first price, and price per area unit. Passive listings get a
 * soft red background. Missing numbers are read as zero and missing text as empty.
 */
package com.lorvidor.fizbot.ui.lists.analyticsListings

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages

class AnalyticsListingsViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val columnFirst : TextView = view.findViewById(R.id.column_first)
    private val columnSecond : TextView = view.findViewById(R.id.column_second)
    private val columnThird : TextView = view.findViewById(R.id.column_third)
    private val columnFourth : TextView = view.findViewById(R.id.column_fourth)
    private val columnFifth : TextView = view.findViewById(R.id.column_fifth)
    private val columnSixth : TextView = view.findViewById(R.id.column_sixth)
    private val cardContainer : LinearLayout = view.findViewById(R.id.card_container)


    @SuppressLint("SetTextI18n")
    fun bindItems(position: Int , item : Listing , context: Context){

        // Both branches set a colour because recycled rows would otherwise keep the previous
        // listing's background.
        if(item.isPassive){
            cardContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.red_soft))
        }else{
            cardContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        columnFirst.text = (position + 1).toString()


        // Category 1 shows rooms and saloons, so 3 and 1 give "3+1". Other categories show
        // categoryType. A name longer than ten characters is cut to its first nine plus "...", so
        // a 12-character name shows 9 characters and "...", while a 10-character name is shown
        // whole.
        if(item.categoryId != 1){
            val propertyName = item.categoryType ?: ""
            var limit = propertyName.count()
            if(limit > 10){
                limit = 9
                columnSecond.text = propertyName.substring(0 , limit ) + "..."
            }else{
                columnSecond.text = propertyName
            }
        }else{
            columnSecond.text = (item.room ?: 0).toString() + "+" + (item.saloonCount ?: 0).toString()
        }


        val square = (item.netArea ?: 0).toString() + (item.areaSymbol ?: "")
        // The price is truncated to Int before firstPrice is subtracted, so price 110000.0 and
        // firstPrice 100000 give a difference of 10000.
        val difference = (item.price?.toInt() ?: 0).toLong() - (item.firstPrice ?: 0)

        // The change is shown only when the price moved and firstPrice is non-zero, which also
        // keeps the division off zero. For example, 10000 / 100000 * 100 = 10 shows "%10" in red
        // for a rise, and the same drop shows "%10" in green.
        if(difference != 0L && (item.firstPrice ?: 0).toLong() != 0L){
            val priceGap = Math.abs((difference.toDouble() / (item.firstPrice ?: 0))*100)
            columnFifth.text = "%" + priceGap.toInt()

            if(difference > 0L){
                columnFifth.setTextColor(ContextCompat.getColor(context, R.color.red))
            }else{
                columnFifth.setTextColor(ContextCompat.getColor(context, R.color.green))
            }

        }else{
            // The neutral colour is set explicitly so that a recycled row does not keep red or
            // green from an earlier listing.
            columnFifth.setTextColor(ContextCompat.getColor(context, R.color.m100))
            columnFifth.text = "--"
        }


        columnThird.text = square

        val dayText = context.getLanguages(R.string.shared_day_short)
        columnFourth.text = (item.daysOnMarket ?: 0).toString() + " " + dayText

        val pricePerM2 = try {
            // A zero area gives 0 instead of dividing, while price 200000.0 over netArea 100 gives
            // 2000.0. Any error thrown while computing also falls back to 0.
            if ((item.netArea ?: 0).toDouble() == 0.0) 0 else (item.price ?: 0.0) / (item.netArea ?: 0)
        }catch (error:Throwable){
            0
        }

        val m2Title = item.areaSymbol
        // The suffix uses the listing's own area symbol and falls back to "/m²" when it is null or
        // empty.
        val areaTitle = if (!m2Title.isNullOrEmpty()){
                            "/$m2Title"
                        }else{
                            "/m²"
                        }

        columnSixth.text = PriceHelper.formatPrice(pricePerM2.toString(), item.priceCurrencySymbol ?: "") + areaTitle


    }

}
