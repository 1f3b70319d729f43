/*
 * Maps fetched listing fragments into one mutable Listing record and carries that record between
 * Android components as a Parcelable. Each secondary constructor first calls the all-defaults
 * primary constructor and then fills the fields its fragment offers. Along the way it turns codes
 * into labels and flags, picks an area, computes a price per area when analytics are absent and,
 * for the full fragment, builds a date-sorted history. writeToParcel and CREATOR share one
 * hand-written field sequence, with presence flags for nullable values, so the two must change
 * together.
 */
package com.lorvidor.fizbot.data.model.listing

import android.os.Parcel
import android.os.Parcelable
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.analytics.AnalyticsDetail
import com.lorvidor.fizbot.data.model.call.ListingCall
import com.lorvidor.fizbot.helpers.extensions.localized
import com.lorvidor.fizbot.shared.objects.ModelListing
import fragment.FragmentListing
import fragment.FragmentMapListing
import fragment.FragmentReminderListing
import fragment.FragmentValuationListing
import type.Ownership
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is a nullable or defaulted var, so the secondary constructors can start from the
 * empty primary constructor and fill in only what their fragment provides. Fields a constructor
 * never touches keep these defaults. As a data class, equality and copy cover all these
 * properties, including the mutable lists.
 */
data class Listing(
    var id: Int? = null,
    var objType: String? = null,
    var listingType: Int? = null,
    var officeName: String? = null,
    var contacFullName: String? = null,
    var contactFirstName: String? = null,
    var contactLastName: String? = null,
    var phoneNumbers: ArrayList<String> = ArrayList(),
    var listingHistory: ArrayList<ListingHistory> = ArrayList(),
    var categoryId: Int? = null,
    var category: String? = null,
    var tenureId: Int? = null,
    var tenure: String? = null,
    var categoryTypeId: Int? = null,
    var categoryType: String? = null,
    var room: Int? = null,
    var saloonCount: String? = null,
    var age: String? = null,
    var ageGroupName: String? = null,
    var floor: String? = null,
    var ownerType: String? = null,
    var totalFloor: String? = null,
    var netArea: Int? = null,
    var m2Price: BigDecimal? = null,
    var areaSymbol: String? = null,
    var price: Double? = null,
    var priceCurrency: String? = null,
    var priceCurrencySymbol: String? = null,
    var firstPrice: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var county: String? = null,
    var district: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var coverImageUrl: String? = null,
    var createdAt: String? = null,
    var publishedAt: String? = null,
    var unPublishedAt: String? = null,
    var firstPublishedAt: String? = null,
    var modifiedAt: String? = null,
    var isPassive: Boolean = false,
    var isFollowed: Boolean = false,
    var isNotInterested: Boolean = false,
    var sourceUrl: String? = null,
    var priceChangePercent: Int? = null,
    var userImageUrl: String? = null,
    var daysOnMarket: Int? = null,
    var noteCount: Int? = null,
    var callCount: Int? = null,
    var shareId: Int? = null,
    var isOfficeTransaction: Boolean = false,
    var analyticsDetail: AnalyticsDetail? = null,
    var closedListingDeal: ClosedListingDeal? = null,
    var priceChanges: ArrayList<ListingPriceChange> = ArrayList(),
    var notes: List<ListingNote>? = null,
    var calls: List<ListingCall>? = null,
    var images: ArrayList<ListingImage>? = null,
    var type: String? = null,
    var priceChangeAmount: BigDecimal? = null
) : Parcelable {

    // Full mapping from FragmentListing. It copies contact, category, area, price and date fields,
    // derives labels and price per area, collects images and picks the closed deal. Last, it
    // builds and sorts listingHistory from notes, calls, price changes and publish events, so
    // every list that step reads must already be filled.
    constructor(fragment: FragmentListing) : this() {
        // The nested meta fragment may be missing at any level. Every field read from it then
        // falls back to an empty string, "0" or null.
        val listingMeta = fragment.listingMeta()?.fragments()?.fragmentListingMeta()
        // notes and calls stay null when the fragment has no such list, and the parcel code writes
        // that as an absent flag. A present list keeps one entry per element, and null elements
        // are passed on as null.
        if (fragment.myNotes() != null)
            this.notes =
                fragment.myNotes()?.map { ListingNote(it?.fragments()?.fragmentListingNote()) }
        if (fragment.myCalls() != null)
            this.calls =
                fragment.myCalls()?.map { ListingCall(it?.fragments()?.fragmentUserCall()) }
        this.id = fragment.id().toInt()
        // Only contact type id 110003 marks a lead; any other value, including null, makes the
        // listing a property.
        this.objType =
            if (fragment.contact_type_id() == 110003) ModelListing.LISTING_LEAD else ModelListing.LISTING_PROPERTY
        // Ordinal plus one, so a null ownership gives 1, the same value as the first Ownership
        // constant.
        this.listingType = (fragment.ownership()?.ordinal ?: 0) + 1
        // Turns ownership into a localized label; null or an unlisted value gives an empty string.
        this.ownerType = when (fragment.ownership()) {
            Ownership.FSBO -> R.string.listing_list_fsbo.localized()
            Ownership.OWNED -> R.string.listing_list_portfoy.localized()
            Ownership.OFFICE -> R.string.listing_list_office.localized()
            Ownership.OTHER -> R.string.listing_list_agent.localized()
            else -> ""
        }
        this.officeName = listingMeta?.contact_office_name() ?: ""
        this.contacFullName = listingMeta?.contact_full_name() ?: ""
        this.contactFirstName = ""
        this.contactLastName = ""
        // Up to three phone numbers are kept in slot order. Null or empty slots are skipped, so
        // the list can be shorter than three without gaps.
        if (!listingMeta?.contact_phone_1().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_1() ?: "")
        }
        if (!listingMeta?.contact_phone_2().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_2() ?: "")
        }
        if (!listingMeta?.contact_phone_3().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_3() ?: "")
        }
        this.isNotInterested = fragment.not_interested_at() != null
        // Ids default to 0 and names to an empty string when missing.
        this.categoryId = fragment.category_id() ?: 0
        this.category = fragment.category() ?: ""
        this.categoryTypeId = fragment.type_id() ?: 0
        this.categoryType = fragment.type() ?: ""
        // tenure_id 10001 maps to 2 and every other value, null included, maps to 1, which
        // isRental then reads as a rental.
        this.tenureId = if (fragment.tenure_id() == 10001) 2 else 1
        this.tenure = fragment.tenure() ?: ""
        this.room = fragment.room_count() ?: 0
        this.age = fragment.age()?.toString()
        this.ageGroupName = fragment.age_group_name()
        // A missing floor becomes the text "0".
        this.floor = (fragment.floor() ?: 0).toString()
        this.totalFloor = listingMeta?.total_floor() ?: "0"
        this.saloonCount = listingMeta?.living_room()
        // Stores the first non-zero area found, which is not necessarily the net area; see
        // getNetArea.
        this.netArea = getNetArea(
            fragment.gross_area(),
            fragment.net_area(),
            fragment.plot_area(),
            fragment.misc_area()
        )
        this.areaSymbol = fragment.area_symbol() ?: "m²"
        this.price = fragment.price()
        this.priceCurrency = fragment.price_currency() ?: ""
        this.priceCurrencySymbol = fragment.price_currency_symbol() ?: ""
        val listingAnalytics = fragment.analytics()
        // Only the first analytics entry is used. If its fragment is null, the let block is
        // skipped and firstPrice, priceChangePercent, daysOnMarket, m2Price and priceChangeAmount
        // stay null, unlike the else branch, which fills fixed values.
        if (listingAnalytics != null && listingAnalytics.size > 0) {
            listingAnalytics.firstOrNull()?.fragments()?.fragmentListingAnalytics()?.let {
                this.firstPrice = it.first_price()?.toInt() ?: 0
                this.priceChangePercent = it.price_change_rate()?.toInt() ?: 0
                // A missing day count is stored as -1, matching the no-analytics branch.
                this.daysOnMarket = it.days_on_market() ?: -1
                it.price_change_detail()?.forEach { changeDetail ->
                    changeDetail?.fragments()?.fragmentListingPriceChange()?.let { changeDetail ->
                        this.priceChanges.add(
                            ListingPriceChange(changeDetail)
                        )
                    }
                }
                // analyticsDetail receives both the analytics fragment and the whole listing
                // fragment.
                this.analyticsDetail = AnalyticsDetail(it, fragment)
                // The BigDecimal is built from the value's string form; a null value leaves the
                // field null.
                this.m2Price = it.m2_price()?.let { BigDecimal(it.toString()) }
                this.priceChangeAmount = it.price_change_amount()?.let { BigDecimal(it.toString()) }

            }
        } else {
            // Without analytics, price per area is computed locally as price divided by netArea,
            // keeping the scale of the price's string form and rounding half-even. For price
            // 250000.0 and netArea 120 this gives 2083.3; an area of zero gives 0.0 instead of
            // dividing.
            this.m2Price = if (this.netArea ?: 0 > 0) BigDecimal(this.price!!.toString()).divide(
                BigDecimal.valueOf(
                    this.netArea?.toLong() ?: 0
                ), RoundingMode.HALF_EVEN
            ) else BigDecimal("0.0")
            // No first price, no change and -1 days stand in for the values analytics would
            // supply.
            this.firstPrice = 0
            this.priceChangePercent = 0
            this.daysOnMarket = -1
        }
        this.title = listingMeta?.title() ?: ""
        this.description = listingMeta?.description() ?: ""
        this.county = fragment.county() ?: ""
        this.district = fragment.district() ?: ""
        this.latitude = fragment.latitude() ?: 0.0
        this.longitude = fragment.longitude() ?: 0.0

        // Prefer the image flagged as cover, otherwise the first one
        this.coverImageUrl = if (!fragment.images().isNullOrEmpty()) {
            (fragment.images()
                ?.firstOrNull { it?.fragments()?.fragmentListingImage()?.is_cover_image() == true }
                ?: fragment.images()?.get(0)
                    )?.fragments()?.fragmentListingImage()?.url() ?: ""
        } else {
            ""
        }

        // Dates are stored in their toString form, or as an empty string when missing.
        // firstPublishedAt is copied from the same published_at value as publishedAt.
        this.createdAt = fragment.created_at()?.toString() ?: ""
        this.publishedAt = fragment.published_at()?.toString() ?: ""
        this.modifiedAt = fragment.updated_at()?.toString() ?: ""
        this.firstPublishedAt = fragment.published_at()?.toString() ?: ""
        this.unPublishedAt = fragment.unpublished_at()?.toString() ?: ""
        // A listing counts as passive whenever it has an unpublish date.
        this.isPassive = fragment.unpublished_at() != null
        this.isFollowed = fragment.followed_at() != null
        // The source link comes from the meta fragment's url, defaulting to an empty string.
        this.sourceUrl = listingMeta?.url() ?: ""
        this.userImageUrl = ""

        // images stays null when the fragment has none, so the parcel keeps a missing list
        // distinct from an empty one. A created list skips elements whose image fragment is null.
        if (fragment.images().isNullOrEmpty().not()) {
            this.images = ArrayList()
            this.images?.let { list ->
                fragment.images()?.forEach {
                    it?.fragments()?.fragmentListingImage()
                        ?.let { mList -> list.add(ListingImage(mList)) }
                }
            }
        }
        // Counts come from the raw lists, so null elements are counted too.
        this.noteCount = fragment.myNotes()?.size ?: 0
        this.callCount = fragment.myCalls()?.size ?: 0
        val transactionSize = fragment.myTransactions()
        // A deal from the user's own transactions wins, and only the first transaction is used.
        this.closedListingDeal = if ((transactionSize?.size ?: 0) > 0) {
            ClosedListingDeal(
                myTransaction = transactionSize?.firstOrNull()?.fragments()
                    ?.fragmentListingTransaction()
            )
        } else null
        // Office transactions are consulted only when there is no own transaction, and only then
        // is isOfficeTransaction set.
        if (this.closedListingDeal == null) {
            val transactionSize = fragment.myOfficeTransactions()
            if ((transactionSize?.size ?: 0) > 0) {
                isOfficeTransaction = true
                this.closedListingDeal = ClosedListingDeal(
                    myTransaction = fragment.myOfficeTransactions()?.firstOrNull()?.fragments()
                        ?.fragmentListingTransaction()
                )
            }
        }
        // History collects notes, then calls, then each price change with the listing's currency
        // symbol, then a publish entry and, for passive listings, an unpublish entry. The sort at
        // the end is stable, so entries with equal dates keep this insertion order.
        notes?.forEach {
            listingHistory.add(ListingHistory(it))
        }
        calls?.forEach {
            listingHistory.add(ListingHistory(it))
        }
        for (it in priceChanges) {
            listingHistory.add(
                ListingHistory(
                    data = it,
                    currencySymbol = priceCurrencySymbol ?: ""
                )
            )
        }
        // The publish entry shows firstPrice, or 0 when missing, at the publish date and is marked
        // as active.
        listingHistory.add(
            ListingHistory(
                price = (firstPrice ?: 0).toDouble(),
                publishedAt = publishedAt ?: "",
                currencySymbol = priceCurrencySymbol ?: "",
                isPassive = false
            )
        )
        // A passive listing also gets an entry for the current price at the unpublish date.
        if (isPassive) listingHistory.add(
            ListingHistory(
                price = price ?: 0.0,
                publishedAt = unPublishedAt ?: "",
                currencySymbol = priceCurrencySymbol ?: "",
                isPassive = true
            )
        )
        // Entries are sorted by their parsed dates, newest first. Entries whose date does not parse
        // end up last.
        listingHistory = ArrayList(listingHistory.sortedByDescending { it.date })
    }

    // Lightweight mapping with id, type, tenure, coordinates and passive state. It applies no
    // localization and no defaults, so tenure and coordinates may stay null.
    constructor(fragment: FragmentMapListing) : this() {
        this.id = fragment.id().toInt()
        this.listingType = (fragment.ownership()?.ordinal ?: 0) + 1
        this.tenure = fragment.tenure()
        this.tenureId = if (fragment.tenure_id() == 10001) 2 else 1
        this.objType =
            if (fragment.contact_type_id() == 110003) ModelListing.LISTING_LEAD else ModelListing.LISTING_PROPERTY
        this.latitude = fragment.latitude()
        this.longitude = fragment.longitude()
        this.isPassive = fragment.unpublished_at() != null
        val transactionSize = fragment.myTransactions()
        // Only the id of the first transaction is kept, and a null id becomes -1. No transactions
        // leaves closedListingDeal null.
        this.closedListingDeal = if ((transactionSize?.size ?: 0) > 0) {
            ClosedListingDeal(
                id = transactionSize?.firstOrNull()?.id()?.toInt() ?: -1
            )
        } else null
    }

    // Mapping with id, type, price, district, contact data and phones only. Other fields keep
    // their defaults, and category may stay null.
    constructor(fragment: FragmentReminderListing) : this() {
        this.id = fragment.id().toInt()
        this.objType =
            if (fragment.contact_type_id() == 110003) ModelListing.LISTING_LEAD else ModelListing.LISTING_PROPERTY
        this.price = fragment.price()
        this.priceCurrencySymbol = fragment.price_currency_symbol() ?: ""
        this.district = fragment.district() ?: ""
        // Here listingMeta is read directly from the fragment, without the nested fragments()
        // accessor the other mappings use.
        val listingMeta = fragment.listingMeta()
        this.officeName = listingMeta?.contact_office_name() ?: ""
        this.contacFullName = listingMeta?.contact_full_name() ?: ""
        if (!listingMeta?.contact_phone_1().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_1() ?: "")
        }
        if (!listingMeta?.contact_phone_2().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_2() ?: "")
        }
        if (!listingMeta?.contact_phone_3().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_3() ?: "")
        }
        this.category = fragment.category()
    }

    // Follows the FragmentListing mapping but reads analytics through
    // fragmentListingAnalyticsWithoutListings. It does not copy notes, calls or the not-interested
    // flag, sets no note or call counts and builds no listingHistory.
    constructor(fragment: FragmentValuationListing) : this() {
        val meta = fragment.listingMeta()
        val listingMeta = meta?.fragments()?.fragmentListingMeta()
        this.id = fragment.id().toInt()
        this.objType =
            if (fragment.contact_type_id() == 110003) ModelListing.LISTING_LEAD else ModelListing.LISTING_PROPERTY
        this.ownerType = when (fragment.ownership()) {
            Ownership.FSBO -> R.string.listing_list_fsbo.localized()
            Ownership.OWNED -> R.string.listing_list_portfoy.localized()
            Ownership.OFFICE -> R.string.listing_list_office.localized()
            Ownership.OTHER -> R.string.listing_list_agent.localized()
            else -> ""
        }
        this.listingType = (fragment.ownership()?.ordinal ?: 0) + 1
        this.officeName = listingMeta?.contact_office_name() ?: ""
        this.contacFullName = listingMeta?.contact_full_name() ?: ""
        this.contactFirstName = ""
        this.contactLastName = ""
        if (!listingMeta?.contact_phone_1().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_1() ?: "")
        }
        if (!listingMeta?.contact_phone_2().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_2() ?: "")
        }
        if (!listingMeta?.contact_phone_3().isNullOrEmpty()) {
            this.phoneNumbers.add(listingMeta?.contact_phone_3() ?: "")
        }
        this.categoryId = fragment.category_id() ?: 0
        this.category = fragment.category() ?: ""
        this.categoryTypeId = fragment.type_id() ?: 0
        this.categoryType = fragment.type() ?: ""
        this.tenureId = if (fragment.tenure_id() == 10001) 2 else 1
        this.tenure = fragment.tenure() ?: ""
        this.room = fragment.room_count() ?: 0
        this.age = fragment.age()?.toString()
        this.ageGroupName = fragment.age_group_name()
        this.floor = (fragment.floor() ?: 0).toString()
        this.totalFloor = listingMeta?.total_floor() ?: "0"
        this.saloonCount = listingMeta?.living_room()

        this.netArea = getNetArea(
            fragment.gross_area(),
            fragment.net_area(),
            fragment.plot_area(),
            fragment.misc_area()
        )
        this.areaSymbol = fragment.area_symbol() ?: "m²"
        this.price = fragment.price()
        this.priceCurrency = fragment.price_currency() ?: ""
        this.priceCurrencySymbol = fragment.price_currency_symbol() ?: ""
        val listingAnalytics = fragment.analytics()
        // Unlike the full mapping, a null analytics fragment here still yields fixed values:
        // firstPrice 0, priceChangePercent 0 and daysOnMarket -1. m2Price and priceChangeAmount
        // become null in that case.
        if (listingAnalytics != null && listingAnalytics.size > 0) {
            val analytics = listingAnalytics.firstOrNull()?.fragments()
                ?.fragmentListingAnalyticsWithoutListings()
            analytics?.let {
                this.analyticsDetail = AnalyticsDetail(it, fragment)
            }
            this.firstPrice = analytics?.first_price()?.toInt() ?: 0
            this.priceChangePercent = analytics?.price_change_rate()?.toInt() ?: 0
            this.daysOnMarket = analytics?.days_on_market() ?: -1
            this.m2Price = analytics?.m2_price()?.let { BigDecimal(it.toString()) }
            this.priceChangeAmount = analytics?.price_change_amount()?.let { BigDecimal(it.toString()) }
        } else {
            // Same local fallback as the full mapping; for example, price 180000.0 with netArea 0
            // gives 0.0 because the division is skipped.
            this.m2Price = if (this.netArea ?: 0 > 0) BigDecimal(this.price!!.toString()).divide(
                BigDecimal.valueOf(
                    this.netArea?.toLong() ?: 0
                ), RoundingMode.HALF_EVEN
            ) else BigDecimal("0.0")
            this.firstPrice = 0
            this.priceChangePercent = 0
            this.daysOnMarket = -1
        }

        // Price changes are read again from the first analytics entry, independently of the branch
        // above. With no analytics or no details, priceChanges stays empty.
        val priceChangeDetails =
            listingAnalytics?.firstOrNull()?.fragments()
                ?.fragmentListingAnalyticsWithoutListings()?.price_change_detail()
        if (!priceChangeDetails.isNullOrEmpty()) {
            priceChangeDetails.forEach { changeDetail ->
                changeDetail?.fragments()?.fragmentListingPriceChange()?.let {
                    priceChanges.add(ListingPriceChange(it))
                }
            }
        }
        this.title = listingMeta?.title() ?: ""
        this.description = listingMeta?.description() ?: ""
        this.county = fragment.county() ?: ""
        this.district = fragment.district() ?: ""
        this.latitude = fragment.latitude() ?: 0.0
        this.longitude = fragment.longitude() ?: 0.0
        // Prefer the image flagged as cover, otherwise the first one
        this.coverImageUrl = if (!fragment.images().isNullOrEmpty()) {
            (fragment.images()
                ?.firstOrNull { it?.fragments()?.fragmentListingImage()?.is_cover_image() == true }
                ?: fragment.images()?.get(0)
                    )?.fragments()?.fragmentListingImage()?.url() ?: ""
        } else {
            ""
        }
        this.createdAt = fragment.created_at()?.toString() ?: ""
        this.publishedAt = fragment.published_at()?.toString() ?: ""
        this.modifiedAt = fragment.updated_at()?.toString() ?: ""
        this.firstPublishedAt = fragment.published_at()?.toString() ?: ""
        this.unPublishedAt = fragment.unpublished_at()?.toString() ?: ""
        this.isPassive = fragment.unpublished_at() != null
        this.isFollowed = fragment.followed_at() != null
        this.sourceUrl = listingMeta?.url() ?: ""
        this.userImageUrl = ""
        if (fragment.images().isNullOrEmpty().not()) {
            this.images = ArrayList()
            this.images?.let { list ->
                fragment.images()?.forEach {
                    it?.fragments()?.fragmentListingImage()
                        ?.let { mList -> list.add(ListingImage(mList)) }
                }
            }
        }
        // Same deal choice as the full mapping: own transaction first, then an office transaction
        // as fallback, with isOfficeTransaction set.
        val transactionSize = fragment.myTransactions()
        this.closedListingDeal = if ((transactionSize?.size ?: 0) > 0) {
            ClosedListingDeal(
                myTransaction = transactionSize?.firstOrNull()?.fragments()
                    ?.fragmentListingTransaction()
            )
        } else null
        if (this.closedListingDeal == null) {
            val transactionSize = fragment.myOfficeTransactions()
            if ((transactionSize?.size ?: 0) > 0) {
                isOfficeTransaction = true
                this.closedListingDeal = ClosedListingDeal(
                    myTransaction = fragment.myOfficeTransactions()?.firstOrNull()?.fragments()
                        ?.fragmentListingTransaction()
                )
            }
        }
    }

    // Minimal reference holding only id and objType; everything else keeps its default.
    constructor(id: Int, objType: String) : this() {
        this.id = id
        this.objType = objType
    }

    // Compares against the fixed category id 30002; a null categoryId gives false.
    fun isResidencial() = categoryId == 30002
    // True only when tenureId is 1, which the constructors assign to every tenure_id except 10001.
    // A null tenureId, as left by the id-only constructor, gives false.
    fun isRental() = tenureId == 1

    // First non-zero area in order: gross, net, plot, misc
    private fun getNetArea(
        grossArea: Int?,
        netArea: Int?,
        plotArea: Int?,
        miscArea: Int?
    ) = when {
        // Checks run in the order gross, net, plot, misc. For example, gross null, net 0 and plot
        // 450 returns 450, while all null or zero returns 0.
        grossArea != 0 && grossArea != null -> grossArea
        netArea != 0 && netArea != null -> netArea
        plotArea != 0 && plotArea != null -> plotArea
        miscArea != 0 && miscArea != null -> miscArea
        else -> 0
    }

    // Returns 0, declaring no special objects such as file descriptors in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in a fixed order that createFromParcel must read back in exactly the same
    // order. Adding, removing or reordering a field here needs the same change there, or every
    // later value is read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable numbers are written as a presence flag of 1 or 0, followed by the value
            // only when present. For example, id 42 writes 1 then 42, while a null id writes just
            // 0.
            id?.let {
                writeInt(1)
                writeInt(id ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(objType)
            listingType?.let {
                writeInt(1)
                writeInt(listingType ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(officeName)
            writeString(contacFullName)
            writeString(contactFirstName)
            writeString(contactLastName)

            // Lists that are never null are written as a size followed by their elements, with no
            // presence flag.
            writeInt(phoneNumbers.size)
            for (number in phoneNumbers) {
                writeString(number)
            }
            writeInt(listingHistory.size)
            for (list in listingHistory) {
                // Nested objects write themselves inline into the same parcel, so their own read
                // code must consume exactly what they write here.
                list.writeToParcel(dest, 0)
            }
            categoryId?.let {
                writeInt(1)
                writeInt(categoryId ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(category)
            tenureId?.let {
                writeInt(1)
                writeInt(tenureId ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(tenure)
            categoryTypeId?.let {
                writeInt(1)
                writeInt(categoryTypeId ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(categoryType)
            room?.let {
                writeInt(1)
                writeInt(room ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(saloonCount)
            writeString(age)
            writeString(ageGroupName)
            writeString(floor)
            writeString(ownerType)
            writeString(totalFloor)
            netArea?.let {
                writeInt(1)
                writeInt(netArea ?: 0)
            } ?: run {
                writeInt(0)
            }
            // BigDecimal values go through Java serialization; writeSerializable accepts null and
            // readSerializable returns it as null.
            writeSerializable(m2Price)
            writeString(areaSymbol)
            price?.let {
                writeInt(1)
                writeDouble(price ?: 0.0)
            } ?: run {
                writeInt(0)
            }
            writeString(priceCurrency)
            writeString(priceCurrencySymbol)
            firstPrice?.let {
                writeInt(1)
                writeInt(firstPrice ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(title)
            writeString(description)
            writeString(county)
            writeString(district)
            latitude?.let {
                writeInt(1)
                writeDouble(latitude ?: 0.0)
            } ?: run {
                writeInt(0)
            }
            longitude?.let {
                writeInt(1)
                writeDouble(longitude ?: 0.0)
            } ?: run {
                writeInt(0)
            }
            writeString(coverImageUrl)
            writeString(createdAt)
            writeString(publishedAt)
            writeString(unPublishedAt)
            writeString(firstPublishedAt)
            writeString(modifiedAt)
            // Booleans are stored as the ints 1 or 0.
            writeInt(if (isPassive) 1 else 0)
            writeInt(if (isFollowed) 1 else 0)
            writeInt(if (isNotInterested) 1 else 0)
            writeString(sourceUrl)
            priceChangePercent?.let {
                writeInt(1)
                writeInt(priceChangePercent ?: 0)
            } ?: run {
                writeInt(0)
            }
            writeString(userImageUrl)
            daysOnMarket?.let {
                writeInt(1)
                writeInt(daysOnMarket ?: 0)
            } ?: run {
                writeInt(0)
            }
            noteCount?.let {
                writeInt(1)
                writeInt(noteCount ?: 0)
            } ?: run {
                writeInt(0)
            }
            callCount?.let {
                writeInt(1)
                writeInt(callCount ?: 0)
            } ?: run {
                writeInt(0)
            }
            shareId?.let {
                writeInt(1)
                writeInt(shareId ?: 0)
            } ?: run {
                writeInt(0)
            }

            // The office-transaction flag is written after shareId and before analyticsDetail, and
            // the reader expects it in that slot.
            writeInt(if (isOfficeTransaction) 1 else 0)

            // Nested optional objects use the same presence flag, followed by the object's own
            // fields.
            analyticsDetail?.let {
                writeInt(1)
                analyticsDetail?.writeToParcel(dest, 0)
            } ?: run {
                writeInt(0)
            }
            closedListingDeal?.let {
                writeInt(1)
                closedListingDeal?.writeToParcel(dest, 0)
            } ?: run {
                writeInt(0)
            }
            // priceChanges is never null, so it has only a size prefix.
            writeInt(priceChanges.size)
            for (change in priceChanges) {
                change.writeToParcel(dest, 0)
            }
            // Nullable lists write a presence flag, then the size and elements, so a null list
            // stays distinct from an empty one after the round trip.
            notes?.let {
                writeInt(1)
                writeInt(it.size)
                for (change in it) {
                    change.writeToParcel(dest, 0)
                }
            } ?: run {
                writeInt(0)
            }
            calls?.let {
                writeInt(1)
                writeInt(it.size)
                for (change in it) {
                    change.writeToParcel(dest, 0)
                }
            } ?: run {
                writeInt(0)
            }
            // images follows the same layout of flag, size and elements.
            images?.let {
                writeInt(1)
                writeInt(images?.size ?: 0)
                for (image in images!!) {
                    image.writeToParcel(dest, 0)
                }
            } ?: run {
                writeInt(0)
            }

            // type and priceChangeAmount are the last fields written, and the reader ends with
            // them too.
            writeString(type)
            writeSerializable(priceChangeAmount)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Listing> = object : Parcelable.Creator<Listing> {
            // Kotlin evaluates named arguments in the order they are written, so the argument
            // order below is the read order. It must match writeToParcel field for field, whatever
            // the parameter order of the primary constructor.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                return@run Listing(
                    id = if (readInt() != 0) readInt() else null, objType = readString(),
                    listingType = if (readInt() != 0) readInt() else null,
                    officeName = readString(), contacFullName = readString(),
                    contactFirstName = readString(), contactLastName = readString(),
                    phoneNumbers = ArrayList<String>().run {
                        // A null string read back for a phone number becomes an empty string.
                        val phonesSize = readInt()
                        for (i in 0 until phonesSize) {
                            add(readString() ?: "")
                        }
                        this
                    },
                    listingHistory = ArrayList<ListingHistory>().run {
                        val phonesSize = readInt()
                        for (i in 0 until phonesSize) {
                            // History entries are read through the parcelize creator for
                            // ListingHistory, whose layout must match what
                            // ListingHistory.writeToParcel produced.
                            add(parcelableCreator<ListingHistory>().createFromParcel(parcel))
                        }
                        this
                    },
                    categoryId = if (readInt() != 0) readInt() else null,
                    category = readString(),
                    tenureId = if (readInt() != 0) readInt() else null,
                    tenure = readString(),
                    categoryTypeId = if (readInt() != 0) readInt() else null,
                    categoryType = readString(),
                    room = if (readInt() != 0) readInt() else null,
                    saloonCount = readString(), age = readString(), ageGroupName = readString(),
                    floor = readString(), ownerType = readString(), totalFloor = readString(),
                    netArea = if (readInt() != 0) readInt() else null,
                    m2Price = readSerializable() as BigDecimal?,
                    areaSymbol = readString(), price = if (readInt() != 0) readDouble() else null,
                    priceCurrency = readString(), priceCurrencySymbol = readString(),
                    firstPrice = if (readInt() != 0) readInt() else null,
                    title = readString(), description = readString(),
                    county = readString(), district = readString(),
                    latitude = if (readInt() != 0) readDouble() else null,
                    longitude = if (readInt() != 0) readDouble() else null,
                    coverImageUrl = readString(), createdAt = readString(), publishedAt = readString(),
                    unPublishedAt = readString(), firstPublishedAt = readString(), modifiedAt = readString(),
                    isPassive = readInt() != 0, isFollowed = readInt() != 0, isNotInterested = readInt() != 0,
                    sourceUrl = readString(), priceChangePercent = if (readInt() != 0) readInt() else null,
                    userImageUrl = readString(),
                    daysOnMarket = if (readInt() != 0) readInt() else null,
                    noteCount = if (readInt() != 0) readInt() else null,
                    callCount = if (readInt() != 0) readInt() else null,
                    shareId = if (readInt() != 0) readInt() else null,
                    isOfficeTransaction = readInt() != 0,
                    analyticsDetail = if (readInt() != 0)
                        AnalyticsDetail.CREATOR.createFromParcel(this)
                    else null,
                    closedListingDeal = if (readInt() != 0)
                        ClosedListingDeal.CREATOR.createFromParcel(this)
                    else null,
                    priceChanges = ArrayList<ListingPriceChange>().run {
                        // No presence flag precedes this size, matching the write side.
                        val size = readInt()
                        for (i in 0 until size) {
                            add(ListingPriceChange.CREATOR.createFromParcel(parcel))
                        }
                        this
                    },
                    notes = if (readInt() != 0) ArrayList<ListingNote>().run {
                        // The presence flag was read just before; the size follows, then that many
                        // notes.
                        val phonesSize = readInt()
                        for (i in 0 until phonesSize) {
                            add(parcelableCreator<ListingNote>().createFromParcel(parcel))
                        }
                        this
                    } else null,
                    calls = if (readInt() != 0) ArrayList<ListingCall>().run {
                        // Calls use the same flag, size and elements layout as notes.
                        val phonesSize = readInt()
                        for (i in 0 until phonesSize) {
                            add(parcelableCreator<ListingCall>().createFromParcel(parcel))
                        }
                        this
                    } else null,
                    images = if (readInt() != 0) ArrayList<ListingImage>().run {
                        val phonesSize = readInt()
                        for (i in 0 until phonesSize) {
                            // Images are rebuilt through the parcelize creator for ListingImage,
                            // matching ListingImage.writeToParcel on the write side.
                            add(parcelableCreator<ListingImage>().createFromParcel(parcel))
                        }
                        this
                    } else null, type = readString(),
                    priceChangeAmount = readSerializable() as BigDecimal?
                )
            }

            // Array factory the framework uses to create typed arrays of listings.
            override fun newArray(size: Int): Array<Listing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
