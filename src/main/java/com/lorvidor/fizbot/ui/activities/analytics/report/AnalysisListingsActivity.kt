/*
 * Shows an analytics report page for one source taken from the shared AnalyticsServices state.
 * loadUI closes the page unless both source and data are set; otherwise it refetches the source's
 * listings by id. A successful fetch fills the header texts and a list of listings sorted by
 * m2Price. The map icon writes the fetched listings back to AnalyticsServices.listings and opens
 * AnalysisMapActivity with the translated title.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsSource
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.MapCardDialog
import com.lorvidor.fizbot.ui.lists.analyticsListings.AnalyticsListingsAdapter

class AnalysisListingsActivity : BaseActivity(R.layout.activity_analysis_listings) {
    
    // MARK: - Properties
    
    private lateinit var adapter: AnalyticsListingsAdapter
    
    // MARK: - Variables
    
    private lateinit var data: AnalyticsSource
    
    // MARK: - Initialize Methods
    
    override fun loadUI() {
        super.loadUI()
        
        if (AnalyticsServices.source != null && AnalyticsServices.data != null) {
            // data is the same object as AnalyticsServices.source, so the listings assigned in
            // getListings also change the shared source.
            data = AnalyticsServices.source ?: AnalyticsSource()
            getListings()
        } else {
            finish()
        }
    }
    
    private fun getListings() {
        startLoading()
        
        // Get listings from data
        listingService.getListingsById(data.listings, 1) { response ->
            runOnUiThread {
                finishLoading()
                
                if (response.status) {
                    // A null response body becomes an empty list, and the page still renders with
                    // no rows.
                    data.listings = ArrayList(response.data ?: emptyList())
                    updateUI()
                } else {
                    // On failure the alert's completion closes the page, so updateUI is never
                    // reached.
                    showErrorAlert(completion = { finish() })
                }
            }
        }
    }
    
    private fun updateUI() {
        // Set icon
        findViewById<ImageView>(R.id.iconImage).setImageResource(data.icon)
        
        // Set texts
        findViewById<TextView>(R.id.titleText).text = getLanguages(data.title)
        findViewById<TextView>(R.id.descriptionText).text = getLanguages(data.description)
        findViewById<TextView>(R.id.listingCountText).text = "${data.similarCount} ${getLanguages(R.string.shared_listing)}"
        findViewById<TextView>(R.id.avgDayText).text = "${data.similarDaysOnMarket} ${getLanguages(R.string.shared_day)}"
        findViewById<TextView>(R.id.avgPriceText).text = PriceHelper.formatPrice(data.avgM2Price.toString(), data.priceCurrencySymbol)
        
        // Sort and setup listings
        val sortedListings = data.listings.sortedBy { it.m2Price?.toInt() ?: 0 }
        // sortedBy orders ascending on m2Price converted with toInt, with a missing price counted
        // as 0: prices 1500, null and 900 give the order null, 900, 1500. Only the adapter gets
        // this sorted copy, and data.listings keeps the fetched order.
        adapter = AnalyticsListingsAdapter(ArrayList(sortedListings), this) { listing ->
            MapCardDialog().showDialog(listing)
        }
        
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        
        // Set map icon click listener
        findViewById<ImageView>(R.id.mapIcon).setOnClickListener {
            onMapClicked()
        }
    }
    
    // MARK: - Button Click Listeners
    
    private fun onMapClicked() {
        // The map page refetches these shared listings by id and closes itself if they are null.
        AnalyticsServices.listings = data.listings
        // The map page reads this text from its intent under the same "title" key.
        putExtra("title", getLanguages(data.title))
        changePage(AnalysisMapActivity::class.java)
    }
}
