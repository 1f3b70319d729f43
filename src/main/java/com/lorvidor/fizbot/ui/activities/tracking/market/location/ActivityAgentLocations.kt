/*
 * Shows the agent's saved geo-locations both as a list and as red circles on a map, and lets the
 * user focus on, add, edit or delete them. initializeVariables builds the map helper and an empty
 * adapter, loadUI starts the map fragment, and once that finishes initializeAfterMap centers the
 * map and calls getAgentLocations. getAgentLocations is the single reload path: it empties the map
 * and list, fetches from the service, then redraws both. Deletes and sticky GeoLocationEvent posts
 * both go through it, and the event bus is registered only between onStart and onStop.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market.location

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.events.GeoLocationEvent
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.LocationAdapterInterface
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.location.LocationAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityAgentLocations :
    BaseActivity(R.layout.activity_agent_geo_locations),
    LocationAdapterInterface, OnMapRequestPermission {

    private lateinit var mapHelper: MapHelper
    private lateinit var adapter: LocationAdapter

    override fun initializeVariables() {
        super.initializeVariables()
        recordAnalytics(AnalyticsHelper.MARKET_TRACKING_LOCATIONS_PAGE_VIEW)
        mapHelper = MapHelper(this)
        adapter = LocationAdapter(arrayListOf(), this, this@ActivityAgentLocations)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    override fun loadUI() {
        super.loadUI()
        // Both callbacks call initializeAfterMap, so the locations load whichever outcome map
        // initialization reports.
        mapHelper.initializeMapFragment(this, {
            initializeAfterMap()
        }, {
            initializeAfterMap()
        })
    }

    private fun initializeAfterMap() {
        mapHelper.moveToCurrentLocation(13, this)
        getAgentLocations()
    }

    internal fun getAgentLocations() {
        // Clearing the circles and list first keeps stale entries from an earlier load, such as a
        // just-deleted location, off the screen while the request runs.
        mapHelper.clearMap()
        adapter.list = arrayListOf()
        adapter.notifyDataSetChanged()
        startLoading()
        agentLocationService.getLocations { response ->
            runOnUiThread {
                finishLoading()
                if (response.status) {
                    // A successful response with null data is treated as an empty list, which
                    // leads to the branch that centers on the current location.
                    adapter.list = response.data ?: arrayListOf()
                    adapter.notifyDataSetChanged()
                    if (adapter.list.isNotEmpty()) {
                        adapter.list.forEach {
                            // A missing latitude or longitude falls back to 0.0, and each circle
                            // is tagged with its location id as a string.
                            mapHelper.addCircle(
                                latitude = (it.latitude ?: 0.0),
                                longitude = (it.longitude ?: 0.0),
                                radius = it.radius,
                                tag = it.id.toString(),
                                strokeWidth = 2,
                                strokeColor = R.color.red,
                                fillColor = R.color.redFill,
                            )
                        }

                        // After drawing, the camera goes to the first location, with a zoom
                        // derived from that location's radius.
                        mapHelper.moveCamera(
                            adapter.list[0].latitude,
                            adapter.list[0].longitude,
                            mapHelper.getZoomByRadius(adapter.list[0].radius)
                        )
                    } else {
                        mapHelper.moveToCurrentLocation(13, this)
                    }

                } else {
                    // A failed load closes the screen once the alert is dismissed, while a failed
                    // delete below only shows the alert.
                    showErrorAlert(response.message) {
                        finish()
                    }
                }
            }
        }
    }

    override fun onSelectItem(item: GeoLocation?) {
        if (item !== null) {
            mapHelper.moveCamera(
                item.latitude,
                item.longitude,
                mapHelper.getZoomByRadius(item.radius)
            )
        }
    }

    override fun onAddItem() {
        recordAnalytics(AnalyticsHelper.MARKET_TRACKING_LOCATIONS_CREATE_ACTION)
        changePage(ActivityUpsertAgentLocation::class.java)
    }

    override fun onRemoveItem(item: GeoLocation) {
        showQuestionAlert(getLanguages(R.string.geo_location_list_remove_confirm_title), {
            startLoading()
            agentLocationService.deleteLocation(item) { response ->
                runOnUiThread {
                    finishLoading()
                    if (response.status) {
                        recordAnalytics(AnalyticsHelper.MARKET_TRACKING_LOCATIONS_DELETE_ACTION)
                        showSuccessAlert(getLanguages(R.string.geo_location_list_remove_successfull_message))
                        // Reloading after a successful delete redraws the list and the map from
                        // the server's data.
                        getAgentLocations()
                    } else {
                        showErrorAlert(response.message)
                    }
                }
            }
        })
    }

    override fun onEditItem(item: GeoLocation) {
        recordAnalytics(AnalyticsHelper.MARKET_TRACKING_LOCATIONS_UPDATE_ACTION)
        // Editing passes the id as the "locationId" string extra, while adding opens the same
        // screen without it.
        putExtra("locationId", item.id.toString())
        changePage(ActivityUpsertAgentLocation::class.java)
    }

    /**
     * Because the subscription is sticky, an event posted while the activity was stopped is
     * delivered when onStart registers again, and removeEvent keeps it from being delivered a
     * second time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGeoLocationEvent(event: GeoLocationEvent) {
        getAgentLocations()
        removeEvent(event)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    // Returns whatever the permission callback has set by the time the request call returns
    override fun onMapMoveLocationGetPermission(): Boolean {
        var isGranded = false
        var isReturned = false
        permissionHelper.checkAndRequestPermission(
            PermissionType.ACCESS_FINE_LOCATION
        ) {
            isGranded = it
            // If the callback runs only after this method has returned, the caller has already
            // received false, so the camera move happens here; if it runs during the request, the
            // result is returned directly instead.
            if (it && isReturned) mapHelper.moveToCurrentLocation(13, this)
        }
        isReturned = true
        return isGranded
    }

}
