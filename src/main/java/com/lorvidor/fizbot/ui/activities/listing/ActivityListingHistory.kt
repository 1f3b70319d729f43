/*
 * Shows a listing's history as one list with four tabs: all entries, then entries typed "Price",
 * "Call" and "Note". Each tab swaps a filtered list into the same adapter, and summary texts and
 * tab counts come from the listing's fields. loadUI reads the listing from the intent and must run
 * before any other method, because they all read the lateinit listing. While the screen is started
 * it receives ListingStatEvent; that reloads the stats through listingService, overwrites fields
 * on the listing, redraws, and switches to the Note tab.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.graphics.Color
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.events.ListingStatEvent
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.dialogs.listing.ListingUpsertNoteDialog
import com.lorvidor.fizbot.ui.lists.listingHistory.ListingHistoryAdapter
import kotlinx.android.synthetic.main.activity_listing_history.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityListingHistory : BaseActivity(R.layout.activity_listing_history) {
    private lateinit var listingHistoryAdapter: ListingHistoryAdapter

    lateinit var listing: Listing
    override fun loadUI() {
        super.loadUI()

        // With no "listing" extra the activity finishes and returns early, so none of the setup
        // below runs.
        if (intent.getParcelableExtra<Parcelable>("listing") == null) {
            finish()
            return
        }

        listing = intent.getParcelableExtra<Parcelable>("listing")!! as Listing
        // The adapter starts empty and gets its list from whichever tab handler runs.
        listingHistoryAdapter = ListingHistoryAdapter(emptyList())
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.adapter = listingHistoryAdapter
        listingFooterView.listing = listing
        listingFooterView.fragmentActivity = this
        // This runs only after listing is assigned, since updateUI reads it.
        updateUI()
        // set tab click listeners
        lbrTab1.setOnClickListener { onTab1Clicked() }
        lbrTab2.setOnClickListener { onTab2Clicked() }
        lbrTab3.setOnClickListener { onTab3Clicked() }
        lbrTab4.setOnClickListener { onTab4Clicked() }
        // Tab 1 starts selected, so the first list shown is the full history.
        onTab1Clicked()
    }

    fun updateUI() {
        // A null daysOnMarket shows as 0.
        txtDaysOnMarket.text = "${listing.daysOnMarket ?: 0} ${R.string.shared_day.localized()}"
        if (listing.priceChanges.size > 0) {
            // A null percent counts as 0 and gives the no-price text. For -5, the text is "%5"
            // with the price-down string, because negatives are flipped by multiplying by -1.
            if (listing.priceChangePercent ?: 0 > 0) {
                txtPriceChangeRate.text =
                    "%${listing.priceChangePercent ?: 0} ${R.string.listing_detail_history_page_price_up.localized()}"
            } else if (listing.priceChangePercent ?: 0 < 0) {
                txtPriceChangeRate.text =
                    "%${(listing.priceChangePercent ?: 0) * -1} ${R.string.listing_detail_history_page_price_down.localized()}"
            } else {
                txtPriceChangeRate.text =
                    R.string.listing_detail_history_page_no_price.localized()
            }

        } else {
            txtPriceChangeRate.text = R.string.listing_detail_history_page_no_price.localized()

        }

        updateStats()
    }

    private fun updateStats() {
        // Tabs 1 and 2 count listingHistory and priceChanges; tabs 3 and 4 count calls and notes,
        // and a null list shows "0".
        txtTab1.text = "${listing.listingHistory.size}"
        txtTab2.text = "${listing.priceChanges.size}"
        txtTab3.text = listing.calls?.let { "${it.size}" } ?: kotlin.run { "0" }
        txtTab4.text = listing.notes?.let { "${it.size}" } ?: kotlin.run { "0" }
    }

    private fun onTab1Clicked() {

        onTabClicked(tab1 = true, tab2 = false, tab3 = false, tab4 = false)

        listingHistoryAdapter.list = listing.listingHistory
        listingHistoryAdapter.notifyDataSetChanged()
    }

    private fun onTab2Clicked() {


        onTabClicked(tab1 = false, tab2 = true, tab3 = false, tab4 = false)

        // Entries match only when type is exactly "Price"; tabs 3 and 4 filter the same way on
        // "Call" and "Note".
        listingHistoryAdapter.list = listing.listingHistory.filter { it.type == "Price" }
        listingHistoryAdapter.notifyDataSetChanged()
    }

    private fun onTab3Clicked() {


        onTabClicked(tab1 = false, tab2 = false, tab3 = true, tab4 = false)
        listingHistoryAdapter.list = listing.listingHistory.filter { it.type == "Call" }
        listingHistoryAdapter.notifyDataSetChanged()

    }

    fun onTab4Clicked() {

        onTabClicked(tab1 = false, tab2 = false, tab3 = false, tab4 = true)

        listingHistoryAdapter.list = listing.listingHistory.filter { it.type == "Note" }
        listingHistoryAdapter.notifyDataSetChanged()

    }

    /**
     * Each tab handler passes one true flag. All four tabs are restyled every time, so the
     * previous selection is cleared.
     */
    private fun onTabClicked(tab1: Boolean, tab2: Boolean, tab3: Boolean, tab4: Boolean) {


        onTabChangeStatus(tab1, ovalTab1, txtTab1, titleTab1, selectedViewTab1)
        onTabChangeStatus(tab2, ovalTab2, txtTab2, titleTab2, selectedViewTab2)
        onTabChangeStatus(tab3, ovalTab3, txtTab3, titleTab3, selectedViewTab3)
        onTabChangeStatus(tab4, ovalTab4, txtTab4, titleTab4, selectedViewTab4)


        // The note button is visible only on tab 4. Its click listener is set again on each visit
        // and opens the note dialog for this listing with null as the second argument.
        if (tab4) {
            imgNote.visibility = View.VISIBLE
            imgNote.setOnClickListener {
                ListingUpsertNoteDialog().showDialog(listing, null)
            }

        } else {
            imgNote.visibility = View.GONE
        }
    }

    private fun onTabChangeStatus(
        status: Boolean,
        ovalBackground: RelativeLayout,
        txtCount: TextView,
        txtTitle: TextView,
        selectedView: View
    ) {

        // A selected tab gets the m100 color, its indicator and the oval background; an unselected
        // one gets the grey text and a transparent background.
        if (status) {
            txtCount.setTextColor(ContextCompat.getColor(this, R.color.m100))
            txtTitle.setTextColor(ContextCompat.getColor(this, R.color.m100))
            selectedView.visibility = View.VISIBLE
            ovalBackground.setBackgroundResource(R.drawable.history_tab_background)
        } else {
            txtCount.setTextColor(Color.parseColor("#8092A3"))
            txtTitle.setTextColor(Color.parseColor("#8092A3"))
            selectedView.visibility = View.GONE
            ovalBackground.setBackgroundResource(R.color.transparent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Events reach onStatEvent only between onStart and onStop.
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus()
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * when onStart registers. It runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStatEvent(event: ListingStatEvent) {
        updateListing()
        removeEvent(event)
    }

    private fun updateListing() {
        // finishLoading is called in the callback whether the request succeeds or not; on failure
        // the listing and views stay unchanged.
        startLoading()
        listingService.getListingStat(this.listing.id) {
            runOnUiThread {
                finishLoading()
                if (it.status && it.data != null) {
                    // Only these six fields are replaced; priceChanges is not, so the tab 2 count
                    // keeps its old value.
                    this.listing.noteCount = it.data!!.noteCount
                    this.listing.callCount = it.data!!.callCount
                    this.listing.calls = it.data!!.calls
                    this.listing.notes = it.data!!.notes
                    this.listing.closedListingDeal = it.data!!.closedListingDeal
                    this.listing.listingHistory = it.data!!.listingHistory
                    updateUI()
                    // After a refresh the Note tab is selected, whichever tab was open before.
                    onTab4Clicked()
                }
            }

        }
    }
}
