/*
 * Shows one listing together with its similar listings, and lets the user sort them by time on
 * market, area, price per m2 or price. loadUI reads the listing from the "listing" intent extra
 * and closes the screen if it is missing. It then sets up the adapter, footer and sort labels,
 * fills the status counters and starts the fetch. The fetched listings plus the current one are
 * kept in `listings`, which both the sort labels and the map button read.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.content.Intent
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.shared.enums.ListingRowType
import com.lorvidor.fizbot.ui.components.LayoutListingFooterView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.MapCardDialog
import com.lorvidor.fizbot.ui.lists.listingShortRow.ListingShortRowAdapter

class ActivityListingSimilar : BaseActivity(R.layout.activity_listing_similar) {

    lateinit               var listing             : Listing                   // Current Listing
    private lateinit       var listingShortRowAdapter : ListingShortRowAdapter
    /**
     * Stays empty until getListings succeeds, so a sort tap before then shows no rows and openMap
     * does nothing.
     */
    var                    listings                : ArrayList<Listing> =      ArrayList()     // List of SimilarListing

    // System Functions
    override fun loadUI() {
        super.loadUI()

        // Check I have Listing
        if (intent.getParcelableExtra<Listing>("listing") == null) {
            finish()
            return
        } else {
            // The null check above is what makes the !! here hold.
            listing = intent.getParcelableExtra<Listing>("listing")!!
        }

        // Initiate the List
        listingShortRowAdapter = ListingShortRowAdapter(listOf(), this, onItemClick = { it: Listing ->
                MapCardDialog().showDialog(it)
            } )
        // Starts on AreaPrice to match the default ordering applied in getListings and the label
        // highlighted below.
        listingShortRowAdapter.rowType = ListingRowType.AreaPrice
        listingShortRowAdapter.selectedListing = listing
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listingShortRowAdapter
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Update Footer
        findViewById<LayoutListingFooterView>(R.id.listingFooterView).fragmentActivity = this
        findViewById<LayoutListingFooterView>(R.id.listingFooterView).listing = listing

        // set Sort
        findViewById<TextView>(R.id.txtTime).setOnClickListener {
            // setTextAppearance(int) needs API 23, so older devices skip only the label highlight
            // and still re-sort.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {onTimeClicked() }
            listingShortRowAdapter.rowType = ListingRowType.Time
            // sortedBy returns a new ascending list, so `listings` keeps its fetch order for the
            // other sorts and for the map.
            listingShortRowAdapter.list = listings.sortedBy { it.daysOnMarket }
            listingShortRowAdapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.txtArea).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {onAreaClicked() }
            listingShortRowAdapter.rowType = ListingRowType.Area
            listingShortRowAdapter.list = listings.sortedBy { it.netArea }
            listingShortRowAdapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.txtAreaPrice).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { onAreaPriceClicked() }
            listingShortRowAdapter.rowType = ListingRowType.AreaPrice
            // Kotlin sorts null keys first, so listings without analyticsDetail or an m2 price
            // appear at the top.
            listingShortRowAdapter.list = listings.sortedBy { it.analyticsDetail?.listingM2Price }
            listingShortRowAdapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.txtPrice).setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                 onPriceClicked()
            }

            listingShortRowAdapter.rowType = ListingRowType.Price
            listingShortRowAdapter.list = listings.sortedBy { it.price }
            listingShortRowAdapter.notifyDataSetChanged()
        }

        // Highlights the area price label to match the initial row type before any tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {onAreaPriceClicked() }

        updateUI()

        // Get Listings
        getListings()

        // Map
        findViewById<ImageView>(R.id.btnMap).setOnClickListener { openMap() }
    }

    // Set Status
    fun updateUI() {

        // For example, a listingRow of 3 and a totalRow of 12 shows "3 / 12". A missing
        // analyticsDetail shows "0 / 0".
        findViewById<TextView>(R.id.txtSimilarStatus).text =
            "${listing.analyticsDetail?.listingRow ?: 0} / ${listing.analyticsDetail?.totalRow ?: 0}"
        findViewById<TextView>(R.id.txtTotalListing).text =
            "${listing.analyticsDetail?.totalRow ?: 0}"
        findViewById<TextView>(R.id.txtListingRow).text =
            "${listing.analyticsDetail?.listingRow ?: 0}"
    }

    // Data Load
    fun getListings() {
        this.startLoading()
        // With no similarIdList an empty id list is sent. The UI work is posted with runOnUiThread
        // because the callback is not assumed to run on the main thread.
        listingService.getListingsByIdList(listing.analyticsDetail?.similarIdList ?: arrayListOf()) { response ->
            runOnUiThread {
                this.finishLoading()
                // On failure or null data the loading indicator is still cleared, but `listings`
                // and the rows stay unchanged.
                if (response.status && response.data != null) {
                    this.listings = ArrayList(response.data!!)
                    // The current listing is added so it is ranked among its similar listings. The
                    // adapter was given it as selectedListing in loadUI.
                    this.listings.add(listing)
                    listingShortRowAdapter.list = this.listings
                    // Replaces the line above with a copy in ascending price per m2 order.
                    listingShortRowAdapter.list = listings.sortedBy { it.analyticsDetail?.listingM2Price }
                    listingShortRowAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun openMap() {
        // The map needs at least one listing, so taps before a successful fetch are ignored.
        if(this.listings.isEmpty()) { return }
        val intent = Intent(this, ActivityListingMapListings::class.java)
        intent.putExtra("listing", listing)
        // The ids include the current listing, which was appended in getListings.
        val idList = ArrayList(this.listings.map { it.id })
        intent.putIntegerArrayListExtra("listingIdList", idList)
        startActivity(intent)
    }

    // Sort Buttons Clicks

    fun onTimeClicked() {
        // Each on*Clicked gives exactly one of the four labels the Body12GSB style and resets the
        // other three to Body12GR.
        setTimeStatus(true)
        setAreaStatus(false)
        setAreaPriceStatus(false)
        setPriceStatus(false)
    }

    fun onAreaClicked() {
        setTimeStatus(false)
        setAreaStatus(true)
        setAreaPriceStatus(false)
        setPriceStatus(false)
    }

    fun onAreaPriceClicked() {
        setTimeStatus(false)
        setAreaStatus(false)
        setAreaPriceStatus(true)
        setPriceStatus(false)
    }

    fun onPriceClicked() {
        setTimeStatus(false)
        setAreaStatus(false)
        setAreaPriceStatus(false)
        setPriceStatus(true)
    }

    fun setTimeStatus(status: Boolean) {
        // true applies R.style.Body12GSB to the time label; false restores R.style.Body12GR.
        if(status) {
            findViewById<TextView>(R.id.txtTime).setTextAppearance(R.style.Body12GSB)
        }
        else {
            findViewById<TextView>(R.id.txtTime).setTextAppearance(R.style.Body12GR)
        }
    }

    fun setAreaStatus(status: Boolean) {
        // Same selected/unselected style switch as setTimeStatus, applied to the area label.
        if(status) {
            findViewById<TextView>(R.id.txtArea).setTextAppearance(R.style.Body12GSB)
        }
        else {
            findViewById<TextView>(R.id.txtArea).setTextAppearance(R.style.Body12GR)
        }
    }

    fun setAreaPriceStatus(status: Boolean) {
        // Same style switch, applied to the price per m2 label.
        if(status) {
            findViewById<TextView>(R.id.txtAreaPrice).setTextAppearance(R.style.Body12GSB)
        }
        else {
            findViewById<TextView>(R.id.txtAreaPrice).setTextAppearance(R.style.Body12GR)
        }
    }

    fun setPriceStatus(status: Boolean) {
        // Same style switch, applied to the price label.
        if(status) {
            findViewById<TextView>(R.id.txtPrice).setTextAppearance(R.style.Body12GSB)
        }
        else {
            findViewById<TextView>(R.id.txtPrice).setTextAppearance(R.style.Body12GR)
        }
    }
}
