/*
 * Shows one listing's location in three switchable modes: a normal map, a satellite map and a
 * street-level panorama. loadUI reads the listing from the launching intent, wires the tab and
 * zoom buttons, then starts the map through MapHelper. Each tab click restyles all three tab
 * indicators, swaps the visible container, and either applies a map type or requests the panorama
 * asynchronously. Every camera, marker, zoom and panorama call reads listing, so loadUI stops
 * before wiring anything when the intent carries none.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityListingMap : BaseActivity(R.layout.activity_listing_map) ,
    OnStreetViewPanoramaReadyCallback{
    /**
     * Assigned once in loadUI after the intent check. The click lambdas and the callbacks read it
     * later.
     */
    lateinit var listing:Listing
    lateinit var mapHelper:MapHelper
    /**
     * Looked up from the layout on the first street-tab click and reused on later clicks.
     */
    private var streetViewPanoramaFragment: SupportStreetViewPanoramaFragment? = null

    override fun loadUI() {
        super.loadUI()

        mapHelper = MapHelper(this)

        // With no "listing" extra the activity finishes and returns, so no listener or map setup
        // ever runs.
        if (intent.getParcelableExtra<Parcelable?>("listing") == null) {
            finish()
            return
        }

        val listingParc = intent.getParcelableExtra<Parcelable?>("listing")
        listing = listingParc!! as Listing

        // Initial state is the map tab active, which matches the container visibility set near the
        // end of loadUI.
        updateMapStatus(true)
        updateSattelitaStatus(false)
        updateStreetStatus(false)

        findViewById<LinearLayout>(R.id.lnrMap).setOnClickListener {
            updateMapStatus(true)
            updateSattelitaStatus(false)
            updateStreetStatus(false)
            // Runs the map setup again on every click, so afterInitializeMap recenters the camera
            // on the listing at zoom 14.
            initializeMapFragment()
            findViewById<LinearLayout>(R.id.streetViewContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mapViewContainer).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.lnrMapBtns).visibility = View.VISIBLE

            // When MapHelper reports the map is not ready, the type change is retried once after
            // 500 ms on the main looper. Otherwise it applies at once. Both paths skip setMapType
            // when the type already matches.
            if(!mapHelper.isMapInitialized){
                // map not ready yet, apply the type after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    if(mapHelper.getMapType() != GoogleMap.MAP_TYPE_NORMAL){
                        mapHelper.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                    }
                },500)
            }else{
                if(mapHelper.getMapType() != GoogleMap.MAP_TYPE_NORMAL){
                    mapHelper.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                }
            }
        }

        findViewById<LinearLayout>(R.id.lnrSattelite).setOnClickListener {
            updateMapStatus(false)
            updateSattelitaStatus(true)
            updateStreetStatus(false)

            initializeMapFragment()
            findViewById<LinearLayout>(R.id.streetViewContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mapViewContainer).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.lnrMapBtns).visibility = View.VISIBLE

            // Same readiness check and 500 ms deferral as the map tab, but for the satellite type.
            if(!mapHelper.isMapInitialized){
                // map not ready yet, apply the type after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    if(mapHelper.getMapType() != GoogleMap.MAP_TYPE_SATELLITE){
                        mapHelper.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                    }
                },500)
            }else{
                if(mapHelper.getMapType() != GoogleMap.MAP_TYPE_SATELLITE){
                    mapHelper.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                }
            }


        }

        findViewById<LinearLayout>(R.id.lnrStreet).setOnClickListener {
            updateMapStatus(false)
            updateSattelitaStatus(false)
            updateStreetStatus(true)

            findViewById<LinearLayout>(R.id.streetViewContainer).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mapViewContainer).visibility = View.GONE
            // The zoom buttons drive the map only, so they are hidden while the panorama is shown.
            findViewById<RelativeLayout>(R.id.lnrMapBtns).visibility = View.GONE

            // If the layout holds no fragment with this id, the nullable cast yields null and no
            // panorama is requested.
            if (streetViewPanoramaFragment == null) {
                streetViewPanoramaFragment =
                    supportFragmentManager.findFragmentById(R.id.streetviewpanorama) as SupportStreetViewPanoramaFragment?
            }

            if(streetViewPanoramaFragment!=null){
                // The panorama is delivered to onStreetViewPanoramaReady on this activity.
                streetViewPanoramaFragment?.getStreetViewPanoramaAsync(this)
            }

        }

        // Without Google services, only the plain map tab stays reachable.
        if(!Utils.isGoogleServicesEnabled(this)){
            findViewById<LinearLayout>(R.id.lnrSattelite).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnrStreet).visibility = View.GONE
        }

        findViewById<View>(R.id.btnPlus).setOnClickListener {
            // Zoom is centered on the listing's coordinates rather than the current camera target.
            mapHelper.zoomIn(listing.latitude,listing.longitude)
        }

        findViewById<View>(R.id.btnMinus).setOnClickListener {
            mapHelper.zoomOut(listing.latitude,listing.longitude)
        }

        findViewById<LinearLayout>(R.id.streetViewContainer).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mapViewContainer).visibility = View.VISIBLE

        initializeMapFragment()


    }

    fun initializeMapFragment(){
        // Both callbacks handed to MapHelper run afterInitializeMap, so whichever one MapHelper
        // invokes centers the camera and places the marker.
        mapHelper.initializeMapFragment(
            this,
            {
                afterInitializeMap()
            },
            {
                afterInitializeMap()
            }
        )
    }

    private fun afterInitializeMap(){
        // Zoom level 14 is used on every initialization, including re-initializations from tab
        // clicks.
        mapHelper.moveCamera(listing.latitude,listing.longitude,14f)
        mapHelper.addMarker(listing)
    }

    /**
     * true sets the active drawable and text color #1C85E8; false sets the passive drawable and
     * #C4C4C4. Callers pass true to exactly one of the three update methods, so one tab looks
     * selected.
     */
    fun updateMapStatus(status:Boolean){
        if(status){
            findViewById<ImageView>(R.id.imgMap).setImageResource(R.drawable.mapactive)
            findViewById<TextView>(R.id.txtMap).setTextColor(Color.parseColor("#1C85E8"))
        }else{
            findViewById<ImageView>(R.id.imgMap).setImageResource(R.drawable.mappassive)
            findViewById<TextView>(R.id.txtMap).setTextColor(Color.parseColor("#C4C4C4"))
        }
    }

    fun updateSattelitaStatus(status:Boolean){
        if(status){
            findViewById<ImageView>(R.id.imgSattelite).setImageResource(R.drawable.satteliteactive)
            findViewById<TextView>(R.id.txtSattelite).setTextColor(Color.parseColor("#1C85E8"))
        }else{
            findViewById<ImageView>(R.id.imgSattelite).setImageResource(R.drawable.sattelitepassive)
            findViewById<TextView>(R.id.txtSattelite).setTextColor(Color.parseColor("#C4C4C4"))
        }
    }

    fun updateStreetStatus(status:Boolean){
        if(status){
            findViewById<ImageView>(R.id.imgStreet).setImageResource(R.drawable.streetactive)
            findViewById<TextView>(R.id.txtStreet).setTextColor(Color.parseColor("#1C85E8"))
        }else{
            findViewById<ImageView>(R.id.imgStreet).setImageResource(R.drawable.streetpassive)
            findViewById<TextView>(R.id.txtStreet).setTextColor(Color.parseColor("#C4C4C4"))
        }
    }

    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama?) {
        // Null coordinates fall back to 0.0. For example, a null latitude with longitude 29.0
        // positions the panorama at LatLng(0.0, 29.0).
        val lat = listing.latitude ?: 0.0
        val lng = listing.longitude ?: 0.0
        val position = LatLng(lat, lng)
        panorama?.setPosition(position)
    }
}
