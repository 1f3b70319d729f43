/*
 * Shows rental-return figures for one listing passed in the intent, and a sortable list of the
 * listings whose ids that listing's analytics carry. loadUI reads the listing, wires the adapter
 * and four sort headers, then calls updateUI for the figures and getListings for the list.
 * getListings replaces `listings` on the UI thread, and the header clicks and openMap read it from
 * there. Each header click sets the adapter's row type, re-sorts `listings` ascending by one key,
 * and on API 23+ restyles the headers so only the tapped one uses the selected style.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.enums.ListingRowType
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.MapCardDialog
import com.lorvidor.fizbot.ui.lists.listingShortRow.ListingShortRowAdapter
import kotlinx.android.synthetic.main.activity_listing_rent.*

class ActivityListingRent(): BaseActivity(R.layout.activity_listing_rent){
     // Starts empty and is replaced only by a successful getListings; until then header clicks
     // show an empty list and openMap does nothing.
     var listings: ArrayList<Listing> = ArrayList<Listing>();
     lateinit var listing: Listing
     private lateinit var listingShortRowAdapter: ListingShortRowAdapter

    override fun loadUI(){
        super.loadUI();

        // The early return keeps the rest of loadUI from reading the lateinit listing when the
        // extra is missing.
        if(intent.getParcelableExtra<Parcelable>("listing") == null) {
            finish();
            return;
        }
        listing = intent.getParcelableExtra<Parcelable>("listing") as Listing;

        // Starts with no rows; getListings fills it later. Tapping a row opens a MapCardDialog for
        // that item.
        listingShortRowAdapter = ListingShortRowAdapter(
            listOf(), this,
            onItemClick = {
                MapCardDialog().showDialog(it);
            })
        listingShortRowAdapter.rowType = ListingRowType.AreaPrice;
        recyclerView.adapter = listingShortRowAdapter
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        listingFooterView.fragmentActivity = this;
        listingFooterView.listing = listing;

        txtTime.setOnClickListener {
            // setTextAppearance(int), used by the status setters, needs API 23, so older devices
            // keep the header styles but still re-sort.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                onTimeClicked();
            }
            listingShortRowAdapter.rowType = ListingRowType.Time;
            // sortedBy returns a new list, so `listings` keeps the server's order between header
            // taps.
            listingShortRowAdapter.list = (listings.sortedBy {
                return@sortedBy it.daysOnMarket
            })
            listingShortRowAdapter.notifyDataSetChanged();
        }
        txtArea.setOnClickListener {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                onAreaClicked();
            }
            listingShortRowAdapter.rowType = ListingRowType.Area;
            listingShortRowAdapter.list = (listings.sortedBy {
                return@sortedBy it.netArea
            })
            listingShortRowAdapter.notifyDataSetChanged();
        }
        txtAreaPrice.setOnClickListener {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                onAreaPriceClicked();
            }
            listingShortRowAdapter.rowType = ListingRowType.AreaPrice;
            listingShortRowAdapter.list = (listings.sortedBy {
                // With a nullable key, sortedBy puts listings that have no analytics or no m²
                // price first.
                return@sortedBy it.analyticsDetail?.listingM2Price
            })
            listingShortRowAdapter.notifyDataSetChanged();
        }
        txtPrice.setOnClickListener {
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                onPriceClicked();
            }
            listingShortRowAdapter.rowType = ListingRowType.Price;

            listingShortRowAdapter.list = (listings.sortedBy {
                return@sortedBy it.price
            })
            listingShortRowAdapter.notifyDataSetChanged();
        }

        // Area price is the initial selection, matching the adapter's starting row type and the
        // sort getListings applies.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            onAreaPriceClicked();
        }
        updateUI();
        getListings();

        btnMap.setOnClickListener {
            openMap();
        }
    }
    private fun openMap(){
        if(listings.isNullOrEmpty()) {
            return;
        }
        // Only the ids travel to the map screen, together with the source listing.
        val intent = Intent(this, ActivityListingMapListings::class.java);
        intent.putExtra("listing", listing);
        val listingIdList = ArrayList(listings.map { it.id })
        intent.putIntegerArrayListExtra("listingIdList", ArrayList(listingIdList));
        startActivity(intent);
    }

    // Each of the four onXClicked methods passes true to exactly one status setter and false to
    // the other three.
    fun onTimeClicked(){
        setTimeStatus(true);
        setAreaStatus(false);
        setAreaPriceStatus(false);
        setPriceStatus(false);
    }
    fun onAreaClicked(){
        setTimeStatus(false);
        setAreaStatus(true);
        setAreaPriceStatus(false);
        setPriceStatus(false);
    }
    fun onAreaPriceClicked(){
        setTimeStatus(false);
        setAreaStatus(false);
        setAreaPriceStatus(true);
        setPriceStatus(false);
    }
    fun onPriceClicked(){
        setTimeStatus(false);
        setAreaStatus(false);
        setAreaPriceStatus(false);
        setPriceStatus(true);
    }

    fun getListings() {
        startLoading();
        // A listing without analytics or without an id list sends an empty id list. The callback
        // is wrapped in runOnUiThread because it touches views and the adapter.
        listingService.getListingsByIdList(listing.analyticsDetail?.yeildIdList ?: arrayListOf()){ _result: DataResponse<List<Listing>?> ->
            runOnUiThread {
                finishLoading();

                // On failure or null data the current list stays and no message is shown.
                if (_result.status && _result.data != null) {
                    listings = ArrayList(_result.data!!);

                    listingShortRowAdapter.list = listings;
                    // The loaded list is always shown in m² price order, whatever header is
                    // selected when the response arrives.
                    listingShortRowAdapter.list = (listings.sortedBy {
                        return@sortedBy it.analyticsDetail?.listingM2Price
                    })
                    listingShortRowAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    fun updateUI() {
        // The `?: 0` fallback makes this an integer division that truncates, e.g. 30 gives "2",
        // followed by the localized year word.
        txtYear.text = ((listing.analyticsDetail?.monthlyInCapt ?: 0) / 12).toString() + " " + R.string.listing_detail_rental_return_page_year.localized();

        if((listing.analyticsDetail?.yeildIncCapt ?: 0.0) != 0.0){
            // The fraction is scaled to a percent and truncated, e.g. 0.0457 gives "%4"; a missing
            // or zero yield shows "--".
            txtRentYield.text = "%" + ((listing.analyticsDetail?.yeildIncCapt ?: 0.0) * 100).toInt().toString();
        }
        else {
            txtRentYield.text = "--";
        }

        var value = listing.analyticsDetail?.monthlyPayment?.toString() ?: "";
        // The symbol is removed from wherever formatPrice placed it and then put in front with a
        // space, so both payments read "symbol amount".
        value =  PriceHelper.formatPrice(value, listing.priceCurrencySymbol ?: "");
        value =  value.replace(listing.priceCurrencySymbol ?: "", "");
        txtMonthlyPayment.text = (listing.priceCurrencySymbol ?: "") + " " + value;

        value = listing.analyticsDetail?.yearlyPayment?.toString() ?: "";
        value =  PriceHelper.formatPrice(value, listing.priceCurrencySymbol ?: "");
        value =  value.replace(listing.priceCurrencySymbol ?: "", "");
        txtYearlyPayment.text = (listing.priceCurrencySymbol ?: "") + " " + value;
    }

    // A true status gives the selected style Body12GSB, and false gives Body12GR; the other three
    // setters do the same for their own header.
    fun  setTimeStatus( status: Boolean){
        if(status){
            txtTime.setTextAppearance(R.style.Body12GSB);

        } else {
            txtTime.setTextAppearance(R.style.Body12GR);
        }
    }
    fun  setAreaStatus( status: Boolean){
        if(status){
            txtArea.setTextAppearance(R.style.Body12GSB);

        } else {
            txtArea.setTextAppearance(R.style.Body12GR);

        }
    }
    fun  setAreaPriceStatus( status: Boolean){
        if(status){
            txtAreaPrice.setTextAppearance(R.style.Body12GSB);

        } else {
            txtAreaPrice.setTextAppearance(R.style.Body12GR);

        }
    }
    fun  setPriceStatus( status: Boolean){
        if(status){
            txtPrice.setTextAppearance(R.style.Body12GSB);

        } else {
            txtPrice.setTextAppearance(R.style.Body12GR);

        }
    }
}
