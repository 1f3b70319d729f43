/*
 * Holds the chosen sort order for one listing page and builds the sort options offered for that
 * page. setUpSort records the page type, creates a fresh random key and stores a default SortType
 * value under it in the app's default SharedPreferences. setSortValue, getSortValue and clearSort
 * then write, read and remove that same entry, so setUpSort has to run before them. getSortList
 * does not touch the stored state: it returns labeled SortModel entries for a page type, with
 * labels resolved through context.getLanguages. getSortKey and getSortValueByKey let other code
 * keep the key and read the raw stored string later.
 */
package com.lorvidor.fizbot.helpers.filter

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.getLanguages
import com.lorvidor.fizbot.shared.enums.SortPageType
import com.lorvidor.fizbot.shared.enums.SortType
import java.util.UUID

/**
 * The context supplies both the default SharedPreferences and the localized labels used in
 * getSortList.
 */
class SortFilter(val context: Context) {

    /**
     * Set only by setUpSort; nothing in this class reads it back, so it is exposed for callers to
     * inspect.
     */
    var sortPageType: SortPageType? = null
    /**
     * Empty until setUpSort assigns a UUID string; every read and write in this class goes through
     * this key, so each SortFilter instance tracks its own entry.
     */
    private var key: String = ""
    private var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * One Editor is created once and reused for every write; each write ends with commit, which
     * saves to disk synchronously before returning, so no staged change is left pending between
     * calls.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Calling this again replaces key with a new UUID; the entry stored under the previous key
     * stays in preferences, since clearSort only removes the current key.
     */
    fun setUpSort(pageType: SortPageType) {
        sortPageType = pageType
        key = UUID.randomUUID().toString()
        // The when is an expression with no else branch, so it must cover every SortPageType
        // constant, and a new constant will not compile until it gets a default here. For example,
        // TrackedListingsExpired stores FollowDesc.value and OwnListingsTransaction stores
        // TransactionDesc.value.
        val sort = when (pageType) {
            SortPageType.StandartListings -> SortType.CreatedDesc.value
            SortPageType.TrackedListings, SortPageType.TrackedListingsNew, SortPageType.TrackedListingsOld, SortPageType.TrackedListingsExpired -> SortType.FollowDesc.value
            SortPageType.OwnListingsAddListings, SortPageType.OwnListingsExpired -> SortType.ModifiedDesc.value
            SortPageType.OwnListingsTransaction -> SortType.TransactionDesc.value
            // ArchivedListings still gets a stored default here, even though getSortList returns
            // no options for it.
            SortPageType.ArchivedListings -> SortType.NotInterestedAsc.value
            SortPageType.FizboListings -> SortType.OrderContactTypeFizbo.value
            SortPageType.AgentListings -> SortType.OrderContactTypeAgent.value
        }
        editor.putString(key, sort)
        editor.commit()
    }

