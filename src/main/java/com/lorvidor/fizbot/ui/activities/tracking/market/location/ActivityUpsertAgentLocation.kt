/*
 * Lets the user pick a point on a Google or Huawei map, set a radius of up to 1500 m, choose
 * listing filters with toggles, and save this as a new or existing agent location through
 * agentLocationService. initializeVariables reads an optional locationId, which selects edit mode;
 * loadUI wires the map and controls. Once the map is ready, afterInitializeMap fetches the saved
 * locations and draws them as faint circles, and in edit mode it loads the edited location into
 * the form. Map clicks redraw the selection in red. Save validates inputGeoLocation, copies the
 * toggle states into it, then updates or creates; on success it posts a sticky GeoLocationEvent
 * and closes.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market.location

import android.content.Intent
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton

import com.google.android.gms.maps.GoogleMap
import com.huawei.hms.maps.HuaweiMap
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.data.model.location.InputGeoLocation
import com.lorvidor.fizbot.events.GeoLocationEvent
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.components.LayoutMapHeaderViewEurope
import com.lorvidor.fizbot.ui.core.BaseActivity

import org.greenrobot.eventbus.EventBus

class ActivityUpsertAgentLocation : BaseActivity(R.layout.activity_select_agent_location) ,
    OnMapRequestPermission {
    private lateinit var mapHelper: MapHelper
    private lateinit var inputGeoLocation: InputGeoLocation
    /**
     * The other saved locations, drawn as background circles. This list is replaced on each fetch,
     * and in edit mode it excludes the location being edited.
     */
    private var data: ArrayList<GeoLocation> = ArrayList()

    override fun initializeVariables() {
        super.initializeVariables()
        mapHelper = MapHelper(this)
        inputGeoLocation = InputGeoLocation()
        // An empty locationId means create mode; both the save handler and getAgentLocations
        // branch on isNotEmpty.
        if (intent.getStringExtra("locationId") != null) {
            inputGeoLocation.locationId = intent.getStringExtra("locationId") ?: ""
        }

    }

    override fun loadUI() {
        super.loadUI()

        // Both provider callbacks register the same click handler and call afterInitializeMap, so
        // fetching locations waits until whichever map is available is ready.
        mapHelper.initializeMapFragment( this,
        {googleMap: GoogleMap ->
            googleMap.setOnMapClickListener {
                onMapClicked(it.latitude,it.longitude)
            }
            afterInitializeMap()
        }
        ,{hMap: HuaweiMap->
            hMap.setOnMapClickListener {
                onMapClicked(it.latitude,it.longitude)
            }
            afterInitializeMap()

        })


        findViewById<Button>(R.id.button_cancel).setOnClickListener {
            finish()
        }
        // incrementProgressBy only sets the keyboard step; dragging can still produce any value
        // from 0 to 1500, which is why range is rounded below.
        findViewById<SeekBar>(R.id.seekBar_range).max = 1500


        findViewById<SeekBar>(R.id.seekBar_range).incrementProgressBy(50)
        findViewById<SeekBar>(R.id.seekBar_range).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // No point has been picked while either coordinate is still 0.0, so the change is
                // rejected with a toast. The SeekBar still keeps the new progress, and
                // onMapClicked reads it later.
                if (inputGeoLocation.latitude == 0.0 || inputGeoLocation.longitude == 0.0) {
                    showToastMessage(
                        getLanguages(R.string.expert_area_location_upsert_page_error)
                    )
                    return
                }
                // Integer division truncates, e.g. progress 1234 → 1234 / 50 = 24 → 24 * 50 =
                // 1200.
                inputGeoLocation.range = (progress / 50) * 50 // round down to a multiple of 50
                findViewById<TextView>(R.id.textView_range).text = "${inputGeoLocation.range}m"
                // The circle and camera are left alone while the point equals the fallback
                // coordinates that loadSelectedLocation uses when a saved location has no latitude
                // or longitude.
                if(inputGeoLocation.latitude != StaticVariables.istanbulLat || inputGeoLocation.longitude != StaticVariables.istanbulLng) {
                    mapHelper.changeCircleRadius(inputGeoLocation.range)
                    runOnUiThread {
                        // The zoom is derived from the radius so that the enlarged circle stays in
                        // view.
                        mapHelper.moveCamera(inputGeoLocation.latitude, inputGeoLocation.longitude, mapHelper.getZoomByRadius(inputGeoLocation.range.toDouble()), true)
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        findViewById<Button>(R.id.button_save).setOnClickListener {
            // first is the validity flag; second is passed to getLanguages to build the error
            // text.
            val result = inputGeoLocation.validateModel()
            if (!result.first) {
                showErrorAlert(result.second.getLanguages())
                return@setOnClickListener
            }
            // The matching finishLoading runs in the createLocation or updateLocation callback.
            startLoading()

            // The toggles are read only at save time, so every change made before tapping save is
            // captured.
            inputGeoLocation.fillToggleVariables(
                findViewById<ToggleButton>(R.id.toggle_realtor),
                findViewById<ToggleButton>(R.id.toggle_fsbo),
                findViewById<ToggleButton>(R.id.toggle_residence),
                findViewById<ToggleButton>(R.id.toggle_commercial),
                findViewById<ToggleButton>(R.id.toggle_land)
            )

            if(inputGeoLocation.locationId.isNotEmpty()){
                updateLocation()
            }else {
                createLocation()
            }
        }
    }

    private fun afterInitializeMap(){
        getAgentLocations()
        findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView).setMapHelper(mapHelper)
    }

    private fun onMapClicked(lat: Double, lng: Double) {
        // clearMap removes every shape, so the background circles are redrawn before the new red
        // selection circle is added.
        mapHelper.clearMap()
        setLocationCircles()
        mapHelper.addCircle(
            lat,
            lng,
            findViewById<SeekBar>(R.id.seekBar_range).progress.toDouble() ,
            "",
            2,
           R.color.red,
            R.color.redFill
        )
        mapHelper.moveCamera(lat, lng, 13f)

        inputGeoLocation.latitude = lat
        inputGeoLocation.longitude = lng

        // Rounded the same way as in the seek bar listener, e.g. progress 730 gives range 700. The
        // circle above, however, is drawn with the raw progress.
        inputGeoLocation.range = (findViewById<SeekBar>(R.id.seekBar_range).progress / 50) * 50


        findViewById<Button>(R.id.button_save).isEnabled = true

    }

    private fun getAgentLocations() {
        startLoading()
        // The callback may arrive off the main thread, so all UI work is posted with
        // runOnUiThread. On failure, the lambda passed to the error alert closes the activity.
        agentLocationService.getLocations( result@{
            runOnUiThread {
                finishLoading()
                if(!it.status) {
                    showErrorAlert(it.message) {
                        finish()
                    }
                    return@runOnUiThread
                }
                // A null data list becomes empty, so no background circles are drawn.
                data = ArrayList(it.data ?: arrayListOf())
                //if coming for edit, create circle radius
                if(inputGeoLocation.locationId.isNotEmpty()){
                    // locationId must be an integer string here; toInt throws otherwise. If no
                    // item matches, nothing is drawn and the camera stays put.
                    val clickedItem = data.firstOrNull { location -> location.id == inputGeoLocation.locationId.toInt() }
                    if(clickedItem !=null){
                        // The edited item is removed before drawing so that it appears only as the
                        // red selection circle and not also as a faint one.
                        data.removeAt(data.indexOfFirst { location -> location.id == inputGeoLocation.locationId.toInt() })
                        setLocationCircles()
                        loadSelectedLocation(clickedItem)
                    }
                    return@runOnUiThread
                }

                setLocationCircles()
                // In create mode the camera moves to the device's current location at zoom 13.
                mapHelper.moveToCurrentLocation(13,this)


            }
        })
    }

    private fun loadSelectedLocation(location: GeoLocation){

        inputGeoLocation.latitude = location.latitude ?: StaticVariables.istanbulLat
        inputGeoLocation.longitude = location.longitude ?: StaticVariables.istanbulLng
        mapHelper.moveCamera(
            inputGeoLocation.latitude,
            inputGeoLocation.longitude,
            13f
        )
        mapHelper.addCircle(
            location.latitude,
            location.longitude,
            findViewById<SeekBar>(R.id.seekBar_range).progress.toDouble() ,
            "",
            2,
            R.color.red,
            R.color.redFill
        )
        // Setting progress fires the listener from loadUI with coordinates already set, so the
        // circle radius and camera follow. SeekBar clamps values above 1500, so a radius of 2000
        // shows as 1500.
        if(location.radius!= null)
            findViewById<SeekBar>(R.id.seekBar_range).progress =
                location.radius!!.toInt()
        // This overwrites the rounded range the listener just stored with the raw progress, e.g. a
        // radius of 1234 gives a range of 1234, not 1200.
        inputGeoLocation.range = findViewById<SeekBar>(R.id.seekBar_range).progress
        findViewById<TextView>(R.id.textView_range).text = "${findViewById<SeekBar>(R.id.seekBar_range).progress}m"
        // listingOwnership 0 checks both toggles, 1 checks FSBO only and 2 checks realtor only.
        // The category flags below only ever set toggles on, never off.
        if (location.listingOwnership == 0) {
            findViewById<ToggleButton>(R.id.toggle_realtor).isChecked = true
            findViewById<ToggleButton>(R.id.toggle_fsbo).isChecked = true
        }
        if (location.listingOwnership == 1) {
            findViewById<ToggleButton>(R.id.toggle_fsbo).isChecked = true
            findViewById<ToggleButton>(R.id.toggle_realtor).isChecked = false
        }
        if (location.listingOwnership == 2) {
            findViewById<ToggleButton>(R.id.toggle_realtor).isChecked = true
            findViewById<ToggleButton>(R.id.toggle_fsbo).isChecked = false
        }
        if (location.isListingResidenceCategory == 1) {
            findViewById<ToggleButton>(R.id.toggle_residence).isChecked = true
        }
        if (location.isListingCommercialCategory == 2) {
            findViewById<ToggleButton>(R.id.toggle_commercial).isChecked = true
        }
        if (location.isListingLandCategory == 3) {
            findViewById<ToggleButton>(R.id.toggle_land).isChecked = true
        }
    }

    private fun createLocation() {
        // The sticky post lets subscribers that register later still receive the event. The lambda
        // passed to the success alert closes the activity.
        agentLocationService.createLocation(inputGeoLocation) {
            runOnUiThread {
                finishLoading()
                if (it.status) {


                    EventBus.getDefault().postSticky(GeoLocationEvent())
                    showSuccessAlert(R.string.buyer_detail_upsert_demand_page_saved_successfull.getLanguages()) {
                        finish()
                    }
                } else {
                    showErrorAlert(it.message)
                }
            }
        }
    }

    private fun updateLocation() {
        // Same flow as createLocation; the service call is the only difference.
        agentLocationService.updateLocation(inputGeoLocation) {
            runOnUiThread {
                finishLoading()
                if (it.status) {


                    EventBus.getDefault().postSticky(GeoLocationEvent())
                    showSuccessAlert(R.string.buyer_detail_upsert_demand_page_saved_successfull.getLanguages()) {
                        finish()
                    }
                } else {
                    showErrorAlert(it.message)
                }
            }
        }
    }

    /**
     * Does not clear the map first, so callers clear it beforehand when a redraw is needed.
     */
    private fun setLocationCircles(){
        data.forEach {
            mapHelper.addCircle(
                it.latitude,
                it.longitude,
                it.radius,
                "",
                1,
                R.color.redSoftFill,
                R.color.redSoftFill
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded to the map header, which handles map search results.
        findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView).onMapSearchActivityResult(requestCode,resultCode,data)

    }

    override fun onMapMoveLocationGetPermission(): Boolean {
        // True only if the callback runs before this function returns. A grant reported later
        // moves the map then.
        var isGranded = false
        var isReturned = false
        permissionHelper.checkAndRequestPermission(PermissionType.ACCESS_FINE_LOCATION) {
            if (it) {
                isGranded = true
            }
            // A grant that arrives synchronously skips this move and is reported only through the
            // return value.
            if (it && isReturned) mapHelper.moveToCurrentLocation(13, this)

        }
        isReturned = true

        return isGranded
    }
}
