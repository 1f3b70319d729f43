/*
 * Shows a buyer's demand geo-locations as circles on a map, together with markers for the buyer's
 * listings, and lets the user add, update or delete those locations. loadUI reads the Buyer extra
 * and sets up the map. Once the map is ready, afterInitializedMap centres it and calls getData,
 * which chains into getBuyerListings to draw everything. geoLocations and demandId are filled by
 * getData and passed both to ActivityUpsertBuyerLocation and to the archive call. A sticky
 * BUYER_LOCATION_UPSERT event triggers a full reload.
 */
package com.lorvidor.fizbot.ui.activities.buyer

import android.content.Intent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.data.model.buyer.BuyerGeoLocation
import com.lorvidor.fizbot.events.CallBackEvent
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.core.BaseActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityBuyerGeoLocations : BaseActivity(R.layout.activity_customer_listings_map), OnMapRequestPermission {
    private lateinit var mapHelper: MapHelper
    var buyer = Buyer()
    var geoLocations = arrayListOf<BuyerGeoLocation>()
    /**
     * Stays -1 until getData succeeds, so an add pressed before loading finishes sends "-1" as
     * demandId.
     */
    var demandId = -1

    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.BUYER_DETAIL_MAP_PAGE_VIEW)
        mapHelper = MapHelper(this)
    }

    override fun loadUI() {
        super.loadUI()

        // Without a Buyer extra the activity closes at once; otherwise the extra is read a second
        // time to assign it.
        if (intent.getParcelableExtra<Buyer>("buyer") == null) {
            finish()
        } else {
            intent.getParcelableExtra<Buyer>("buyer")?.let { buyer = it }
            findViewById<FloatingActionButton>(R.id.add_location_btn).setOnClickListener {
                startActivity(Intent(this, ActivityUpsertBuyerLocation::class.java).apply {
                    putExtra("buyerId", "${buyer.id ?: ""}")
                    putExtra("demandId", "$demandId")
                    putParcelableArrayListExtra("allCustomerLocations", geoLocations)
                })
            }
            // Both callbacks run identical setup, so whichever one MapHelper invokes, the map
            // centres, data loads and circle taps are routed.
            mapHelper.initializeMapFragment(this, {
                afterInitializedMap()
                // The circle tag is the location id passed to addCircle in getBuyerListings, which
                // lets setOnCircleClick find the tapped location.
                it.setOnCircleClickListener { l ->
                    setOnCircleClick(l.tag)
                }
            }, {
                afterInitializedMap()
                it.setOnCircleClickListener { l ->
                    setOnCircleClick(l.tag)
                }
            })
        }
    }


    fun afterInitializedMap() {
        mapHelper.moveToCurrentLocation(12, this)
        getData()
    }

    /**
     * The first prompt offers Update or Delete, and Delete opens a second confirmation prompt. A
     * tag that is not an Int matches no location, so either button then does nothing.
     */
    fun setOnCircleClick(tag: Any?) {
        alertViewHelper.addPositiveButton(getLanguages(R.string.shared_update)!!) {
            val locationTmp = geoLocations.firstOrNull { tag is Int && it.id == tag }
            if (locationTmp != null) {
                startActivity(Intent(this, ActivityUpsertBuyerLocation::class.java).apply {
                    putExtra("buyerId", "${buyer.id ?: ""}")
                    putExtra("customerCustomerDemandLocation", locationTmp)
                    putExtra("demandId", "${demandId}")
                    putParcelableArrayListExtra("allCustomerLocations", geoLocations)
                })
            }
        }

        alertViewHelper.addPositiveButton(getLanguages(R.string.actions_delete)!!) {
            // These buttons are added only when Delete is pressed, so they build the confirmation
            // dialog rather than the first one.
            alertViewHelper.addPositiveButton(getLanguages(R.string.actions_delete)!!) {
                val locationTmp = geoLocations.firstOrNull { tag is Int && it.id == tag }
                if (locationTmp != null) {
                    removeCustomerDemandLocation(locationTmp)
                }
            }
            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(getLanguages(R.string.buyer_detail_upsert_demand_page_delete_title)!!, AlertViewType.Prompt)
        }
        alertViewHelper.showAlert(

            getLanguages(R.string.buyer_detail_upsert_demand_page_update_title)!!,

            AlertViewType.Prompt
        )
    }

    fun getData() {
        startLoading()
        // The map and list are cleared before fetching, so a failed fetch leaves them empty and
        // the error alert then closes the activity.
        mapHelper.clearMap()
        geoLocations.clear()
        buyerService.getCustomerDemandGeoLocations("${buyer.id ?: ""}") { res, id ->
            this.runOnUiThread {
                if (res.status) {
                    // A null data payload becomes an empty list, and the camera then stays where
                    // afterInitializedMap put it.
                    geoLocations = ArrayList(res.data ?: listOf())
                    demandId = id
                    if (geoLocations.size > 0) {
                        // The radius is scaled by 1000 here, just as it is for addCircle. For
                        // example, a radius of 5 gives 5000 for getZoomByRadius.
                        mapHelper.moveCamera(geoLocations.first().latitude, geoLocations.first().longitude, mapHelper.getZoomByRadius(geoLocations.first().radius * 1000))
                    }
                    // Loading is not finished here; getBuyerListings ends it when its own request
                    // returns.
                    getBuyerListings()
                } else {
                    finishLoading()
                    showErrorAlert {
                        finish()
                    }
                }
            }
        }
    }

    fun getBuyerListings() {
        buyerService.getBuyerListings(buyer, 50, 1) { res, _ ->
            this.runOnUiThread {
                finishLoading()
                if (res.status) {
                    // Circles are drawn only when the listings request succeeds, so a failure
                    // there leaves the map without any locations and shows no alert.
                    mapHelper.addMarkers(res.data ?: listOf())

                    geoLocations.forEach {
                        mapHelper.addCircle(
                            it.latitude,
                            it.longitude,
                            it.radius * 1000,
                            it.id,
                            2,
                            R.color.redFill,
                            R.color.redFill
                        )
                    }
                }
            }
        }
    }

    fun removeCustomerDemandLocation(geoLocation: BuyerGeoLocation) {
        // The last remaining location cannot be deleted; a validation alert is shown instead.
        if (geoLocations.size == 1) {

            showErrorAlert(
                getLanguages(R.string.buyer_detail_upsert_demand_page_validation)!!
            )

            return
        }
        startLoading()
        // The request carries the whole current list along with the demand id and the id of the
        // location to archive.
        buyerService.archiveCustomerDemandLocation(buyer, geoLocations, "$demandId", "${geoLocation.id}") {
            this.runOnUiThread {
                finishLoading()
                if (it.status) {
                    showSuccessAlert(getLanguages(R.string.buyer_detail_upsert_demand_page_deleted_successfull)!!)
                    // A reload is needed so the removed circle disappears and geoLocations matches
                    // the server.
                    getData()
                } else {
                    showErrorAlert()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart, while unregistration happens only in onDestroy.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    /**
     * Because the subscription is sticky, an event posted while this activity was covered is
     * delivered when it registers. removeEvent then clears it so it is not delivered again,
     * whatever its type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCallBackEvent(event: CallBackEvent) {
        if (event.type == "BUYER_LOCATION_UPSERT") {
            getData()
        }
        removeEvent(event)
    }

    override fun onMapMoveLocationGetPermission(): Boolean {
        // isGranded stays false unless checkAndRequestPermission calls its callback before
        // returning; a grant reported later moves the map then.
        var isGranded = false
        // isReturned separates a grant reported before returning, which the caller acts on through
        // the returned true, from a later grant, which moves the map itself.
        var isReturned = false
        permissionHelper.checkAndRequestPermission(PermissionType.ACCESS_FINE_LOCATION) {
            isGranded = it
            if (it && isReturned) mapHelper.moveToCurrentLocation(12, this)
        }
        isReturned = true
        return isGranded
    }

}
