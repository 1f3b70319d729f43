/*
 * Keeps a list of listings queued for sending in the default shared preferences, stored as one
 * Gson JSON array under a single key, and uses alert dialogs to decide whether a listing may join
 * that list. onListingShare runs its checks in a fixed order: a usable id, images when hosted in
 * ActivityListing, the same tenure and category as the stored list, not already stored, and then
 * own versus other listings. Each write reads the whole list, changes it in memory and writes it
 * back with a blocking commit. The newest addition sits at index 0, so it becomes the reference
 * for later tenure and category checks.
 */
package com.lorvidor.fizbot.helpers.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.shared.objects.ModelListing
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.activities.listing.ActivityListing
import com.lorvidor.fizbot.ui.activities.listing.ActivityUpdateListing

class SendListingHelper(private val context: Context) {
    private val alertViewHelper = AlertViewHelper(context)
    private var sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One editor is reused for every write, and each commit blocks until the preferences are
     * saved.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()
    private val gson: Gson = Gson()
    private val listingsKey = "sharedListings"

    /**
     * Returns silently if the listing, its id, its objType or the reference id is null;
     * onListingShare passes the listing's own id as the reference.
     */
    fun addListing(listing: Listing?, referencePropertyId: Int?) {
        if (listing == null) return
        if (listing.id == null) return
        if (listing.objType == null) return
        if (referencePropertyId == null) return

        listing.shareId = referencePropertyId

        val listings = getListings()
        // Inserting at the front makes the newest listing the one that checkIsTenureDifferent and
        // checkIsCategoryDifferent compare against.
        listings.add(0, listing)
        setListings(listings)
    }

    fun getListings(): ArrayList<Listing> {
        val listStr = sharedPreferences.getString(listingsKey, "")
        if (listStr == null || listStr.isEmpty()) {
            return arrayListOf()
        } else {
            // Falls back to an empty array if Gson yields null, and the ArrayList copy is mutable
            // so callers can edit it before setListings.
            val items = gson.fromJson(listStr, Array<Listing>::class.java) ?: arrayOf()
            return ArrayList<Listing>(items.toList())
        }
    }

    /**
     * Matches on id and objType instead of equality, so a deserialized copy still counts; any
     * exception while reading or parsing returns false.
     */
    fun checkListing(listing: Listing): Boolean {
        try {
            val listings = getListings()
            return listings.firstOrNull { l ->
                l.id == listing.id && l.objType == listing.objType
            } != null
        } catch (e: Throwable) {
        }
        return false
    }

    fun deleteAllListings() {
        editor.remove(listingsKey)
        editor.commit()
    }

    fun deleteListing(listing: Listing) {
        val listings = getListings()
        if (listings.isEmpty()) return
        // remove goes by Listing's equals, unlike checkListing, which compares id and objType.
        listings.remove(listing)
        setListings(listings)
    }

    fun getListingCount(): Int {
        return getListings().size
    }

    private fun setListings(listing: ArrayList<Listing>) {
        editor.putString(listingsKey, gson.toJson(listing))
        editor.commit()
    }

    fun onListingShare(listing: Listing?) {
        if (listing == null) return
        // A null id becomes 0 through the elvis operator, so null, 0 and -1 all end the call with
        // no alert.
        if ((listing.id ?: 0) == 0 || (listing.id
                ?: 0) == -1
        ) return

        // This check runs only when hosted in ActivityListing; the retry button finishes the
        // screen and starts it again for the same listingId, passed as a string.
        if (context is ActivityListing) {
            if (listing.images == null || listing.images!!.isEmpty()) {
                alertViewHelper.addPositiveButton(getLang(R.string.shared_try_again)) {
                    val intent = Intent(context, ActivityListing::class.java)
                    intent.putExtra("listingId", listing.id.toString())
                    context.finish()
                    context.startActivity(intent)
                }
                alertViewHelper.addNegativeButton()
                alertViewHelper.showAlert("", AlertViewType.Share)
                return
            }
        }

        // On a tenure or category mismatch, the only positive choice clears the whole list, and
        // the listing itself is not added either way.
        if (checkIsTenureDifferent(listing)) {
            alertViewHelper.addPositiveButton(getLang(R.string.listing_detail_page_clear_list)) {
                deleteAllListings()
            }
            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(
                context.getLanguages(
                    R.string.listing_detail_page_send_listing_tenure_error
                ), AlertViewType.Share
            )
            return
        }

        if (checkIsCategoryDifferent(listing).first) {
            alertViewHelper.addPositiveButton(getLang(R.string.listing_detail_page_clear_list)) {
                deleteAllListings()
            }
            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(
                context.getLanguages(
                    R.string.buyer_detail_listings_on_map_page_send_listing_category_error
                ), AlertViewType.Share
            )
            return
        }

        // A duplicate is not added again; the dialog instead offers to open ActivityMain on tab 2.
        if (checkListing(listing)) {
            alertViewHelper.addPositiveButton(getLang(R.string.buyer_detail_page_send_now)) {
                val intent = Intent(context, ActivityMain::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("selectedTab", 2)
                context.startActivity(intent)
            }
            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(
                getLang(R.string.listing_detail_page_added_listing_before),
                AlertViewType.Share
            )
            return
        }

        // Only OWN listings are stored here; "continue" has no action, so it just closes the
        // dialog.
        if (listing.listingType != null && listing.listingType == ModelListing.OWN) {
            addListing(listing, listing.id)
            alertViewHelper.addPositiveButton(getLang(R.string.buyer_detail_page_send_now)) {
                val intent = Intent(context, ActivityMain::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("selectedTab", 2)
                context.startActivity(intent)
            }
            alertViewHelper.addPositiveButton(getLang(R.string.shared_continue))
            alertViewHelper.showAlert(
                getLang(R.string.listing_detail_page_own_listing_added),
                AlertViewType.Share
            )
            return
        } else {
            // Listings that are not OWN are never stored; the user is offered the update screen
            // with the id and objType, or empty strings when those are null.
            alertViewHelper.addPositiveButton(getLang(R.string.shared_update)) {
                val intent = Intent(context, ActivityUpdateListing::class.java)
                intent.putExtra("listingId", listing.id?.toString() ?: "")
                intent.putExtra("listingType", listing.objType ?: "")
                context.startActivity(intent)
            }
            alertViewHelper.addNegativeButton()
            alertViewHelper.showAlert(
                getLang(R.string.listing_detail_page_not_own_listing),
                AlertViewType.Share
            )
            return
        }
    }

    /**
     * An empty list never mismatches. Example: if the first stored tenureId is 2 and the incoming
     * one is 3, the result is true. A null stored tenureId becomes -1, so it differs even from an
     * incoming null.
     */
    private fun checkIsTenureDifferent(listing: Listing): Boolean {
        val listings = getListings()
        if (listings.isEmpty()) return false
        val listID = listings.firstOrNull()?.tenureId ?: -1
        return listID != listing.tenureId
    }

    /**
     * The second element is the first stored categoryId, or 30002 when that is null;
     * onListingShare reads only the first element.
     */
    private fun checkIsCategoryDifferent(listing: Listing): Pair<Boolean, Int> {
        val listings = getListings()
        if (listings.isEmpty()) return Pair(false, -1)
        val listID = listings.firstOrNull()?.categoryId ?: -1
        return Pair(listID != listing.categoryId, listings.firstOrNull()?.categoryId ?: 30002)
    }

    private fun getLang(res: Int): String {
        return LanguageHelper.get(res)
    }
}
