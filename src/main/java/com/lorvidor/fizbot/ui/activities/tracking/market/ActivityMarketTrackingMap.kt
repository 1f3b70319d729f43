/*
 * Shows the listings of one market-tracking search on a map, over circles marking the agent's
 * locations. The intent extras choose the page type and the search key. loadUI starts the map, and
 * once it is ready initializeAfterMap links the header, reloads listings on every drag and fetches
 * the agent locations. The first location centres the camera and then triggers the first listing
 * request for the visible area. Header callbacks, search results and a late location-permission
 * grant all lead back to getListings or to a move to the current location.
 */
package com.lorvidor.fizbot.ui.activities.tracking.market

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.shared.enums.MarketTrackingListingPageType
import com.lorvidor.fizbot.shared.enums.PermissionType
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.components.LayoutMapHeaderViewEurope
import com.lorvidor.fizbot.ui.components.LayoutToolBarView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityMarketTrackingMap : BaseActivity(R.layout.activity_market_tracking_map),
    LayoutMapHeaderViewEurope.MapHeaderViewListener, OnMapRequestPermission {

    private lateinit var mapHelper: MapHelper
    private var searchId: String = ""
    private lateinit var marketTrackingListingPageType: MarketTrackingListingPageType
    private lateinit var listingPageType: ListingPageType

    override fun initializeVariables() {
        super.initializeVariables()

        mapHelper = MapHelper(this)

        findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView).setMapHeaderViewListener(this)

        // The "type" extra holds an ordinal as text, so "1" selects the second
        // MarketTrackingListingPageType constant.
        marketTrackingListingPageType = MarketTrackingListingPageType.values()[(intent.getStringExtra("type") ?: "").toInt()]
        searchId  = intent.getStringExtra("filterKey").toString()

        // The toolbar title follows the page type, so adding an enum constant needs a branch here
        // and in loadUI.
        when(marketTrackingListingPageType){
            MarketTrackingListingPageType.NewListing -> {
                findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.expert_area_listings_page_new_listing_title)
            }
            MarketTrackingListingPageType.ExpiredListing -> {
                findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.expert_area_listings_page_expired_listing_title)
            }
            MarketTrackingListingPageType.OldListing -> {
                findViewById<LayoutToolBarView>(R.id.toolBarView).title = getLanguages(R.string.expert_area_listings_page_tired_listing_title)
            }
        }
    }

    override fun loadUI() {
        super.loadUI()

        // Both callbacks run initializeAfterMap, so the setup after the map goes ahead on either
        // path.
        mapHelper.initializeMapFragment(this, {
            initializeAfterMap()
        }, {
            initializeAfterMap()
        })

        // listingPageType is lateinit and is only assigned here, so getListings depends on this
        // assignment having run.
        listingPageType =  when (marketTrackingListingPageType) {
            MarketTrackingListingPageType.NewListing -> { ListingPageType.ExpertAreaNewListing }
            MarketTrackingListingPageType.ExpiredListing -> { ListingPageType.ExpertAreaExpiredListing }
            MarketTrackingListingPageType.OldListing -> { ListingPageType.ExpertAreaOldListing }
        }
    }

    private fun initializeAfterMap() {

        // Zoom 13 on the current location is the first view, kept if no agent location arrives.
        mapHelper.moveToCurrentLocation(13, this)

        val header = findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView)
        header.setMapHelper(mapHelper)

        mapHelper.onMapDrag {
            getListings()
        }

        getAgentLocations()
    }

    private fun getAgentLocations(){

        startLoading()
        agentLocationService.getLocations { locationData ->
            runOnUiThread {
                finishLoading()
                if (locationData.status) {
                    // Only the first location sets the camera, with its radius turned into a zoom
                    // level, while every location gets a circle.
                    if ((locationData.data?.size ?: 0) > 0) {
                        val location = locationData.data?.first()

                        mapHelper.moveCamera(
                            location?.latitude,
                            location?.longitude,
                            mapHelper.getZoomByRadius(location?.radius)
                        )
                        setCircles(locationData.data ?: listOf())

                        getListings()
                    } else {
                        // With no saved locations the map stays on the user's position and no
                        // listings are requested from here.
                        mapHelper.moveToCurrentLocation(13, this)
                    }
                } else {
                    // A failed location request shows the message and closes the activity when the
                    // alert is dismissed.
                    showErrorAlert(locationData.message) { this.finish() }
                }
            }
        }
    }

    internal fun getListings() {
        // Below MIN_ZOOM_LEVEL no request is sent and the loading view is left unchanged.
        if (mapHelper.getCurrentZoomLevel() >= mapHelper.MIN_ZOOM_LEVEL) {
            findViewById<LinearLayout>(R.id.mapLoadingView).visibility = View.VISIBLE

            val searchFilter = SearchFilter(this)
            // The search key from the intent is the only field set on the filter before the
            // request.
            searchFilter.key = searchId

                listingService.getExpertAreaListingsOverMap(
                    searchFilter,
                    listingPageType,
                    mapHelper.getScreenPolygonEurope()
                ) { response, totalCount ->
                    runOnUiThread {
                        // The loading view is hidden on success and on failure alike. A failed
                        // response adds no markers and shows no message.
                        findViewById<LinearLayout>(R.id.mapLoadingView).visibility = View.GONE
                        if (response.status) {
                            mapHelper.addMarkers(response.data ?: listOf())
                        }
                    }
                }

        }
    }

    /* Map Functions */
    internal fun setCircles(locations: List<GeoLocation>) {
        for (l in locations) {
            // Each location is drawn with an empty title and red stroke and fill colours.
            mapHelper.addCircle(
                l.latitude,
                l.longitude,
                l.radius,
                "",
                2,
                R.color.red,
                R.color.redFill
            )
        }
    }

    /* Override Functions */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val header = findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView)
        // Results are passed to the header so its map search can finish, and the header then
        // reports back through onMapSearchedComplete.
        header.onMapSearchActivityResult(requestCode, resultCode, data)
    }

    /* Delegate Functions */
    override fun onCurrentLocationComplete() {
        getListings()
    }

    override fun onMapSearchedComplete() {
        getListings()
    }

    override fun onMapMoveLocationGetPermission(): Boolean {
        // isReturned separates a callback that runs before checkAndRequestPermission returns from
        // one that runs after it.
        var isGranded = false
        var isReturned = false
        permissionHelper.checkAndRequestPermission(PermissionType.ACCESS_FINE_LOCATION) { i ->
            isGranded = i
            // When permission is granted only after this method has already returned false, the
            // camera is moved here instead of by the caller.
            if (i && isReturned) {
                mapHelper.moveToCurrentLocation(13, this)
            }
        }
        isReturned = true
        return isGranded
    }
}
