/*
 * Shows one listing on a map together with other listings fetched by id, and draws a circle around
 * the main listing. loadUI reads two intent extras and closes the screen if either is missing. It
 * then builds the map helper and starts the fetch. The fetch callback runs on the UI thread,
 * stores the results in listings and only then initializes the map fragment. Either provider's
 * ready callback calls loadListings, so drawing happens only after both the data and the map are
 * ready.
 */
package com.lorvidor.fizbot.ui.activities.listing

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityListingMapListings: BaseActivity(R.layout.activity_listing_map_listings) {

    lateinit var mapHelper: MapHelper
    lateinit var listing: Listing
    var idList = arrayListOf<Int>()
    var listings = listOf<Listing>()

    override fun loadUI() {
        super.loadUI()
        // Both extras are required; finishing and returning here keeps the lateinit fields from
        // being read unset.
        if (intent.getParcelableExtra<Listing>("listing") == null) { finish(); return }
        if (intent.getIntegerArrayListExtra("listingIdList") == null) { finish(); return }

        listing = intent.getParcelableExtra<Listing>("listing")!!
        idList = intent.getIntegerArrayListExtra("listingIdList")!!

        mapHelper = MapHelper(this)

        fetchListings()
    }

    private fun fetchListings() {
        startLoading()
        listingService.getListingsByIdList(idList) { response ->
            runOnUiThread {
                finishLoading()
                if (response.status && response.data != null){
                    listings = response.data ?: listOf()
                    // Map setup waits until listings is filled, because the ready callbacks draw
                    // it straight away.
                    mapHelper.initializeMapFragment(
                        this,
                        onGoogleMapReadCallBack = {
                            loadListings()
                        },
                        onHuaweiMapReadyCallBack = {
                            loadListings()
                        }
                    )
                } else {
                    // On failure the alert's dismissal closes the screen, since there is nothing
                    // to show.
                    showErrorAlert() {
                        finish()
                    }
                }
            }
        }

    }

    fun loadListings() {
        // The fetched markers go on first; the main listing is then added with the true flag and
        // centred at zoom 14.
        mapHelper.addMarkers(listings)
        mapHelper.addMarker(listing, true)
        mapHelper.moveCamera(listing.latitude, listing.longitude, 14f, false)

        // Residential listings get a 500.0 radius and all others 1500.0.
        if (listing.isResidencial()){
            mapHelper.addCircle(listing.latitude, listing.longitude, 500.0,"", 1, R.color.circlegray, R.color.circlegray)
        } else {
            mapHelper.addCircle(listing.latitude, listing.longitude, 1500.0,"", 1, R.color.circlegray, R.color.circlegray)
        }
    }
}