    /**
     * Builds a new list on each call, with entries in the order they are added here. Every default
     * that setUpSort stores, except the ArchivedListings one, appears among the entries for its
     * page type.
     */
    fun getSortList(pageType: SortPageType): MutableList<SortModel> {
        val list = mutableListOf<SortModel>()


        when (pageType) {
            SortPageType.StandartListings -> {
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_date_first_old),
                        SortType.CreatedAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_date_first_new),
                        SortType.CreatedDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
            // TrackedListings gets six entries: tracking date, then price, then area, each with
            // oldest or lowest first and newest or highest second.
            SortPageType.TrackedListings -> {
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_tracking_first_old),
                        SortType.FollowAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_tracking_first_new),
                        SortType.FollowDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
            // Old and new tracked lists get eight entries, adding the listing creation date pair
            // between tracking date and price.
            SortPageType.TrackedListingsOld, SortPageType.TrackedListingsNew -> {
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_tracking_first_old),
                        SortType.FollowAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_tracking_first_new),
                        SortType.FollowDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_date_first_listing_old),
                        SortType.CreatedAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_date_first_listing_new),
                        SortType.CreatedDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
            // Expired tracked listings use the modified date pair in place of the creation date
            // pair, again giving eight entries.
            SortPageType.TrackedListingsExpired -> {
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_tracking_first_old),
                        SortType.FollowAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_tracking_first_new),
                        SortType.FollowDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_modified_first_old),
                        SortType.ModifiedAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_modified_first_new),
                        SortType.ModifiedDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
            // Own expired and add-listings pages share six entries led by modified date.
            SortPageType.OwnListingsExpired, SortPageType.OwnListingsAddListings -> {
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_modified_first_old),
                        SortType.ModifiedAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_modified_first_new),
                        SortType.ModifiedDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
            // Transaction pages lead with the transaction date pair, followed by the same six
            // entries as the other own-listing pages.
            SortPageType.OwnListingsTransaction -> {
                list.add(
                    SortModel(
                        context.getLanguages(
                            R.string.listing_sort_popup_sorting_by_transactions_first_old
                        ),
                        SortType.TransactionAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(
                            R.string.listing_sort_popup_sorting_by_transactions_first_new
                        ),
                        SortType.TransactionDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_modified_first_old),
                        SortType.ModifiedAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_modified_first_new),
                        SortType.ModifiedDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
            SortPageType.ArchivedListings -> {
                // Archived listings offer no sort options
            }
            // Both contact-type pages get the same eight entries, so both contact orderings are
            // offered on either page, with the agent ordering listed first.
            SortPageType.FizboListings, SortPageType.AgentListings -> {
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_contact_id_agent),
                        SortType.OrderContactTypeAgent
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_contact_id_fsbo),
                        SortType.OrderContactTypeFizbo
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_date_first_old),
                        SortType.CreatedAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_date_first_new),
                        SortType.CreatedDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_lowest),
                        SortType.PriceAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_price_first_highest),
                        SortType.PriceDesc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_lowest),
                        SortType.AreaAsc
                    )
                )
                list.add(
                    SortModel(
                        context.getLanguages(R.string.listing_sort_popup_sorting_by_area_first_highest),
                        SortType.AreaDesc
                    )
                )
            }
        }

        // Returned empty for ArchivedListings.
        return list
    }

    /**
     * Removes only the entry under the current key; getSortValue then returns EmptySort until
     * setSortValue or setUpSort writes again.
     */
    fun clearSort() {
        editor.remove(key)
        editor.commit()
    }

    /**
     * Stores the enum's value string rather than its name, so getSortValue maps it back by
     * comparing value fields.
     */
    fun setSortValue(sortType: SortType) {
        editor.putString(key, sortType.value)
        editor.commit()
    }

    /**
     * Reads the stored string under the current key and maps it back to the SortType whose value
     * matches.
     */
    fun getSortValue(): SortType {
        // A missing entry yields the empty default, and the elvis covers the nullable platform
        // return of getString.
        val sortTypeString = sharedPreferences.getString(key, "") ?: ""
        // A missing entry, for example after clearSort, reads as empty and becomes EmptySort
        // instead of reaching the lookup below.
        if (sortTypeString.isEmpty()) {
            return SortType.EmptySort
        }
        // Takes the first constant whose value equals the stored string; if none matches, the !!
        // throws a NullPointerException, so only strings written through setUpSort or setSortValue
        // should sit under this key.
        return enumValues<SortType>().firstOrNull { x -> x.value == sortTypeString }!!

    }

    /**
     * Reads any key, such as one saved earlier from getSortKey, and returns the raw stored string,
     * or an empty string when nothing is stored; unlike getSortValue it does no SortType
     * conversion.
     */
    fun getSortValueByKey(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    /**
     * Returns the key created by the latest setUpSort call, or the empty string before it has run.
     */
    fun getSortKey(): String {
        return key
    }
}
