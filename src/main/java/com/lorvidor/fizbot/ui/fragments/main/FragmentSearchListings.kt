/*
 * Shows listings on a map for the visible screen area and reloads them when the map is dragged, a
 * location or search completes, or a filter event arrives. onViewCreated builds the filter,
 * services and MapHelper and hands them to the bottom view. onResume initializes the map fragment,
 * whose callbacks run initializeAfterMap to wire the header view, register the drag handler and
 * load the expertise-area locations. getListings is the one fetch path: it clears the map, draws
 * expertise circles when that map type is active, and adds listing markers on the UI thread.
 * EventBus registration is paired between onResume and onPause.
 */
package com.lorvidor.fizbot.ui.fragments.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.listing.ListingPageType
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.data.network.AgentLocationService
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.events.FilterEvent
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.filter.SearchFilter
import com.lorvidor.fizbot.helpers.filter.SearchPageType
import com.lorvidor.fizbot.helpers.filter.SortFilter
import com.lorvidor.fizbot.helpers.ui.LoadingHelper
import com.lorvidor.fizbot.helpers.ui.MapHelper
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.ListingHelper
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.SortType
import com.lorvidor.fizbot.shared.interfaces.MapBottomViewInterface
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.ui.components.LayoutMapBottomView
import com.lorvidor.fizbot.ui.components.LayoutMapHeaderViewEurope
import com.lorvidor.fizbot.ui.core.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentSearchListings : BaseFragment(), LayoutMapHeaderViewEurope.MapHeaderViewListener,
    MapBottomViewInterface {
    /**
     * Cached inflated root, so onCreateView hands back the same view instead of inflating a new
     * one when the fragment's view is recreated.
     */
    private var fragmentView: View? = null

    private var locationService: AgentLocationService? = null
    private var listingService: ListingService? = null

    /**
     * Filled by getAgentExpertAreaLocations. It stays empty until that response arrives, so a
     * fetch made before then draws no expertise circles.
     */
    private var geoLocations: List<GeoLocation> = listOf<GeoLocation>()

    internal var mapHelper: MapHelper? = null

    private var loadingHelper: LoadingHelper? = null
    private var utilPreferences: UtilPreferences? = null

    private var searchFilter: SearchFilter? = null

    var onMapRequestPermission: OnMapRequestPermission? = null
    /**
     * Starts as MapFree and is switched to MapExpertArea by getListings in expertise mode. It is
     * sent with each fetch and with the list page request.
     */
    var listingPageType: ListingPageType = ListingPageType.MapFree

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.fragment_search_listings, container, false)
        }
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter is set up before the activity block so it can be handed to the bottom view
        // below.
        searchFilter = SearchFilter(requireContext())
        searchFilter!!.setUpFilter(SearchPageType.SearchListing)

        // If the activity is gone, the services and mapHelper stay null and getListings returns at
        // its first check.
        activity?.let {
            AnalyticsHelper.recordAnalytics(it, AnalyticsHelper.SMART_MAP_PAGE_VIEW)

            loadingHelper = LoadingHelper(it)
            utilPreferences = UtilPreferences(it)

            listingService = ListingService(it)
            locationService = AgentLocationService(it)

            mapHelper = MapHelper(requireActivity())

            requireView().findViewById<LayoutMapBottomView>(R.id.mapBottomView)
                .searchFilter = searchFilter
            requireView().findViewById<LayoutMapBottomView>(R.id.mapBottomView)
                .mapHelper = mapHelper
            requireView().findViewById<LayoutMapBottomView>(R.id.mapBottomView)
                .mapBottomViewInterface = this
            requireView().findViewById<LayoutMapBottomView>(R.id.mapBottomView)
                .supportFragmentManager = it.supportFragmentManager
            // The hard cast throws ClassCastException if the host activity does not implement
            // OnMapRequestPermission.
            onMapRequestPermission = requireActivity() as OnMapRequestPermission
        }

        // Raw screen pixels, not dp: a 2400 px tall screen gives the map layout a height of 2200
        // px.
        val height = Resources.getSystem().displayMetrics.heightPixels
        val layoutParams = requireView().findViewById<LinearLayout>(R.id.mapViewLayout).layoutParams
        layoutParams.height = height - 200

        requireView().findViewById<LinearLayout>(R.id.mapViewLayout).layoutParams = layoutParams
    }

    /**
     * Runs from both callbacks passed to initializeMapFragment, so each path wires the header,
     * location and drag handling the same way.
     */
    private fun initializeAfterMap() {
        if (mapHelper != null) {
            requireView().findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView)
                .setMapHeaderViewListener(this)
            requireView().findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView)
                .setMapHelper(mapHelper!!)

            // The map is centered on the current location at zoom 14 only when a permission
            // handler was set in onViewCreated.
            if (onMapRequestPermission != null) {
                mapHelper!!.moveToCurrentLocation(14, onMapRequestPermission!!)
            }

            // Each drag starts a new fetch for the newly visible area.
            mapHelper!!.onMapDrag { getListings() }
        }

        getAgentExpertAreaLocations()

        // Delayed first fetch. The view check skips it if the fragment's view was destroyed within
        // the 300 ms.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (view != null) getListings()
        }, 300)
    }

    private fun getAgentExpertAreaLocations() {
        // The callback hops to the UI thread before touching state. A failed response keeps the
        // previous list.
        locationService?.getLocations { response ->
            activity?.runOnUiThread(Runnable {
                if (response.status) {
                    geoLocations = response.data ?: listOf<GeoLocation>()
                }
            })
        }
    }

    private fun getListings() {
        if (mapHelper == null) {
            return
        }

        // When zoomed out below the minimum, no request is sent and the current markers are left
        // in place.
        if (mapHelper!!.getCurrentZoomLevel() < mapHelper!!.MIN_ZOOM_LEVEL) {
            return
        }

        // The loading indicator is shown here and hidden again in the response callback.
        val layoutMapLoadingView = requireView().findViewById<LinearLayout>(R.id.mapLoadingView)
        if (layoutMapLoadingView != null) {
            layoutMapLoadingView.visibility = View.VISIBLE
        }

        if (searchFilter == null) {
            return
        }

        // Old markers and circles are removed before anything is redrawn.
        mapHelper?.clearMap()

        if (searchFilter?.getSearchMapType() == "MAP_TYPE_EXPERTISE") {
            listingPageType = ListingPageType.MapExpertArea
            // One circle per stored expertise area, drawn with red outline and fill colors.
            for (geoLocation in geoLocations) {
                mapHelper?.addCircle(
                    geoLocation.latitude, geoLocation.longitude,
                    geoLocation.radius, "", 2, R.color.red, R.color.redFill
                )
            }
        }

        val sortFilter = SortFilter(requireActivity())
        sortFilter.setUpSort(SortPageType.StandartListings)
        sortFilter.setSortValue(SortType.CreatedDesc)

        // Requests page "1" with size 100 for the polygon covering the current screen.
        listingService?.getListingsOverMap(
            "1",
            100,
            searchFilter,
            listingPageType,
            mapHelper!!.getScreenPolygonEurope()
        )
        { response: DataResponse<List<Listing>>, totalCount: Int ->

            activity?.runOnUiThread(Runnable {
                // Looked up through the nullable view, because the fragment may have lost its view
                // before the response arrived.
                val layoutMapLoadingView =
                    view?.findViewById<LinearLayout>(R.id.mapLoadingView)
                if (layoutMapLoadingView != null) {
                    layoutMapLoadingView.visibility = View.GONE
                }

                // Markers are added only for a successful non-empty result. Otherwise mapListings
                // is reset to an empty list.
                if (response.status && response.data != null && response.data!!.isNotEmpty()) {
                    mapHelper?.addMarkers(response.data ?: listOf())
                } else {
                    mapHelper?.mapListings = ArrayList<Listing>()
                }
            })
        }
    }

    override fun onResume() {
        // Registering delivers any pending sticky FilterEvent right away. It is paired with
        // unregister in onPause.
        EventBus.getDefault().register(this)
        super.onResume()

        activity?.let {
            it.runOnUiThread(Runnable {
                // The map fragment may not be attached yet; retry after a short delay
                if (it.findViewById<View?>(R.id.map_fragment) == null) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        // Same setup as the else branch, run after a single 500 ms wait. The
                        // screen is then locked to portrait.
                        mapHelper?.initializeMapFragment(it, { initializeAfterMap() },
                            { initializeAfterMap() }
                        )
                        it.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    }, 500)
                } else {
                    mapHelper?.initializeMapFragment(it, { initializeAfterMap() },
                        { initializeAfterMap() }
                    )
                    it.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to the header view, which handles results from its map search.
        requireView().findViewById<LayoutMapHeaderViewEurope>(R.id.mapHeaderView)
            .onMapSearchActivityResult(requestCode, resultCode, data)
    }

    /**
     * Header listener callback: finding the current location triggers a reload.
     */
    override fun onCurrentLocationComplete() {
        getListings()
    }

    /**
     * Header listener callback: a finished map search triggers a reload.
     */
    override fun onMapSearchedComplete() {
        getListings()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so a filter change posted while paused is received as soon as onResume registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: FilterEvent) {
        getListings()

        requireView().findViewById<LayoutMapBottomView>(R.id.mapBottomView)
            .filterIsActive(event.isFiltered)

        // Removing the sticky event stops the same filter change from being replayed on the next
        // resume.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun listBtnClicked() {
        AnalyticsHelper.recordAnalytics(context, AnalyticsHelper.SMART_MAP_LISTING_PAGE_VIEW)
        // Opens the shared listing page with the IDs of the listings mapHelper currently holds,
        // using the current page type and standard listing sort.
        ListingService.openSharedListingPage(
            requireContext(),
            ListingHelper.listingToIdList(mapHelper?.listings),
            listingPageType, null, null,
            null, null, SortPageType.StandartListings
        )
    }
}
