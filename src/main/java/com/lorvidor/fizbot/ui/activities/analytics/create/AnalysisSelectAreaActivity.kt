/*
 * Lets the user pick a map point and a radius for a new analysis, looks up a readable area name
 * for that point, and passes the result on to the criteria screen. Both the Google and Huawei map
 * setups send clicks and marker drag-ends to selectLocation. selectLocation stores the coordinates
 * in createAnalytics, redraws the marker and circle, and starts getAddress. The seek bar writes
 * only the radius and resizes the circle already drawn. initializeVariables must run before
 * loadUI, because the map callbacks use the lateinit mapHelper.
 */
package com.lorvidor.fizbot.ui.activities.analytics.create

import android.content.Intent
import android.location.Geocoder
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng as HuaweiMapLatLng
import com.huawei.hms.maps.model.Marker as HuaweiMarker
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.CreateAnalytics
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.BackgroundTaskHelper
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.components.LayoutMapHeaderViewEurope
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.activity_analysis_select_area.*
import java.util.Locale

class AnalysisSelectAreaActivity : BaseActivity(R.layout.activity_analysis_select_area), OnMapRequestPermission {

    private lateinit var mapHelper: MapHelper
    /**
     * Holds the request as it is being built up. Location changes, radius changes and the geocoded
     * area name are all written here, and the continue button sends this object on.
     */
    var createAnalytics = CreateAnalytics()
    /**
     * Fixed zoom used when a point is selected and when moving to the current location. Radius
     * changes use getZoomByRadius instead.
     */
    private var zoom = 14f
    private var geocoder: Geocoder? = null

    override fun initializeVariables() {
        super.initializeVariables()
        mapHelper = MapHelper(this)
        geocoder = Geocoder(applicationContext)
        recordAnalytics(AnalyticsHelper.ANALYTICS_SELECT_AREA_PAGE_VIEW)
    }

