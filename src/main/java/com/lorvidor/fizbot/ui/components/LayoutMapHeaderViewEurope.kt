/*
 * A map header bar that lets the user jump to their current location, switch between normal and
 * satellite map types, and search for a place with the Places autocomplete screen. Every map
 * action goes through a MapHelper passed in with setMapHelper, so clicks do nothing useful until
 * it is set. A search runs in two steps: locationSearch starts the autocomplete activity, and the
 * hosting Activity must pass its result back through onMapSearchActivityResult. The optional
 * listener is told about a finished location jump or search 100 ms later, on the main thread.
 */
package com.lorvidor.fizbot.ui.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresPermission
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.helpers.utils.getLanguages

class LayoutMapHeaderViewEurope : LinearLayout {
    interface MapHeaderViewListener {
        fun onCurrentLocationComplete()
        fun onMapSearchedComplete()
    }

    /**
     * Optional; each use first checks isInitialized, so callbacks are skipped until
     * setMapHeaderViewListener is called.
     */
    private lateinit var mapHeaderViewListener: MapHeaderViewListener

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_map_header_view, this)

        findViewById<RelativeLayout>(R.id.locationView).setOnClickListener(object : OnClickListener {
            @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
            override fun onClick(v: View?) {
                // This runs before the mapHelper check, so the label is reset to the localized
                // "search on map" text, replacing any address from an earlier search, even when no
                // helper is set.
                findViewById<TextView>(R.id.locationTextView).text = context?.getLanguages(R.string.smart_map_page_search_on_map)
                if (mapHelper == null) return

                // The move only happens when the helper has a permission callback; the current
                // zoom is truncated to Int, so 15.7 becomes 15.
                val onMapRequestPermission = mapHelper?.onMapRequestPermission
                if (onMapRequestPermission != null) {
                    mapHelper?.moveToCurrentLocation(mapHelper?.getCurrentZoomLevel()?.toInt(), onMapRequestPermission)
                }


               // The callback is posted whether or not moveToCurrentLocation ran above, as long as
               // mapHelper is set.
               if (::mapHeaderViewListener.isInitialized) {
                   Handler(Looper.getMainLooper()).postDelayed({
                       mapHeaderViewListener.onCurrentLocationComplete()
                   }, 100)
               }
            }
        })

        findViewById<CardView>(R.id.mapView).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                onMapTypeChange()
            }
        })

        findViewById<TextView>(R.id.locationTextView).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                locationSearch()
            }
        })



        // The map-type toggle card is hidden when Google services are unavailable; the other
        // controls stay visible.
        if (!Utils.isGoogleServicesEnabled(context!!)) {
            findViewById<CardView>(R.id.mapView).visibility = GONE
        }
    }


    /**
     * Starts as null; the click handlers return early or fail silently until the host supplies a
     * helper.
     */
    private var mapHelper: MapHelper? = null

    fun setMapHelper(mapHelper: MapHelper) {
        this.mapHelper = mapHelper
    }

    fun setMapHeaderViewListener(listener: MapHeaderViewListener) {
        this.mapHeaderViewListener = listener
    }

    /**
     * Switches between two states: a normal map becomes satellite and the card gets the m40
     * colour, while any other type becomes normal with a transparent card. Any exception is
     * swallowed, so the tap is simply ignored.
     */
    private fun onMapTypeChange() {
        try {
            if (mapHelper == null) return

            mapHelper?.setMapType(if (mapHelper?.getMapType() == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL)
            if (mapHelper!!.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                findViewById<CardView>(R.id.mapView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            } else {
                findViewById<CardView>(R.id.mapView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.m40))
            }
        } catch (e: Throwable) { }
    }

    /**
     * If mapHelper or either current coordinate is null, the !! throws, the catch swallows it, and
     * no search screen opens.
     */
    private fun locationSearch() {
        try {
            val ne = LatLng(mapHelper?.currentLatitude!!, mapHelper?.currentLongitude!!)
            val sw = LatLng(mapHelper?.currentLatitude!!, mapHelper?.currentLongitude!!)

            // Bias autocomplete results toward the current map position
            val bounds = RectangularBounds.newInstance(ne, sw)

            // onMapSearchActivityResult reads LAT_LNG and ADDRESS from the returned place, so both
            // fields must stay in this list.
            val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
            // The result goes to the hosting Activity under PLACE_AUTOCOMPLETE_REQUEST_CODE. If the
            // context is not an Activity, nothing is started.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields).setLocationBias(bounds).build(context)
            (context as? Activity)?.startActivityForResult(intent, StaticVariables.PLACE_AUTOCOMPLETE_REQUEST_CODE)
        } catch (e: Throwable) { }
    }

    /**
     * Ignores the call when data is null, the request code differs, the result is not RESULT_OK,
     * the status is not success, or the place has no coordinates. Otherwise it moves the camera to
     * the place at the current zoom, shows its address, and notifies the listener.
     */
    fun onMapSearchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return

        if (requestCode == StaticVariables.PLACE_AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val status = Autocomplete.getStatusFromIntent(data)
            if (status.statusCode != Status.RESULT_SUCCESS.statusCode) return

            val place = Autocomplete.getPlaceFromIntent(data)
            if (place.latLng == null) return
            if (mapHelper != null) {
                mapHelper?.moveCamera(place.latLng?.latitude, place.latLng?.longitude, mapHelper?.getCurrentZoomLevel())
            }
            findViewById<TextView>(R.id.locationTextView).text = place.address

            if (::mapHeaderViewListener.isInitialized) {
                Handler(Looper.getMainLooper()).postDelayed({
                    mapHeaderViewListener.onMapSearchedComplete()
                }, 100)
            }
        }
    }
}
