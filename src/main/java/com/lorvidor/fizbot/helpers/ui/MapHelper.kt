/*
 * Wraps either a Google Maps or a Huawei map behind one set of calls, picking the library at setup
 * by whether Google services are enabled and keeping whichever map object becomes ready. Nearly
 * every public method returns early when neither map exists, then branches on googleMap before
 * huaweiMap. Listings come in through addMarkers and become tagged markers with pin bitmaps that
 * depend on the listing type. Tapping a marker fetches the listing detail through ListingService
 * and shows a MapCardDialog. Camera moves save the visible bounds as JSON in default shared
 * preferences, and the companion reads them back as a BoundingBoxInput.
 */
package com.lorvidor.fizbot.helpers.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.model.CameraPosition as HuaweiCameraPosition
import com.huawei.hms.maps.model.Circle as HuaweiCircle
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.location.BoundingBox
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.helpers.utils.PermissionHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.interfaces.OnMapRequestPermission
import com.lorvidor.fizbot.shared.objects.ModelListing
import com.lorvidor.fizbot.ui.dialogs.MapCardDialog
import type.BoundingBoxInput

/**
 * The constructor activity is used as context for resources, preferences and the listing service.
 * The separate activity field is set only by initializeMapFragment and is the one used to find the
 * map view when a marker is tapped.
 */
class MapHelper(val context: FragmentActivity) {
    /**
     * Read by the camera listeners in onMapDrag. While true, developer animations do not start
     * timing and idle does not fire the drag callback. It is reset to false on every idle.
     */
    private var isNavigating: Boolean = false
    /**
     * Uptime in milliseconds when the tracked camera move began, or 0 when no move is being
     * tracked. The idle listener in onMapDrag compares against it and then resets it.
     */
    private var dragStarted: Long = 0
    private var activity: FragmentActivity? = null
    private var googleMap: GoogleMap? = null
    private var huaweiMap: HuaweiMap? = null

    var onMapRequestPermission: OnMapRequestPermission? = null

    private val permissionHelper: PermissionHelper = PermissionHelper(context)

    /**
     * Holds whatever addMarkers and the add-marker methods put in it, both Listing objects and
     * library marker objects, hence the Any element type. clearMap empties it.
     */
    private val mapMarkers = ArrayList<Any>()

    // used object to allow library specific circles
    private var currentCircle: Any? = null

    val MIN_ZOOM_LEVEL = 11f

    /**
     * Becomes true once a map-ready callback has run setGoogleMap or setHuaweiMap.
     * initializeMapFragment uses it to turn repeated calls into no-ops.
     */
    val isMapInitialized: Boolean
        get() = googleMap != null || huaweiMap != null

    /**
     * Last list passed to addMarkers; the listings property hands out a copy of it.
     */
    var mapListings: List<Listing> = emptyList()

    private val listingService = ListingService(context)

    /**
     * Puts a map fragment into R.id.map_fragment of the given activity and delivers the map
     * asynchronously to the matching callback, after this helper has stored and styled it. Both
     * fragments start at StaticVariables.istanbulLat/istanbulLng with zoom 14.
     */
    fun initializeMapFragment(
        activity: FragmentActivity,
        onGoogleMapReadCallBack: (GoogleMap) -> Unit,
        onHuaweiMapReadyCallBack: (HuaweiMap) -> Unit,
    ) {
        // Returns before touching the activity field if a map already exists, so a second call
        // keeps the first activity and fragment.
        if (isMapInitialized) {
            return
        }

        // Kept for setOnMarkerClick, which looks up the map view through it.
        this.activity = activity

        // Without the container view there is nothing to replace, so no map is created and
        // isMapInitialized stays false; a later call can try again.
        if (activity.findViewById<View?>(R.id.map_fragment) == null) {
            return
        }

        // Google's library is used only when Utils reports Google services enabled; every other
        // device gets the Huawei fragment.
        if (Utils.isGoogleServicesEnabled(activity)) {
            val options = GoogleMapOptions().camera(
                CameraPosition.fromLatLngZoom(
                    LatLng(StaticVariables.istanbulLat, StaticVariables.istanbulLng), 14f
                )
            )
            val mapFragment = SupportMapFragment.newInstance(options)

            val fragmentManager = activity.supportFragmentManager
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, at the cost of losing the change if that state is restored.
            fragmentManager.beginTransaction().replace(R.id.map_fragment, mapFragment)
                .commitAllowingStateLoss()

            // setGoogleMap runs before the caller's callback, so when the callback fires,
            // isMapInitialized is already true and the map is already styled.
            mapFragment.getMapAsync { googleMap ->
                setGoogleMap(googleMap)
                onGoogleMapReadCallBack(googleMap)
            }
        } else {
            val options = HuaweiMapOptions().camera(
                HuaweiCameraPosition.fromLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(StaticVariables.istanbulLat, StaticVariables.istanbulLng), 14f
                )
            )
            val mapFragment = com.huawei.hms.maps.SupportMapFragment.newInstance(options)

            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.map_fragment, mapFragment)
                .commitAllowingStateLoss()