    override fun loadUI() {
        super.loadUI()

        // The two lambdas do the same setup, one for a GoogleMap and one for a HuaweiMap. Each
        // handles its own LatLng and Marker types, then calls the shared selectLocation with plain
        // doubles.
        mapHelper.initializeMapFragment(this, {
            afterInitializeMap()

            it.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                override fun onMapClick(lng: LatLng) {
                    selectLocation(lng.latitude, lng.longitude)
                }
            })

            it.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                // Only the end of a drag changes the selection. Intermediate drag events are
                // ignored so the address is not geocoded on every move.
                override fun onMarkerDragEnd(marker: Marker?) {
                    marker?.let { it ->
                        it.position?.let {
                            selectLocation(it.latitude, it.longitude)
                        }
                    }
                }

                override fun onMarkerDrag(p0: Marker?) {

                }

                override fun onMarkerDragStart(p0: Marker?) {

                }


            })
        }, {
            afterInitializeMap()

            it.setOnMapClickListener(object : HuaweiMap.OnMapClickListener {
                override fun onMapClick(lng: HuaweiMapLatLng) {
                    selectLocation(lng.latitude, lng.longitude)
                }
            })

            it.setOnMarkerDragListener(object : HuaweiMap.OnMarkerDragListener {
                override fun onMarkerDragEnd(marker: HuaweiMarker?) {
                    marker?.let { it ->
                        it.position?.let {
                            selectLocation(it.latitude, it.longitude)
                        }
                    }
                }

                override fun onMarkerDrag(p0: HuaweiMarker?) {

                }

                override fun onMarkerDragStart(p0: HuaweiMarker?) {

                }


            })
        })

        // The bar runs from 0 to 1500 m. The increment sets the step for key presses, but touch
        // can still land on any value, so onProgressChanged snaps the value.
        seekBar_range.max = 1500
        seekBar_range.incrementProgressBy(50)
        seekBar_range.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Integer division rounds down to a multiple of 50. For example, progress 1234
                // becomes 24 * 50 = 1200, and 49 becomes 0.
                val realProgress = 50 * (progress / 50)
                createAnalytics.radius = realProgress
                val distanceText: TextView = findViewById(R.id.distanceText)
                distanceText.text = realProgress.toString() + " m"
                // Only the existing circle is resized. The marker stays put and no new geocoding
                // is done, because the center has not changed.
                mapHelper.changeCircleRadius(realProgress)
                runOnUiThread(object : Runnable {
                    override fun run() {
                        mapHelper.moveCamera(
                            createAnalytics.latitude,
                            createAnalytics.longitude,
                            mapHelper.getZoomByRadius(realProgress.toDouble()),
                            true
                        )
                    }
                })
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        continueButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The whole createAnalytics object goes in the extra "data", with whatever
                // coordinates, radius and location it holds when the button is tapped.
                val intent = Intent(this@AnalysisSelectAreaActivity, AnalysisSelectCriteriaActivity::class.java)
                intent.putExtra("data",createAnalytics)
                startActivity(intent)
            }
        })

    }

    fun afterInitializeMap() {
        // The header view gets the same mapHelper before any location is chosen, so it works on
        // this screen's map.
        val layoutMapHeaderView: LayoutMapHeaderViewEurope = findViewById(R.id.map_header_view)
        layoutMapHeaderView.setMapHelper(mapHelper)

        if (intent.getStringExtra("latitude") != null && intent.getStringExtra("longitude") != null) {
            selectLocation(
                intent.getStringExtra("latitude")?.toDouble() ?: 0.0,
                intent.getStringExtra("longitude")?.toDouble() ?: 0.0
            )
        } else {
            mapHelper.moveToCurrentLocation(zoom.toInt(), this, {
                selectLocation(mapHelper.currentLatitude, mapHelper.currentLongitude)
            })
        }
    }

    fun selectLocation(lat: Double, lng: Double) {
        createAnalytics.latitude = lat
        createAnalytics.longitude = lng
        // Clearing first keeps exactly one marker and one circle on the map after each selection.
        mapHelper.clearMap()
        mapHelper.addCmaMarker(lat, lng)
        // The circle uses the current radius, so moving the point keeps the radius chosen earlier
        // with the seek bar.
        mapHelper.addCircle(
            lat,
            lng,
            createAnalytics.radius.toDouble(),
            "",
            3,
            R.color.m100,
            R.color.lghtNavy10
        )
        val distanceText: TextView = findViewById(R.id.distanceText)
        distanceText.text = createAnalytics.radius.toString() + "m"
        // The camera uses the fixed zoom here, not the radius-based zoom used by the seek bar.
        mapHelper.moveCamera(lat, lng, zoom)
        getAddress(lat, lng)
    }

    private fun getAddress(lat: Double, lng: Double) {
        // The event is recorded on every selection, including the automatic one made when the map
        // first loads.
        recordAnalytics(AnalyticsHelper.ANALYTICS_SELECT_AREA_SELECT_LOCATION_ACTION)
        startAddressLoading(true)
        object : BackgroundTaskHelper(this) {
            override fun doInBackground() {
                var fullAddressPlusCountry: String = ""
                try {
                    // A new English-locale Geocoder is built for each lookup, so area names come
                    // back in English whatever the device language is. Only the first match is
                    // requested.
                    val addressList = Geocoder(this@AnalysisSelectAreaActivity,
                        Locale.ENGLISH).getFromLocation(lat, lng, 1)

                    if (!CollectionUtils.isEmpty(addressList)) {

                        val address = addressList!![0]
                        val maxAddressLineIndex = address.maxAddressLineIndex
                        // maxAddressLineIndex is -1 when the address has no lines. In that case
                        // fullAddressPlusCountry stays empty.
                        if (maxAddressLineIndex > -1) {
                            var subAdminArea = address.subAdminArea ?: ""
                            val subLocality =
                                if ((address.subLocality == null)) "" else address.subLocality

                            // Builds the label from two parts. Sub-admin area "A" with
                            // sub-locality "B" gives "A / B". Only "B" gives "B". Only "A" gives
                            // "A". Neither gives "--".
                            if (subAdminArea.isEmpty()) {
                                subAdminArea = if (subLocality.isNotEmpty()) {
                                    subLocality
                                } else {
                                    "--"
                                }
                            } else {
                                subAdminArea = if (subLocality.isNotEmpty()) {
                                    "$subAdminArea / $subLocality"
                                } else if (subAdminArea.isEmpty()) {
                                    "--"
                                } else {
                                    subAdminArea
                                }
                            }

                            fullAddressPlusCountry = subAdminArea

                            val locality = address.locality
                            val admin = address.subLocality
                        }
                    }
                        // The location is set after the address check, so an empty geocoder result
                        // clears the previous address on screen and in createAnalytics.
                        this@AnalysisSelectAreaActivity.runOnUiThread(object : Runnable {
                            override fun run() {
                                // Both the field and the view are updated inside runOnUiThread,
                                // because doInBackground runs off the main thread and views must
                                // be touched on the UI thread.
                                createAnalytics.location = fullAddressPlusCountry
                                val locationText: TextView = findViewById(R.id.locationText)
                                locationText.text = fullAddressPlusCountry
                            }
                        })

                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a geocoder error, the previous location is cleared in both the model and
                    // the view, so a stale address never stays next to a new point.
                    this@AnalysisSelectAreaActivity.runOnUiThread(object : Runnable {
                        override fun run() {
                            createAnalytics.location = ""
                            val locationText: TextView = findViewById(R.id.locationText)
                            locationText.text = ""
                        }
                    })
                    startAddressLoading(true)
                }
            }

            override fun onPostExecute() {
                startAddressLoading(false)
            }
        }.execute()

    }

    /**
     * The progress bar and the location text are always shown one at a time. Posting through
     * runOnUiThread lets this be called from the background task.
     */
    fun startAddressLoading(startLoading: Boolean) {
        runOnUiThread(object : Runnable {
            override fun run() {
                val addressProgressBar : ProgressBar = findViewById(R.id.addressProgressBar)
                addressProgressBar.visibility = if(startLoading) View.VISIBLE else View.GONE
                val locationText: TextView = findViewById(R.id.locationText)
                locationText.visibility = if(startLoading) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onMapMoveLocationGetPermission(): Boolean {
        // isReturned tells apart a permission result that arrives while checkAndRequestPermission
        // is still running from one that arrives later. An early result is only returned to the
        // caller. A later grant moves the map to the current location here, while the method has
        // already returned false.
        var isGranded = false
        var isReturned = false
        permissionHelper.checkAndRequestPermission(
            PermissionType.ACCESS_FINE_LOCATION
        ) { permissionResult: Boolean ->
            isGranded = permissionResult
            if (permissionResult && isReturned) mapHelper.moveToCurrentLocation(zoom.toInt(), this) {
                selectLocation(mapHelper.currentLatitude, mapHelper.currentLongitude)
            }
        }
        isReturned = true
        return isGranded
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val layoutMapHeaderView: LayoutMapHeaderViewEurope = findViewById(R.id.map_header_view)
        // Results are forwarded to the header view, which handles map search results itself.
        layoutMapHeaderView.onMapSearchActivityResult(requestCode, resultCode, data)
    }
}
