/*
 * Renders one compact listing row: its number, days on market, area, price per area unit, total
 * price and a thumbnail. bindItems fills every field from a Listing and the adapter's state. It
 * then restyles the views so the selected row and the column named by ListingRowType stand out.
 * All style changes sit behind an API 23 check, because setTextAppearance(int) does not exist on
 * older releases. Below API 23, text keeps the styling it already has.
 */
package com.lorvidor.fizbot.ui.lists.listingShortRow

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.ListingRowType

class ListingShortRowViewHolder(view: View) : RecyclerView.ViewHolder(view){
    private var txtRow: TextView = view.findViewById<TextView>(R.id.txtRow)
    private var txtDaysOnMarket: TextView = view.findViewById<TextView>(R.id.txtDaysOnMarket)
    private var txtArea: TextView = view.findViewById<TextView>(R.id.txtArea)
    private var txtAreaPrice: TextView = view.findViewById<TextView>(R.id.txtAreaPrice)
    private var txtPrice: TextView = view.findViewById<TextView>(R.id.txtPrice)
    private var imgImage: SimpleDraweeView = view.findViewById<SimpleDraweeView>(R.id.imgListing)
    /**
     * This overlay is visible only when isSelectedRow is true and is hidden again for every other
     * bind, so a recycled row does not keep an old highlight.
     */
    private var  lnrSelected: LinearLayout = view.findViewById(R.id.selectedView)

    fun bindItems(item : Listing,index : Int, rowType: ListingRowType,context: Context,isSelectedRow : Boolean) {

        if (isSelectedRow) {
            lnrSelected.visibility = View.VISIBLE
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                txtRow.setTextAppearance(R.style.Body14GSB)
            }
        } else {
            lnrSelected.visibility = View.GONE
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                txtRow.setTextAppearance(R.style.Body14GR)
            }
        }
        // Numbering is 1-based, so index 0 shows as "1.".
        txtRow.text = (index + 1).toString() + "."
        // A null daysOnMarket shows as 0 followed by the localized short day label.
        txtDaysOnMarket.text = "${item.daysOnMarket ?: 0}" + R.string.shared_day_short.localized()
        // Number and unit are joined with no space, e.g. netArea 85 with areaSymbol "m²" gives
        // "85m²", and a null area gives "0" plus the symbol.
        txtArea.text = "${item.netArea ?: 0}${item.areaSymbol ?: ""}"
        // Price per area is shown only when analyticsDetail exists; otherwise the field shows "--"
        // even if m2Price is set.
        if (item.analyticsDetail != null) {
            var m2Price = item.m2Price ?: 0.0
            // The price is formatted with a "currency/area" unit label, that label is cut from the
            // result by replace, and the currency symbol is put in front followed by a space; a
            // null m2Price is formatted as "0.0".
            txtAreaPrice.text = "${item.priceCurrencySymbol ?: ""} ${PriceHelper.formatPrice(m2Price.toString(),"${item.priceCurrencySymbol ?: ""}/${item.areaSymbol ?: ""}").replace("${item.priceCurrencySymbol ?: ""}/${item.areaSymbol ?: ""}","")}"
        } else {
            txtAreaPrice.text = "--"
        }
        // It uses the same pattern as the per-area price: every copy of the currency symbol is
        // removed from the formatted text and one is put in front. A null price is passed to
        // formatPrice as an empty string.
        txtPrice.text = "${item.priceCurrencySymbol ?: ""} ${PriceHelper.formatPrice(item.price?.toString() ?: "",item.priceCurrencySymbol ?: "").replace(item.priceCurrencySymbol ?: "","")}"
        // A null or empty image list shows the bundled placeholder; otherwise only the first
        // image's url is loaded, and a null url is passed as an empty string.
        if (item.images?.size ?: 0 == 0) {
            imgImage.setActualImageResource(R.drawable.emptyimagesmall)
        } else {
            imgImage.setImageURI(item.images?.first()?.url ?: "")
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Each branch gives the emphasised field the Body12GSB style and the m120 color
            // resource, and the other three fields Body12GR with the literal color. Styles are
            // applied before colors so the explicit colors override any color the style sets.
            when (rowType) {
                ListingRowType.Time -> {
                    txtDaysOnMarket.setTextAppearance(R.style.Body12GSB)
                    txtPrice.setTextAppearance(R.style.Body12GR)
                    txtAreaPrice.setTextAppearance(R.style.Body12GR)
                    txtArea.setTextAppearance(R.style.Body12GR)
                    txtDaysOnMarket.setTextColor(ContextCompat.getColor(context, R.color.m120))
                    txtArea.setTextColor(Color.parseColor("#8092A3"))
                    txtPrice.setTextColor(Color.parseColor("#8092A3"))
                    txtAreaPrice.setTextColor(Color.parseColor("#8092A3"))
                }
                ListingRowType.Area -> {
                    txtArea.setTextAppearance(R.style.Body12GSB)
                    txtPrice.setTextAppearance(R.style.Body12GR)
                    txtAreaPrice.setTextAppearance(R.style.Body12GR)
                    txtDaysOnMarket.setTextAppearance(R.style.Body12GR)
                    txtArea.setTextColor(ContextCompat.getColor(context, R.color.m120))
                    txtDaysOnMarket.setTextColor(Color.parseColor("#8092A3"))
                    txtPrice.setTextColor(Color.parseColor("#8092A3"))
                    txtAreaPrice.setTextColor(Color.parseColor("#8092A3"))
                }
                ListingRowType.Price -> {
                    txtPrice.setTextAppearance(R.style.Body12GSB)
                    txtAreaPrice.setTextAppearance(R.style.Body12GR)
                    txtArea.setTextAppearance(R.style.Body12GR)
                    txtDaysOnMarket.setTextAppearance(R.style.Body12GR)
                    txtPrice.setTextColor(ContextCompat.getColor(context, R.color.m120))
                    txtAreaPrice.setTextColor(Color.parseColor("#8092A3"))
                    txtDaysOnMarket.setTextColor(Color.parseColor("#8092A3"))
                    txtArea.setTextColor(Color.parseColor("#8092A3"))
                }
                ListingRowType.AreaPrice ->{
                    txtAreaPrice.setTextAppearance(R.style.Body12GSB)
                    txtPrice.setTextAppearance(R.style.Body12GR)
                    txtArea.setTextAppearance(R.style.Body12GR)
                    txtDaysOnMarket.setTextAppearance(R.style.Body12GR)
                    txtAreaPrice.setTextColor(ContextCompat.getColor(context, R.color.m120))
                    txtDaysOnMarket.setTextColor(Color.parseColor("#8092A3"))
                    txtPrice.setTextColor(Color.parseColor("#8092A3"))
                    txtArea.setTextColor(Color.parseColor("#8092A3"))
                }
                else -> {}
            }
        }
    }
}
