/*
 * Shows a price analysis screen for a single listing received through the intent. It compares the
 * listing's price with an average, both as a total and per square metre, and lists comparable
 * listings grouped by source. loadUI checks the intent extra, builds the expandable row adapter
 * and the map button, then calls updateUI. updateUI fills the footer, the percentage label and the
 * toggle cards, then starts getListings. The fetched listings replace matching entries in place
 * inside listing.analyticsDetail.sources, so the adapter and the map screen both read from that
 * shared mutable structure.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.ui.components.LayoutListingFooterView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.analysisRow.AnalysisRowAdapter

class ActivityListingPriceAnalysis : BaseActivity(R.layout.activity_listing_price_analysis) {

    private lateinit var analysisRowAdapter: AnalysisRowAdapter
    lateinit var listing: Listing
    /**
     * Filled only by a successful fetch in getListings, and items are appended rather than
     * replaced; openMap does nothing while it is empty.
     */
    private var listings: ArrayList<Listing> = arrayListOf()

    override fun loadUI() {
        super.loadUI()

        // Returning right after finish keeps the lateinit listing from being read unassigned by
        // updateUI.
        if (intent.getParcelableExtra<Listing?>("listing") == null) {
            finish()
            return
        }
        listing = intent.getParcelableExtra<Listing?>("listing")!!

        // The click callback flips isOpened on the first row whose type matches the clicked row,
        // then rebinds every row. If two rows share a type, only the first one ever toggles.
        analysisRowAdapter = AnalysisRowAdapter(listOf(), this) {
            analysisRowAdapter.list.first { row -> row.type == it.type }.isOpened = !analysisRowAdapter.list.first { row -> row.type == it.type }.isOpened
            analysisRowAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = analysisRowAdapter

        findViewById<ImageView>(R.id.btnMap).setOnClickListener {
            openMap()
        }

        updateUI()
    }

    fun updateUI(){
        findViewById<LayoutListingFooterView>(R.id.listingFooterView).fragmentActivity = this
        findViewById<LayoutListingFooterView>(R.id.listingFooterView).listing = listing

        // The ratio is scaled to a percent and truncated toward zero. For example, -0.153 becomes
        // -15 and shows "%15" with the down text in green, while 0.2 shows "%20" with the up text
        // in red. A missing analyticsDetail gives 0 and takes the up branch.
        val analysisRate = ((listing.analyticsDetail?.ratio ?: 0.0) * 100).toInt()
        if (analysisRate < 0) {
            findViewById<TextView>(R.id.txtAnalysisRate).text = "%${analysisRate * -1} ${R.string.listing_detail_analysis_page_down.localized()}"
            findViewById<TextView>(R.id.txtAnalysisRate).setTextColor(Color.parseColor("#04CD18"))
        } else {
            findViewById<TextView>(R.id.txtAnalysisRate).text = "%$analysisRate ${R.string.listing_detail_analysis_page_up.localized()}"
            findViewById<TextView>(R.id.txtAnalysisRate).setTextColor(Color.parseColor("#FF0800"))
        }

        findViewById<TextView>(R.id.txtCurrency).text = utilPreferences.getCurrencyValue() ?: ""
        findViewById<CardView>(R.id.squareCardView).setOnClickListener { squareSelect(true) }
        findViewById<CardView>(R.id.priceCardView).setOnClickListener { squareSelect(false) }

        // Starts in total price mode every time updateUI runs.
        squareSelect(false)

        getListings()
    }

    /**
     * Highlights the chosen card (white, elevation 1, radius 24) and flattens the other, then
     * shows either total prices or per square metre prices.
     */
    private fun squareSelect(isSquare: Boolean) {
        if (!isSquare)
        {
            findViewById<CardView>(R.id.squareCardView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            findViewById<CardView>(R.id.squareCardView).cardElevation = 0.0F
            findViewById<CardView>(R.id.squareCardView).radius = 0.0F

            findViewById<CardView>(R.id.priceCardView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            findViewById<CardView>(R.id.priceCardView).cardElevation = 1.0F
            findViewById<CardView>(R.id.priceCardView).radius = 24.0F


            // formatPrice gets the symbol, but the symbol is then stripped from its output and put
            // at the front with a space, so it appears once and leading. A missing value passes an
            // empty string to formatPrice.
            findViewById<TextView>(R.id.txtAnalysisAvg).text = "${listing.priceCurrencySymbol ?: ""} ${PriceHelper.formatPrice((listing.analyticsDetail?.avgPrice?.toString() ?: ""), listing.priceCurrencySymbol ?: "").replace(listing.priceCurrencySymbol ?: "", "")}"
            findViewById<TextView>(R.id.txtListingPrice).text = "${listing.priceCurrencySymbol ?: ""} ${PriceHelper.formatPrice((listing.price?.toString() ?: ""), listing.priceCurrencySymbol ?: "").replace(listing.priceCurrencySymbol ?: "", "")}"
        }
        else{
            findViewById<CardView>(R.id.squareCardView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            findViewById<CardView>(R.id.squareCardView).cardElevation = 1.0F
            findViewById<CardView>(R.id.squareCardView).radius = 24.0F

            findViewById<CardView>(R.id.priceCardView).setCardBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            findViewById<CardView>(R.id.priceCardView).cardElevation = 0.0F
            findViewById<CardView>(R.id.priceCardView).radius = 0.0F

            findViewById<TextView>(R.id.txtAnalysisAvg).text = "${listing.priceCurrencySymbol ?: ""} ${PriceHelper.formatPrice((listing.analyticsDetail?.avgM2Price?.toString() ?: ""), listing.priceCurrencySymbol ?: "").replace(listing.priceCurrencySymbol ?: "", "")}"
            findViewById<TextView>(R.id.txtListingPrice).text = "${listing.priceCurrencySymbol ?: ""} ${PriceHelper.formatPrice((listing.m2Price?.toString() ?: ""), listing.priceCurrencySymbol ?: "").replace(listing.priceCurrencySymbol ?: "", "")}"

        }
    }

    private fun openMap() {
        if (listings.isEmpty()) return
        val intent = Intent(this, ActivityListingMapListings::class.java)
        intent.putExtra("listing", listing)
        // Only ids are sent, so the map screen receives identifiers rather than the fetched
        // objects.
        intent.putIntegerArrayListExtra("listingIdList", ArrayList(listings.map { it.id }))
        startActivity(intent)
    }

    private fun getListings() {
        startLoading()

        // Collects ids from every source, skipping null ids and keeping duplicates.
        var listingIdList = arrayListOf<Int>()
        listing.analyticsDetail?.sources?.forEach { source -> source.listings.forEach { sourceListing ->
            if (sourceListing.id != null) listingIdList.add(sourceListing.id!!) }
        }

        listingService.getListingsByIdList(listingIdList) { it ->
            runOnUiThread {
                finishLoading()
                if (it.status && it.data != null) {
                    it.data?.forEach { fetched-> //Gelen ilan detayları listingte var ise value update edilir.
                        listing.analyticsDetail?.sources?.forEach { source ->
                            val index = source.listings.indexOfFirst { sourceListing-> sourceListing.id == fetched.id }
                            // Only the first entry with that id is replaced in each source, and
                            // source.listings must be mutable for this assignment.
                            if (index != -1) source.listings[index] = fetched
                        }
                    }

                    // Adds every source entry to listings, including entries the response did not
                    // return.
                    listing.analyticsDetail?.sources?.forEach { source ->
                        listings.addAll(source.listings)
                    }
                }

                // Runs on failure too, so the rows then show the listings exactly as they came in
                // the intent.
                analysisRowAdapter.list = listing.analyticsDetail?.sources ?: listOf()
                analysisRowAdapter.notifyDataSetChanged()
            }
        }
    }

}
