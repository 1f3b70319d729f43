/*
 * Edits an existing listing fetched by the numeric id in the "listingId" extra. Once the fetch
 * succeeds, it fills the title and description views, makes them tappable to open a bottom text
 * form, and lists the listing's images with checkable rows. On save, the edited text and the ids
 * of the checked images go to listingService.updateListing. Success records the result with
 * SendListingHelper, posts a sticky ListingEventItem and closes. saveBtnClicked relies on listing
 * and listingImagesAdapter, which only a successful fetch assigns.
 */
package com.lorvidor.fizbot.ui.activities.listing

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.events.ListingEventItem
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.helpers.ui.SendListingHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.lorvidor.fizbot.ui.lists.listingImages.ListingImagesAdapter
import org.greenrobot.eventbus.EventBus

class ActivityUpdateListing: BaseActivity(R.layout.activity_update_listing), FormViewInterface {

    private lateinit var listing: Listing
    private lateinit var sendListingHelper: SendListingHelper

    private lateinit var listingImagesAdapter: ListingImagesAdapter

    override fun loadUI() {
        super.loadUI()
        sendListingHelper = SendListingHelper(this)
        findViewById<LayoutBottomFormView>(R.id.bottomFormView)?.formViewInterface = this

        // Without an id there is nothing to edit, so the activity closes.
        if(intent.getStringExtra("listingId") != null)
        {
            val listingId = intent.getStringExtra("listingId") ?: ""
            getListing(listingId)
        }
        else
        {
            finish()
        }
    }

    /**
     * listingId.toInt() throws for a non-numeric id before any request is made.
     */
    private fun getListing(listingId: String) {
        startLoading()
        listingService.getListingDetail(listingId.toInt()) {
            // The result is moved to the UI thread because it updates views.
            runOnUiThread {
                finishLoading()

                if(it.status && it.data != null)
                {
                    it.data?.let { list ->
                        listing = list
                        // Each tap calls Utils.openBottomTextForm with the text of titleText and
                        // the txtTitle view, with no character limit.
                        findViewById<TextView>(R.id.txtTitle)?.setOnClickListener {
                            Utils.openBottomTextForm(findViewById<TextView>(R.id.titleText)?.text.toString(), findViewById<TextView>(R.id.txtTitle), maxCharacterOn = false, maxCharacter = null)
                        }
                        findViewById<TextView>(R.id.txtDescription)?.setOnClickListener {
                            Utils.openBottomTextForm(findViewById<TextView>(R.id.descriptionText)?.text.toString(), findViewById<TextView>(R.id.txtDescription), maxCharacterOn = false, maxCharacter = null)
                        }

                        findViewById<TextView>(R.id.txtTitle)?.text = list.title ?: ""
                        findViewById<TextView>(R.id.txtDescription)?.text = list.description ?: ""

                        loadListingImages()
                    }
                }
                else
                {
                    // A failed or empty response shows an alert whose callback closes the
                    // activity.
                    showErrorAlert {
                        finish()
                    }
                }
            }
        }
    }

    fun loadListingImages()
    {
        // A null image list yields an empty adapter, and each call replaces the previous adapter.
        val list = listing.images ?: listOf()
        listingImagesAdapter = ListingImagesAdapter(list)

        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = listingImagesAdapter
    }

    override fun saveBtnClicked() {
        // comma-separated ids of the checked images
        var listID = ""
        // Reads the adapter's list, whose isChecked flags reflect the user's selections.
        val list = listingImagesAdapter.list
        val listIds = list.filter { it.isChecked }

        listIds.forEach {
            listID += "${it.id},"
        }

        if(listID.isNotEmpty())
        {
            // Drops the trailing comma: checked ids 4 and 9 build "4,9," and then "4,9". With
            // nothing checked the string stays empty.
            listID = listID.substring(0, listID.length - 1)
        }

        // The text is read back from the views that the bottom form edits.
        listing.title = findViewById<TextView>(R.id.txtTitle)?.text?.toString() ?: ""
        listing.description = findViewById<TextView>(R.id.txtDescription)?.text?.toString() ?: ""

        startLoading()
        listingService.updateListing(listing, listID) {
            runOnUiThread {
                finishLoading()

                if(it.status && it.data != null)
                {
                    // The response data is passed on as the reference id of the updated listing.
                    sendListingHelper.addListing(listing, it.data)
                    // The event is sticky, so subscribers that register after this screen finishes
                    // still receive it.
                    EventBus.getDefault().postSticky(ListingEventItem().apply {
                        this.listingId = listing.id
                        this.listingType = listing.objType
                        this.referenceListingId = it.data
                    })
                    finish()
                }
                else
                {
                    showErrorAlert()
                }
            }
        }
    }
}
