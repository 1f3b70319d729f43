/*
 * Draws the circle described by AnalyticsServices.data on a map and marks the listings whose ids
 * are in AnalyticsServices.listings. Both values are left in shared state by the listings page,
 * and the page closes if either is missing. Once the map is ready it draws the circle and moves
 * the camera. It then refetches the listings, stores the result back in the shared state and adds
 * markers from it.
 */
package com.lorvidor.fizbot.ui.activities.analytics.report

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity

class AnalysisMapActivity : BaseActivity(R.layout.activity_analysis_map) {
    
    // MARK: - Properties
    
    private lateinit var mapHelper: MapHelper
    
    // MARK: - Initialize Methods
    
    override fun initializeVariables() {
        super.initializeVariables()
        
        // loadUI calls into this field, and a lateinit field throws if it is read before
        // assignment.
        mapHelper = MapHelper(this)
    }
    
    override fun loadUI() {
        super.loadUI()
        
        intent?.getStringExtra("title")?.let { title ->
            findViewById<LayoutToolBarView>(R.id.toolBarView).title = title
        }
        
        if (AnalyticsServices.data != null && AnalyticsServices.listings != null) {
            // Initialize map (Google or Huawei)
            mapHelper.initializeMapFragment(this, {
                // Both callbacks lead to the same step, so setup continues the same way whichever
                // one fires.
                afterInitializeMap()
            }, {
                afterInitializeMap()
            })
        } else {
            finish()
        }
    }
    
    private fun afterInitializeMap() {
        // Draw circle and move camera
        AnalyticsServices.data?.let { data ->
            mapHelper.addCircle(data.latitude, data.longitude, data.radius, "", 3, R.color.m100, R.color.lghtNavy10)
            
            val zoom = mapHelper.getZoomByRadius(data.radius)
            mapHelper.moveCamera(data.latitude, data.longitude, zoom, true)
            
            getListings()
        }
    }
    
    private fun getListings() {
        startLoading()
        
        // Get listings by id
        val listings = AnalyticsServices.listings ?: emptyList()
        listingService.getListingsById(listings, 1) { response ->
            runOnUiThread {
                finishLoading()
                
                if (response.status) {
                    // The fetched result replaces the shared id list, and loadMarkers reads it
                    // back from there.
                    AnalyticsServices.listings = response.data ?: emptyList()
                    loadMarkers()
                } else {
                    showErrorAlert(completion = { finish() })
                }
            }
        }
    }
    
    private fun loadMarkers() {
        val listings = AnalyticsServices.listings ?: emptyList()
        mapHelper.addMarkers(listings)
    }
}
