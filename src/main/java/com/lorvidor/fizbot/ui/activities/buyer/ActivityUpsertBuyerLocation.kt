/*
 * Lets the user pick a circular area on a map, a tapped center plus a radius in meters from a seek
 * bar. The area is then saved as a buyer demand location through buyerService, or handed back to
 * the caller as a sticky LocationEvent. loadUI reads the intent extras and wires the seek bar and
 * map callbacks. Once the map is ready, afterInitializedMap picks the start position, and every
 * later selection goes through onMapClickListener, which redraws the whole map. Radius is held in
 * meters here, while BuyerGeoLocation and the service calls use kilometers, so values are
 * multiplied or divided by 1000 at those boundaries.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.content.Intent
import android.widget.SeekBar
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.BuyerGeoLocation
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.events.LocationEvent
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.components.LayoutMapHeaderViewEurope
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity
import org.greenrobot.eventbus.EventBus

class ActivityUpsertBuyerLocation : BaseActivity(R.layout.activity_upsert_buyer_location), FormViewInterface, OnMapRequestPermission {

    //region Variables
    private var buyerGeoLocation: BuyerGeoLocation? = null
    /**
     * Other locations of the same customer: drawn as faint circles and passed along to the create
     * and update service calls.
     */
    private var buyerGeoLocations: ArrayList<BuyerGeoLocation>? = null
    private var mapHelper: MapHelper? = null
    /**
     * Stays -1 unless an existing location is loaded for editing in afterInitializedMap.
     */
    private var geoLocationId = -1
    private var buyerId = ""
    private var demandId = ""
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Selected radius in meters, normally a multiple of 50 taken from the seek bar.
     */
    private var radius = 0
    /**
     * Only used, truncated to an Int, when moving to the device's current location.
     */
    private var zoom = 14.0f
    //endregion

    //region Initialize Func
    override fun initializeVariables() {
        super.initializeVariables()
        mapHelper = MapHelper(this)

        mapHelper?.let {
            findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView).setMapHelper(it)
        }

        // The bottom form's save button reports back through saveBtnClicked.
        findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this
    }

    override fun loadUI() {
        super.loadUI()

        buyerGeoLocations = ArrayList()

        // Any non-zero extra is kept. A missing extra becomes 0.0, which afterInitializedMap
        // reads as "no position passed".
        latitude = if(intent.getDoubleExtra("latitude", 0.0) != 0.0) intent.getDoubleExtra("latitude", 0.0) else 0.0
        longitude = if(intent.getDoubleExtra("longitude", 0.0) != 0.0) intent.getDoubleExtra("longitude", 0.0) else 0.0
        // A missing or non-positive radius falls back to 500 meters.
        radius = if(intent.getIntExtra("radius", 0) > 0) intent.getIntExtra("radius", 0) else 500
        buyerId = if(intent.getStringExtra("buyerId") != null) intent.getStringExtra("buyerId") ?: "" else ""
        demandId = if(intent.getStringExtra("demandId") != null) intent.getStringExtra("demandId") ?: "" else ""

        findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.buyer_detail_upsert_demand_page_add_title)

        // When this extra is present the screen edits that location: the title switches to the
        // update text and no new-location page view is recorded.
        if(intent.getParcelableExtra<BuyerGeoLocation>("customerCustomerDemandLocation") != null){
            buyerGeoLocation = intent.getParcelableExtra("customerCustomerDemandLocation")
            findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.buyer_detail_upsert_demand_page_update_title)
        }else{
            recordAnalytics(AnalyticsHelper.BUYER_DETAIL_MAP_NEW_LOCATION_PAGE_VIEW)
        }

        if(intent.getParcelableArrayListExtra<BuyerGeoLocation>("allCustomerLocations") != null) buyerGeoLocations = intent.getParcelableArrayListExtra("allCustomerLocations")

        // The bar spans 0 to 1500 meters. Progress can still land between steps, so each reader
        // rounds it down itself.
        findViewById<SeekBar>(R.id.seekBar_range).max = 1500
        findViewById<SeekBar>(R.id.seekBar_range).incrementProgressBy(50)
        findViewById<SeekBar>(R.id.seekBar_range).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Integer division rounds down to a multiple of 50, for example progress 137 gives
                // 137 / 50 = 2, then 2 * 50 = 100.
                val value = progress / 50 * 50

                findViewById<TextView>(R.id.textView_range).text = "$value" + "m"

                radius = value

                // The circle and camera follow the bar only when either coordinate differs from
                // StaticVariables.istanbulLat and istanbulLng.
                if(latitude != StaticVariables.istanbulLat || longitude != StaticVariables.istanbulLng){

                    val oldRadius = radius

                    mapHelper?.changeCircleRadius(radius)

                    runOnUiThread {
                        mapHelper?.moveCamera(latitude, longitude, mapHelper?.getZoomByRadius(oldRadius.toDouble()), true)
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) { }

            override fun onStopTrackingTouch(seekBar: SeekBar) { }
        })

        // Both map-ready callbacks do the same setup, so every map tap becomes a new selection
        // through onMapClickListener.
        mapHelper?.initializeMapFragment(this,{
            googleMap ->
            afterInitializedMap()
            googleMap.setOnMapClickListener { onMapClickListener(it.latitude, it.longitude) }

        },{
            googleMap ->
            afterInitializedMap()
            googleMap.setOnMapClickListener { onMapClickListener(it.latitude, it.longitude) }
        })

        findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView).setMapHeaderViewListener(object : LayoutMapHeaderViewEurope.MapHeaderViewListener{
            override fun onMapSearchedComplete() { }

            // The header's current-location action selects the device position exactly as a tap
            // there would.
            override fun onCurrentLocationComplete() {
                mapHelper?.let {
                    onMapClickListener(it.currentLatitude, it.currentLongitude)
                }
            }
        })

    }

    fun afterInitializedMap(){

        // Computed before the branches below change latitude, longitude and radius, so the later
        // current-location callback knows whether a start position was given.
        val hasStartPosition = (latitude != 0.0 && longitude != 0.0 && radius != 0) || buyerGeoLocation != null

        setCustomerDemandLocations()

        // Passed coordinates take priority over an edited location. Setting progress can fire the
        // seek bar listener, which rounds the value into radius and the label.
        if(latitude != 0.0 && longitude != 0.0 && radius != 0){
            findViewById<SeekBar>(R.id.seekBar_range).progress = radius

            mapHelper?.moveCamera(latitude, longitude, mapHelper?.getZoomByRadius(radius.toDouble()))

            mapHelper?.addCircle(latitude, longitude, radius.toDouble(), "", 2,
                R.color.redFill,
                R.color.redFill
            )

        }else if(buyerGeoLocation != null){

            buyerGeoLocation?.let { buyerGeoLocation ->

                geoLocationId = buyerGeoLocation.id
                latitude = buyerGeoLocation.latitude
                longitude = buyerGeoLocation.longitude
                // Stored radius is in kilometers, for example 0.75 becomes 750 meters. Anything
                // above 1500 meters leaves the seek bar pinned at its maximum.
                radius = (buyerGeoLocation.radius * 1000).toInt()

                findViewById<SeekBar>(R.id.seekBar_range).progress = radius

                mapHelper?.moveCamera(buyerGeoLocation.latitude, buyerGeoLocation.longitude, mapHelper?.getZoomByRadius(buyerGeoLocation.radius * 1000))

                mapHelper?.addCircle(buyerGeoLocation.latitude, buyerGeoLocation.longitude,
                    buyerGeoLocation.radius * 1000, "", 2, R.color.redFill,
                    R.color.redFill)
            }

        }else{
            // With no start position, the device position is centered and selected.
            mapHelper?.let {
                it.moveCamera(it.currentLatitude, it.currentLongitude, it.getCurrentZoomLevel())
                onMapClickListener(it.currentLatitude, it.currentLongitude)
            }
        }

        // When this callback runs and no starting position was set above, the selection moves
        // to the device's current position.
        mapHelper?.moveToCurrentLocation(zoom.toInt(),this@ActivityUpsertBuyerLocation, {
            if(!hasStartPosition) mapHelper?.let {
                onMapClickListener(it.currentLatitude, it.currentLongitude)
            }
        })

    }

    //endregion

    //region onClickEvents

    fun onMapClickListener(latitude: Double, longitude: Double){

        this.latitude = latitude
        this.longitude = longitude

        // Radius is re-read from the seek bar rather than the field, so the drawn circle always
        // matches the bar.
        radius = findViewById<SeekBar>(R.id.seekBar_range).progress / 50 * 50

        val value = findViewById<SeekBar>(R.id.seekBar_range).progress / 50 * 50
        findViewById<TextView>(R.id.textView_range).text = "$value" + "m"

        // clearMap wipes every shape, so the other locations have to be redrawn after it and
        // before the selected circle.
        mapHelper?.clearMap()

        setCustomerDemandLocations()

        mapHelper?.addCircle(latitude, longitude, radius.toDouble(), "", 2,
            R.color.redFill,
            R.color.redFill
        )

        mapHelper?.moveCamera(latitude, longitude, mapHelper?.getCurrentZoomLevel())

    }

    //endregion

    //region Private Func

    private fun setCustomerDemandLocations(){

        // A null list counts as empty, so nothing is drawn.
        if(buyerGeoLocations?.size ?: 0 > 0){

            buyerGeoLocations?.let {
                for (customerDemandLocation in it){
                    // Skip the location currently being edited
                    if(buyerGeoLocation != null && buyerGeoLocation != null){
                        if(buyerGeoLocation?.id == customerDemandLocation.id) continue
                    }
                    // Other locations use a thinner stroke and a softer fill than the selected
                    // circle, with their radius converted from kilometers to meters.
                    mapHelper?.addCircle(customerDemandLocation.latitude, customerDemandLocation.longitude, (customerDemandLocation.radius * 1000).toDouble(), "",
                        1, R.color.redSoftFill,
                        R.color.redSoftFill)
                }
            }
        }
    }

    //endregion

    //region Save Event

    override fun saveBtnClicked() {

        // A non-empty buyerId means the location is saved to the server, either as an update when
        // editing or as a new record. Otherwise the chosen area is returned to the caller.
        if(buyerId.isNotEmpty()){
            if(buyerGeoLocation != null){
                updateCustomerDemandLocation()
            }else{
                createCustomerDemandLocation()
            }
        }else{
            val locationEvent = LocationEvent()
            locationEvent.latitude = latitude
            locationEvent.longitude = longitude
            locationEvent.radius = radius

            // Posted sticky so a subscriber that registers after this screen finishes still
            // receives the selection.
            EventBus.getDefault().postSticky(locationEvent)
            finish()
        }
    }
    
    private fun createCustomerDemandLocation(){

        // A coordinate of 0.0 means no position has been chosen yet, so creation is refused with a
        // validation message.
        if(latitude != 0.0 && longitude != 0.0){

            startLoading()

            // Meters go to kilometers for the service, for example 500 becomes 0.5.
            buyerService.createCustomerDemandLocation(buyerGeoLocations ?: ArrayList(), buyerId, demandId, latitude, longitude, radius / 1000.0){
                // UI work is moved onto the main thread because the dialogs and finish must run
                // there.
                runOnUiThread {
                    finishLoading()
                    if (it.status) {
                        showSuccessAlert(getLanguages(R.string.buyer_detail_upsert_demand_page_added_successfull)) {
                            val customerDemandEvent = CallBackEvent()
                            // Subscribers tell this event apart by its type string, and it is
                            // posted only after the user dismisses the success alert.
                            customerDemandEvent.type = "BUYER_LOCATION_UPSERT"

                            EventBus.getDefault().postSticky(customerDemandEvent)
                            finish()
                        }
                    } else {
                        showErrorAlert()
                    }
                }
            }
        }else{
            showErrorAlert(getLanguages(R.string.buyer_detail_upsert_demand_page_validation))
        }
    }

    private fun updateCustomerDemandLocation(){

        startLoading()

        // The id of the edited location is sent as a string, together with the same kilometer
        // radius conversion as create.
        buyerService.updateCustomerDemandLocation(buyerGeoLocations ?: ArrayList(),
            buyerId, demandId, geoLocationId.toString(), latitude, longitude, radius / 1000.0){
            runOnUiThread {
                finishLoading()
                if (it.status) {

                    // The positive button is registered before showAlert, so confirming the dialog
                    // posts the event and closes the screen.
                    alertViewHelper.addPositiveButton {
                        val customerDemandEvent = CallBackEvent()
                        customerDemandEvent.type = "BUYER_LOCATION_UPSERT"

                        EventBus.getDefault().postSticky(customerDemandEvent)
                        finish()
                    }

                    alertViewHelper.showAlert(getLanguages(R.string.buyer_detail_upsert_demand_page_updated_successfull), AlertViewType.Done)

                } else {
                    showErrorAlert()
                }
            }
        }
    }

    //endregion

    //region Override Func

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the map header can handle results from its own search screen.
        findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView).onMapSearchActivityResult(requestCode, resultCode, data)
    }

    /**
     * isReturned tells a synchronous permission answer from a later one. If permission is already
     * granted, the callback runs before the return and true is reported to the caller. If the user
     * grants it later, false has already been returned, so the callback itself moves to the
     * current location.
     */
    override fun onMapMoveLocationGetPermission(): Boolean {
        var isGranded = false
        var isReturned = false

        permissionHelper.checkAndRequestPermission(PermissionType.ACCESS_FINE_LOCATION) {
            isGranded = it
            if (it && isReturned) mapHelper?.moveToCurrentLocation(zoom.toInt(), this)
        }
        isReturned = true

        return isGranded
    }

    //endregion
}
