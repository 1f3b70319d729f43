package com.lorvidor.fizbot.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.utils.PriceHelper

/**
 * The listing card of list rows and the map popup. Its trash, star and undo icons are looked up
 * and wired by the holder of the card.
 */
class LayoutListingCardView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var pageType: ListingPageType? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.component_listing_card_view, this)
    }

    /**
     * Must be called before setListing, which reads it.
     */
    fun setListingPageType(listingPageType: ListingPageType?) {
        pageType = listingPageType
    }

    fun setListing(listing: Listing) {
        findViewById<SimpleDraweeView>(R.id.imgListing).setImageURI(listing.coverImageUrl ?: "")
        findViewById<TextView>(R.id.txtOwnerType).text = listing.ownerType ?: ""

        // -1 marks days on market as unknown, so the badge is hidden.
        val days = listing.daysOnMarket ?: 0
        val daysText = findViewById<TextView>(R.id.txtDaysOnMarket)
        daysText.visibility = if (days < 0) View.GONE else View.VISIBLE
        daysText.text = when (days) {
            0 -> R.string.shared_today.localized()
            1 -> R.string.shared_yestarday.localized()
            else -> "$days ${R.string.shared_day.localized()}"
        }

        findViewById<TextView>(R.id.txtTitle).text = listing.title ?: ""
        findViewById<TextView>(R.id.txtLocation).text = "${listing.county ?: ""} / ${listing.district ?: ""}"
        var detail = "${listing.tenure ?: ""} | ${listing.categoryType ?: ""} | ${listing.netArea ?: 0}${listing.areaSymbol ?: ""}"
        if (listing.isResidencial()) {
            detail += " | ${listing.room ?: 0} + ${listing.saloonCount ?: 0}"
        }
        findViewById<TextView>(R.id.txtDetail).text = detail

        // Same layout as the detail page: the symbol is moved in front of the formatted number.
        val priceString = PriceHelper.formatPrice(
            listing.price?.toString() ?: "",
            listing.priceCurrencySymbol ?: ""
        ).replace(listing.priceCurrencySymbol ?: "", "")
        findViewById<TextView>(R.id.txtPrice).text = "${listing.priceCurrencySymbol ?: ""} $priceString"

        val percent = listing.priceChangePercent ?: 0
        val changeImage = findViewById<ImageView>(R.id.imgPriceChange)
        val changeText = findViewById<TextView>(R.id.txtPriceChange)
        changeImage.visibility = if (percent == 0) View.GONE else View.VISIBLE
        changeText.visibility = changeImage.visibility
        if (percent != 0) {
            changeImage.setImageResource(if (percent > 0) R.drawable.priceup else R.drawable.pricedown)
            changeText.setTextColor(Color.parseColor(if (percent > 0) "#FF0800" else "#04CD18"))
            changeText.text = "%${Math.abs(percent)}"
        }

        findViewById<ImageView>(R.id.imgStar)
            .setImageResource(if (listing.isFollowed) R.drawable.starfill else R.drawable.star)

        // An archived listing offers undo in place of the trash icon.
        val archived = listing.isNotInterested || pageType == ListingPageType.ExpertAreaArchivedListing
        findViewById<ImageView>(R.id.imgUndo).visibility = if (archived) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imgTrash).visibility = if (archived) View.GONE else View.VISIBLE
    }
}