            // Same order as the Google branch: store and style first, then notify the caller.
            mapFragment.getMapAsync { huaweiMap ->
                setHuaweiMap(huaweiMap)
                onHuaweiMapReadyCallBack(huaweiMap)
            }
        }
    }

    /**
     * Installs camera listeners that call completion once for each camera move lasting more than
     * 200 ms from start to idle. Each call replaces the listeners set by the previous one. With no
     * map ready it does nothing, so call it after the ready callback.
     */
    fun onMapDrag(completion: () -> Unit) {
        if (googleMap != null) {
            googleMap?.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    // A user gesture always starts timing.
                    dragStarted = SystemClock.uptimeMillis()
                }
                // Programmatic animations, such as zoomIn, zoomOut or an animated moveCamera, are
                // also timed as drags unless isNavigating is set.
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION && !isNavigating) {
                    dragStarted = SystemClock.uptimeMillis()
                }
            }
            googleMap?.setOnCameraIdleListener {
                if (dragStarted != 0L) {
                    // Example: a move that starts at uptime 10000 ms and idles at 10150 ms lasted
                    // 150 ms, which is not over 200, so completion is skipped. Idling at 10250 ms
                    // calls it. A dragStarted of zero means no tracked start, for example an idle
                    // after a move with another reason.
                    if (SystemClock.uptimeMillis() - dragStarted > 200 && !isNavigating) {
                        completion()
                    }
                }

                // Resetting both on every idle judges each move on its own, so a stale start time
                // cannot carry over into the next idle.
                isNavigating = false
                dragStarted = 0
            }
        } else if (huaweiMap != null) {
            // Mirror of the Google listeners, using Huawei's reason constants.
            huaweiMap?.setOnCameraMoveStartedListener { reason ->
                if (reason == HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    dragStarted = SystemClock.uptimeMillis()
                }
                if (reason == HuaweiMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION && !isNavigating) {
                    dragStarted = SystemClock.uptimeMillis()
                }
            }
            huaweiMap?.setOnCameraIdleListener {
                if (dragStarted != 0L) {
                    if (SystemClock.uptimeMillis() - dragStarted > 200 && !isNavigating) {
                        completion()
                    }
                }

                isNavigating = false
                dragStarted = 0
            }
        }
    }

    /**
     * Returns a new ArrayList each time, so callers can change it without touching mapListings;
     * the Listing objects inside are shared.
     */
    val listings: ArrayList<Listing>
        get() = ArrayList(mapListings)

    /**
     * Stores the ready map and applies the shared setup: normal map type, the map_style_retro raw
     * style and no zoom buttons.
     */
    private fun setGoogleMap(googleMap: GoogleMap?) {
        this.googleMap = googleMap

        // set map type
        this.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

        this.googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context, R.raw.map_style_retro
            )
        )

        // hide zoom controls
        this.googleMap?.uiSettings?.setZoomControlsEnabled(false)
    }

    /**
     * Huawei counterpart of setGoogleMap, with the same style resource.
     */
    private fun setHuaweiMap(huaweiMap: HuaweiMap?) {
        this.huaweiMap = huaweiMap

        // set map type
        this.huaweiMap?.mapType = HuaweiMap.MAP_TYPE_NORMAL

        // set map style
        this.huaweiMap?.setMapStyle(
            com.huawei.hms.maps.model.MapStyleOptions.loadRawResourceStyle(
                context, R.raw.map_style_retro
            )
        )

        // hide zoom controls
        this.huaweiMap?.uiSettings?.setZoomControlsEnabled(false)
    }

    /**
     * The marker list is emptied even when no map exists, so listings that addMarkers stored
     * before the map was ready are dropped too.
     */
    fun clearMap() {
        mapMarkers.clear()

        if (googleMap == null && huaweiMap == null) {
            return
        }


        if (googleMap != null) {
            // clear() on the map removes everything drawn on it, markers and circles alike.
            googleMap?.clear()
        } else if (huaweiMap != null) {
            huaweiMap?.clear()
        }
    }

    // MARK :- Camera movements
    fun moveCamera(
        latitude: Double?, longitude: Double?, zoom: Float?, enableAnimation: Boolean = false
    ) {
        // Before a map exists, any camera request is ignored.
        if (googleMap == null && huaweiMap == null) {
            return
        }

        // A null coordinate or zoom makes this a silent no-op.
        if (latitude == null || longitude == null || zoom == null) {
            return
        }

        // Tilt is forced to 0, so the camera looks straight down after every move.
        if (googleMap != null) {
            val position = CameraPosition.Builder().target(LatLng(latitude, longitude))
                .zoom(zoom).tilt(0f).build()

            if (enableAnimation) {
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            } else {
                googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            }
        } else {
            val position = HuaweiCameraPosition.Builder()
                .target(com.huawei.hms.maps.model.LatLng(latitude, longitude)).zoom(zoom)
                .tilt(0f).build()

            if (enableAnimation) {
                huaweiMap!!.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(position))
            } else {
                huaweiMap!!.moveCamera(com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(position))
            }
        }

        // The return value is dropped; the call is made for its side effect of writing the visible
        // bounds into preferences through setLastBoundingBox.
        getScreenPolygonEurope()
    }

    fun addCircle(
        latitude: Double?,
        longitude: Double?,
        radius: Double?,
        tag: Any?,
        strokeWidth: Int,
        strokeColor: Int,
        fillColor: Int
    ) {
        // Without a map nothing is drawn and currentCircle keeps its old value.
        if (googleMap == null && huaweiMap == null) {
            return
        }

        // A missing centre or radius also draws nothing and leaves currentCircle unchanged.
        if (latitude == null || longitude == null || radius == null) {
            return
        }


        // strokeColor and fillColor are colour resource ids resolved through ContextCompat, not
        // packed colour values.
        if (googleMap != null) {
            val circle = googleMap?.addCircle(
                CircleOptions().center(LatLng(latitude, longitude)).radius(radius)
                    .strokeColor(ContextCompat.getColor(context, strokeColor))
                    .fillColor(ContextCompat.getColor(context, fillColor))
                    .strokeWidth(strokeWidth.toFloat())
            )

            // Made clickable and tagged with the caller's object.
            circle?.isClickable = true
            circle?.tag = tag
            // Only the latest circle is remembered; an earlier one stays on the map but can no
            // longer be resized through changeCircleRadius.
            this.currentCircle = circle
        } else if (huaweiMap != null) {
            val circle = huaweiMap?.addCircle(
                com.huawei.hms.maps.model.CircleOptions()
                    .center(com.huawei.hms.maps.model.LatLng(latitude, longitude)).radius(radius)
                    .strokeColor(ContextCompat.getColor(context, strokeColor))
                    .fillColor(ContextCompat.getColor(context, fillColor))
                    .strokeWidth(strokeWidth.toFloat())
            )

            circle?.isClickable = true
            circle?.tag = tag
            this.currentCircle = circle
        }
    }

    /**
     * Animates one zoom level closer, centred on the given point, with the step taken from
     * getCurrentZoomLevel. For example, at zoom 14 the target is 15. Null coordinates do nothing.
     */
    fun zoomIn(latitude: Double?, longitude: Double?) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (latitude == null || longitude == null) {
            return
        }

        if (googleMap != null) {
            val position = CameraPosition.Builder().target(LatLng(latitude, longitude))
                .zoom(getCurrentZoomLevel() + 1).tilt(0f).build()

            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        } else {
            val position = HuaweiCameraPosition.Builder()
                .target(com.huawei.hms.maps.model.LatLng(latitude, longitude))
                .zoom(getCurrentZoomLevel() + 1).tilt(0f).build()

            huaweiMap!!.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(position))
        }
    }

    /**
     * Same as zoomIn but one level out; for example, 14 becomes 13.
     */
    fun zoomOut(latitude: Double?, longitude: Double?) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (latitude == null || longitude == null) {
            return
        }

        if (googleMap != null) {
            val position = CameraPosition.Builder().target(LatLng(latitude, longitude))
                .zoom(getCurrentZoomLevel() - 1).tilt(0f).build()

            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        } else {
            val position = HuaweiCameraPosition.Builder()
                .target(com.huawei.hms.maps.model.LatLng(latitude, longitude))
                .zoom(getCurrentZoomLevel() - 1).tilt(0f).build()

            huaweiMap!!.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newCameraPosition(position))
        }
    }

    /**
     * Stores the permission callback and asks it whether location may be used. Only when it
     * returns true does the camera centre on the last known location, after which onComplete
     * receives true. A false answer, a missing map or a null zoom never calls onComplete.
     */
    fun moveToCurrentLocation(
        zoom: Int?, onMapRequestPermission: OnMapRequestPermission, onComplete: (Boolean) -> Unit
    ) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (zoom == null) {
            return
        }

        this.onMapRequestPermission = onMapRequestPermission

        if (onMapRequestPermission.onMapMoveLocationGetPermission()) {
            moveCurrentLocation(zoom) {
                onComplete(it)
            }
        }
    }

    /**
     * Same flow as the overload above, for callers that don't need to know when the move finished.
     */
    fun moveToCurrentLocation(zoom: Int?, onMapRequestPermission: OnMapRequestPermission) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (zoom == null) {
            return
        }

        this.onMapRequestPermission = onMapRequestPermission

        if (onMapRequestPermission.onMapMoveLocationGetPermission()) {
            moveCurrentLocation(zoom) {}
        }
    }

    /**
     * Falls back to 14, the zoom the map fragments start at, when no map exists.
     */
    fun getCurrentZoomLevel(): Float {
        if (googleMap == null && huaweiMap == null) {
            return 14f
        }

        return if (googleMap != null) {
            googleMap!!.cameraPosition.zoom
        } else {
            huaweiMap!!.cameraPosition.zoom
        }
    }


    /**
     * Camera target latitude, or StaticVariables.istanbulLat before a map exists, which is the
     * same point the map starts at.
     */
    val currentLatitude: Double
        get() {
            if (googleMap == null && huaweiMap == null) {
                return StaticVariables.istanbulLat
            }

            return if (googleMap != null) {
                googleMap!!.cameraPosition.target.latitude
            } else {
                huaweiMap!!.cameraPosition.target.latitude
            }
        }

    /**
     * Longitude counterpart of currentLatitude, with the same fallback rule.
     */
    val currentLongitude: Double
        get() {
            if (googleMap == null && huaweiMap == null) {
                return StaticVariables.istanbulLng
            }

            return if (googleMap != null) {
                googleMap!!.cameraPosition.target.longitude
            } else {
                huaweiMap!!.cameraPosition.target.longitude
            }
        }

    /**
     * Picks a pin drawable from the passive flag, listingType and tenureId, then scales it to a
     * square bitmap. Active listings get a colour per type: FIZBO green, OWN red, OFFICE yellow
     * and REALTOR purple. Passive ones get gray. Within each colour, tenureId 1 selects the rental
     * pin and 2 the sale pin.
     */
    private fun getMarkerIcon(modelListing: Listing, multiSize: Double = 0.9): Bitmap {
        var markeDrawable: Int? = null
        // active
        if (!modelListing.isPassive) {
            if (modelListing.listingType == ModelListing.FIZBO) {
                // rental
                if (modelListing.tenureId != null && modelListing.tenureId == 1) {
                    markeDrawable = R.drawable.pin_rental_green
                }
                // sale
                if (modelListing.tenureId != null && modelListing.tenureId == 2) {
                    markeDrawable = R.drawable.pin_sale_green
                }
            }

            if (modelListing.listingType == ModelListing.OWN) {
                // rental
                if (modelListing.tenureId != null && modelListing.tenureId == 1) {
                    markeDrawable = R.drawable.pin_rental_red
                }
                // sale
                if (modelListing.tenureId != null && modelListing.tenureId == 2) {
                    markeDrawable = R.drawable.pin_sale_red
                }
            }

            if (modelListing.listingType == ModelListing.OFFICE) {
                // rental
                if (modelListing.tenureId != null && modelListing.tenureId == 1) {
                    markeDrawable = R.drawable.pin_rental_yellow
                }
                // sale
                if (modelListing.tenureId != null && modelListing.tenureId == 2) {
                    markeDrawable = R.drawable.pin_sale_yellow
                }
            }

            if (modelListing.listingType == ModelListing.REALTOR) {
                // rental
                if (modelListing.tenureId != null && modelListing.tenureId == 1) {
                    markeDrawable = R.drawable.pin_rental_purple
                }
                // sale
                if (modelListing.tenureId != null && modelListing.tenureId == 2) {
                    markeDrawable = R.drawable.pin_sale_purple
                }
            }
        } else {
            // rental
            if (modelListing.tenureId != null && modelListing.tenureId == 1) {
                markeDrawable = R.drawable.pin_rental_gray
            }
            // sale
            if (modelListing.tenureId != null && modelListing.tenureId == 2) {
                markeDrawable = R.drawable.pin_sale_gray
            }
        }

        // Checked after the active/passive choice, so a closed deal overrides it. For example, an
        // active OWN listing with tenureId 2 and a closed deal gets pin_sale_gray_tic rather than
        // pin_sale_red.
        if (modelListing.closedListingDeal?.id != null) {
            // rental
            if (modelListing.tenureId != null && modelListing.tenureId == 1) {
                markeDrawable = R.drawable.pin_rental_gray_tic
            }
            // sale
            if (modelListing.tenureId != null && modelListing.tenureId == 2) {
                markeDrawable = R.drawable.pin_sale_gray_tic
            }
        }

        // Any other combination, such as a null tenureId or an unmatched listing type, falls back
        // to the green rental pin.
        if (markeDrawable == null) {
            markeDrawable = R.drawable.pin_rental_green
        }

        // The cast requires every pin resource to be a BitmapDrawable; any other drawable type
        // throws ClassCastException here.
        val markerDrawable =
            ContextCompat.getDrawable(context, markeDrawable) as BitmapDrawable

        // The base size comes from screen height, and multiSize only matters on the Google map; on
        // Huawei the factor is always 1.8. Example: a base of 100 px gives 90 px on Google by
        // default, 120 px for the bigger marker, and 180 px on Huawei.
        val size =
            (StaticVariables.getMarkerSize(context.resources.displayMetrics.heightPixels).times(if (googleMap == null) 1.8 else multiSize)).toInt()

        // With filter set to false, scaling uses nearest-neighbour sampling. Width and height are
        // equal, so the pin comes out square whatever its source aspect ratio.
        return Bitmap.createScaledBitmap(markerDrawable.bitmap, size, size, false)
    }

    /**
     * CMA pins always use the red sale drawable at the unscaled base size, with no Huawei
     * enlargement.
     */
    private fun getCmaMarkerIcon(): Bitmap {
        val markerDrawable =
            ContextCompat.getDrawable(context, R.drawable.pin_sale_red) as BitmapDrawable

        val markerSize = StaticVariables.getMarkerSize(context.resources.displayMetrics.heightPixels)

        return Bitmap.createScaledBitmap(
            markerDrawable.bitmap, markerSize, markerSize, false
        )
    }

    /**
     * Routes the tapped marker's tag to setOnMarkerClick. Returning true consumes the click, so
     * the library's default handling, such as centring the camera and opening an info window, does
     * not run.
     */
    private fun setMarkerOnClick() {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (googleMap != null) {
            googleMap?.setOnMarkerClickListener { marker ->
                setOnMarkerClick(marker.tag)

                true
            }
        } else if (huaweiMap != null) {
            huaweiMap?.setOnMarkerClickListener { marker ->
                setOnMarkerClick(marker.tag)

                true
            }
        }
    }

    /**
     * Only Listing tags lead to any action. A null tag, as on CMA markers, returns early.
     */
    private fun setOnMarkerClick(data: Any?) {
        if (data == null) {
            return
        }

        when (data) {
            is Listing -> {
                val activity = this.activity
                // activity is set by initializeMapFragment, the same call that creates the map
                // these markers sit on.
                val view = activity!!.findViewById<View>(R.id.map_fragment)

                // On Google only, the map is dimmed to half opacity during the detail request, and
                // the callback restores it the same way.
                if (googleMap != null) {
                    UIHelper.setAlphaAnimation(view, 1f, 0.5f)
                }

                // The result is handled inside runOnUiThread, which runs the block at once if
                // already on the main thread and otherwise posts it there.
                listingService.getListingDetail(data.id) {
                    context.runOnUiThread {
                        if (googleMap != null) {
                            UIHelper.setAlphaAnimation(view, 0.5f, 1f)
                        }

                        // A failed response or a null data payload shows nothing, but the opacity
                        // above is still restored.
                        if (it.status) {
                            val listingDetail = it.data ?: return@runOnUiThread

                            val dialog = MapCardDialog()
                            dialog.showDialog(listingDetail)
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces mapListings and first fills mapMarkers with the listings themselves. With no map
     * ready it stops there, so the listings are kept but nothing is drawn until addMarkers is
     * called again. Markers already on the map stay; only clearMap removes them.
     */
    fun addMarkers(listings: List<Listing>) {
        mapListings = listings
        mapMarkers.clear()
        mapMarkers.addAll(listings)

        if (googleMap == null && huaweiMap == null) {
            return
        }

        for (listing in listings) {
            addMarker(listing)
        }
    }

    // MARK: - Map markers
    fun addMarker(data: Listing, withBiggerSize: Boolean = false) {
        // Listings without both coordinates are skipped entirely, including the click-listener
        // setup. There is no separate map check here: with neither map, both branches are skipped
        // and setMarkerOnClick returns on its own check.
        if (data.latitude != null && data.longitude != null) {
            if (googleMap != null) {
                // add marker
                val marker = googleMap!!.addMarker(
                    MarkerOptions().position(LatLng(data.latitude!!, data.longitude!!))
                )

                // The bigger variant scales the icon by 1.2 on Google.
                if (withBiggerSize) {
                    marker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(getMarkerIcon(data, 1.2))
                    )
                } else {
                    marker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(getMarkerIcon(data))
                    )
                }

                // The Listing is attached as the tag, so a tap can recover it in setOnMarkerClick.
                marker?.tag = data

                // A null marker is not recorded, and the early return also skips setMarkerOnClick.
                if (marker == null) {
                    return
                }

                mapMarkers.add(marker)
            } else if (huaweiMap != null) {
                // add marker
                val marker = huaweiMap!!.addMarker(
                    com.huawei.hms.maps.model.MarkerOptions()
                        .position(com.huawei.hms.maps.model.LatLng(data.latitude!!, data.longitude!!))
                )

                // On this branch getMarkerIcon uses 1.8 whenever googleMap is null, so the 2.2
                // passed here does not change the size.
                if (withBiggerSize) {
                    marker?.setIcon(
                        com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(
                            getMarkerIcon(data, 2.2)
                        )
                    )
                } else {
                    marker?.setIcon(
                        com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(
                            getMarkerIcon(data)
                        )
                    )
                }

                marker?.tag = data

                if (marker == null) {
                    return
                }

                mapMarkers.add(marker)
            }

            // Each registration replaces the previous, identical listener.
            setMarkerOnClick()
        }
    }

    /**
     * Adds a draggable pin with the fixed CMA icon and no tag, so a tap reaches setOnMarkerClick
     * as null and does nothing. No drag listener is set here.
     */
    fun addCmaMarker(latitude: Double?, longitude: Double?) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (latitude == null || longitude == null) {
            return
        }

        if (googleMap != null) {
            // add marker
            val marker = googleMap?.addMarker(
                MarkerOptions().position(LatLng(latitude, longitude))
            )

            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(getCmaMarkerIcon()))
            marker?.isDraggable = true

            if (marker == null) {
                return
            }

            // Stored with the listing markers, so clearMap drops it from the list too.
            mapMarkers.add(marker)
        } else if (huaweiMap != null) {
            // add marker
            val marker = huaweiMap?.addMarker(
                com.huawei.hms.maps.model.MarkerOptions()
                    .position(com.huawei.hms.maps.model.LatLng(latitude, longitude))
            )

            marker?.setIcon(com.huawei.hms.maps.model.BitmapDescriptorFactory.fromBitmap(getCmaMarkerIcon()))
            marker?.isDraggable = true

            if (marker == null) {
                return
            }

            mapMarkers.add(marker)
        }
    }

    /**
     * Passes the int straight to the active map library, so the value must be one of that
     * library's MAP_TYPE constants. A null mapType throws NullPointerException from the !! once a
     * map exists.
     */
    fun setMapType(mapType: Int?) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (googleMap != null) {
            googleMap!!.mapType = mapType!!
        } else {
            huaweiMap!!.mapType = mapType!!
        }
    }

    /**
     * Returns -1 when no map exists, otherwise the active library's map type constant.
     */
    fun getMapType(): Int {
        if (googleMap == null && huaweiMap == null) {
            return -1
        }

        return if (googleMap != null) {
            googleMap!!.mapType
        } else {
            huaweiMap!!.mapType
        }
    }

    /**
     * Resizes the circle last made by addCircle to range metres and does nothing when there is no
     * circle. The cast matches the library in use, since addCircle stored that library's Circle
     * type.
     */
    fun changeCircleRadius(range: Int) {
        if (googleMap == null && huaweiMap == null) {
            return
        }

        if (this.currentCircle != null) {
            if (googleMap != null) {
                (this.currentCircle as Circle?)!!.radius = range.toDouble()
            } else {
                (this.currentCircle as HuaweiCircle?)!!.radius = range.toDouble()
            }
        }
    }

    /**
     * Maps a radius to a zoom level in bands 250 wide, with smaller radii giving closer zoom.
     * toInt truncates, and a shared boundary goes to the first matching band: 1250 gives 13.5, not
     * 14, and 600.9 becomes 600 and gives 15. Null, negative values and anything above 1500 all
     * give the default 13.5.
     */
    fun getZoomByRadius(radius: Double?): Float {
        if (radius == null) {
            return 13.5f
        }

        val radiusInt = radius.toInt()

        var zoom = 13.5f

        // TODO: Apply it with math formula
        if (1250 <= radiusInt && 1500 >= radiusInt) {
            zoom = 13.5f
        } else if (1000 <= radiusInt && 1250 >= radiusInt) {
            zoom = 14f
        } else if (750 <= radiusInt && 1000 >= radiusInt) {
            zoom = 14.5f
        } else if (500 <= radiusInt && 750 >= radiusInt) {
            zoom = 15f
        } else if (250 <= radiusInt && 500 >= radiusInt) {
            zoom = 15.5f
        } else if (0 <= radiusInt && 250 >= radiusInt) {
            zoom = 16f
        }

        return zoom
    }

    /**
     * Reads the active map's visible region into a BoundingBox, saves it to preferences and
     * returns the same corners as a BoundingBoxInput. Returns null when there is no map or no
     * projection yet. Because of the catch, any exception along the way also gives null instead of
     * a crash.
     */
    fun getScreenPolygonEurope(): BoundingBoxInput? {
        var output: BoundingBoxInput?

        if (googleMap == null && huaweiMap == null) {
            return null
        }

        try {
            val boundingBox = BoundingBox()

            if (googleMap != null) {
                val latLngBounds = this.screenPolygonGoogle ?: return null

                // The northeast corner gives the maxima and the southwest corner the minima.
                boundingBox.max_lat = latLngBounds.northeast.latitude
                boundingBox.min_lat = latLngBounds.southwest.latitude

                boundingBox.max_lng = latLngBounds.northeast.longitude
                boundingBox.min_lng = latLngBounds.southwest.longitude
            } else {
                val latLngBounds = this.screenPolygonHuawei ?: return null

                boundingBox.max_lat = latLngBounds.northeast.latitude
                boundingBox.min_lat = latLngBounds.southwest.latitude

                boundingBox.max_lng = latLngBounds.northeast.longitude
                boundingBox.min_lng = latLngBounds.southwest.longitude
            }

            // Saved before the builder runs, so the stored box is updated even if building the
            // input then fails.
            setLastBoundingBox(boundingBox)

            //  TODO: apply Europe zone
            output = BoundingBoxInput.builder().max_lat(boundingBox.max_lat)
                .min_lat(boundingBox.min_lat)
                .max_lng(boundingBox.max_lng)
                .min_lng(boundingBox.min_lng).build()
        } catch (e: Throwable) {
            output = null
        }

        return output
    }

    /**
     * Overwrites the single last_bounding_box preference with the box serialised by Gson. apply()
     * writes to disk asynchronously but updates the in-memory preferences at once, so
     * getLastBoundingBoxInput sees the new value right away.
     */
    fun setLastBoundingBox(boundingBox: BoundingBox) {
        val p = PreferenceManager.getDefaultSharedPreferences(this.context)

        val edit = p.edit()

        val json = Gson().toJson(boundingBox)
        edit.putString("last_bounding_box", json)
        edit.apply()
    }

    /**
     * Stays null until the Google map has a projection; only googleMap is consulted.
     */
    val screenPolygonGoogle: LatLngBounds?
        get() {
            val latLngBounds: LatLngBounds? = googleMap?.projection?.visibleRegion?.latLngBounds

            return latLngBounds
        }

    val screenPolygonHuawei: com.huawei.hms.maps.model.LatLngBounds?
        get() {
            val latLngBounds =
                huaweiMap?.projection?.visibleRegion?.latLngBounds

            return latLngBounds
        }

    // MARK :- End map markers

    // MARK :- Move to current position
    private fun moveCurrentLocation(zoom: Int, onComplete: (Boolean) -> Unit) {
        // These defaults are used when the provider has no last known location, so the camera
        // still moves and onComplete still receives true.
        var mLatitude = StaticVariables.istanbulLat
        var mLongitude = StaticVariables.istanbulLng

        if (googleMap != null) {
            // set user location
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context)
            // Only a success listener is attached; if the location task fails, the camera stays
            // put and onComplete is never called.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                }

                // Goes through moveCamera without animation, which also refreshes the saved
                // bounding box.
                moveCamera(mLatitude, mLongitude, zoom.toFloat())

                onComplete(true)
            }

            // Enables the my-location layer on Google only, before the location arrives; the
            // library throws SecurityException if location permission has not been granted.
            googleMap?.setMyLocationEnabled(true)
        } else {
            // set user location
            val fusedLocationClient =
                com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(context)
            // Huawei path with the same fallback and completion; no my-location layer is enabled
            // here.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mLatitude = location.latitude
                    mLongitude = location.longitude
                }

                moveCamera(mLatitude, mLongitude, zoom.toFloat())

                onComplete(true)
            }
        }
    }

    // MARK :- End move to current position
    companion object {
        /**
         * Reads the box saved by setLastBoundingBox without needing a MapHelper instance, and
         * returns null when nothing has been saved. A stored string that Gson cannot parse throws
         * from here instead of returning null.
         */
        fun getLastBoundingBoxInput(context: Context): BoundingBoxInput? {
            val p = PreferenceManager.getDefaultSharedPreferences(context)

            var boundingBoxInput: BoundingBoxInput? = null

            val json = p.getString("last_bounding_box", null)
            if (json != null) {
                val boundingBox = Gson().fromJson(json, BoundingBox::class.java)

                boundingBoxInput = BoundingBoxInput.builder().max_lat(boundingBox.max_lat)
                    .min_lat(boundingBox.min_lat)
                    .max_lng(boundingBox.max_lng)
                    .min_lng(boundingBox.min_lng).build()
            }

            return boundingBoxInput
        }
    }
}
