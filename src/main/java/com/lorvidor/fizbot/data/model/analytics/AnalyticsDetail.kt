/*
 * Holds the figures behind one analytics or valuation screen and lets them travel between Android
 * components as a Parcelable. Three public constructors build it from query fragments: a listing
 * analysis joined with its listing, a saved valuation, or a listing analysis without similar
 * details joined with a valuation listing. The first two also group the similar listings into
 * per-status sources and flatten their listings into one list. Parcel fields are written by
 * writeToParcel and read back by the private parcel constructor, in one fixed order shared by
 * both.
 */
package com.lorvidor.fizbot.data.model.analytics

import android.os.Parcel
import android.os.Parcelable
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.shared.enums.AnalyticsSourceType
import fragment.FragmentListing
import fragment.FragmentListingAnalytics
import fragment.FragmentListingAnalyticsWithoutListings
import fragment.FragmentValuation
import fragment.FragmentValuationListing

/**
 * Every field is a mutable var with a default, so each secondary constructor only has to name what
 * its source gives; absent values become -1, 0, 0.0 or an empty string rather than null, except
 * areaSymbol, which may be null.
 */
data class AnalyticsDetail(
    var analyticsId: Int = -1,
    var listingId: Int = -1,
    var listingType: String = "",
    var description: String = "",
    var date: String = "",
    var userDocumentUrl: String = "",
    var userDocumentId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radius: Double = 0.0,
    var location: String = "",
    var categoryTenure: String = "",
    var meta: String = "",
    var listingM2Price: Double = 0.0,
    var avgM2Price: Double = 0.0,
    var minM2Price: Double = 0.0,
    var maxM2Price: Double = 0.0,
    var listingPrice: Double = 0.0,
    var priceChangePercent: Double = 0.0,
    var avgPrice: Double = 0.0,
    var minPrice: Double = 0.0,
    var maxPrice: Double = 0.0,
    var area: Int = 0,
    var listingRow: Int = 0,
    var totalRow: Int = 0,
    var similarsPosition: String = "",
    var monthlyInCapt: Int = 0,
    var yeildIncCapt: Double = 0.0,
    var monthlyPayment: Int = 0,
    var yearlyPayment: Int = 0,
    var ratio: Double = 0.0,
    var priceCurrencySymbol: String = "",
    var isSaved: Boolean = false,
    var listingCount: Int = 0,
    var yeildIdList: ArrayList<Int> = ArrayList(),
    var similarIdList: ArrayList<Int> = ArrayList(),
    var documents: ArrayList<AnalyticsDocuments> = ArrayList(),
    var listings: ArrayList<Listing> = ArrayList(),
    var sources: ArrayList<AnalyticsSource> = ArrayList(),
    var areaSymbol: String? = "",
) : Parcelable {
    /**
     * Builds the model for one listing's analysis. Data gives prices and counts, and listing gives
     * location, area and labels. For example, with 3 fresh, 2 tired, 1 expired and 4 transaction
     * similars, listingCount is 10, totalRow is 3 + 2 + 1 = 6, and a position of 2 gives
     * similarsPosition "2 / 6". An average suggested m2 price of 1500.0 on a gross area of 120
     * gives avgPrice 180000.0. A monthly figure of 2000 gives yearlyPayment 24000. Radius is fixed
     * at 500.0.
     */
    constructor(data: FragmentListingAnalytics, listing: FragmentListing) : this(
        listingId = data.listing_id() ?: 0,
        listingCount =
            (data.cnt_similars_expired() ?: 0) +
                (data.cnt_similars_tired() ?: 0) +
                (data.cnt_similars_fresh() ?: 0) +
                (data.cnt_similars_transaction() ?: 0),
        area = listing.gross_area() ?: 0,
        documents = ArrayList(),
        analyticsId = -1,
        listingType = listing.type() ?: "",
        userDocumentUrl = "",
        userDocumentId = -1,
        yeildIdList =
            ArrayList(
                data.similars_detail_inc_capt()?.map { it.id().toInt() }.orEmpty(),
            ),
        latitude = listing.latitude() ?: 0.0,
        longitude = listing.longitude() ?: 0.0,
        radius = 500.0,
        listingM2Price = data.m2_price() ?: 0.0,
        minM2Price = data.avg_suggested_m2_price_min() ?: 0.0,
        maxM2Price = data.avg_suggested_m2_price_max() ?: 0.0,
        avgM2Price = data.avg_suggested_m2_price() ?: 0.0,
        listingPrice = listing.price() ?: 0.0,
        avgPrice = (data.avg_suggested_m2_price() ?: 0.0) * (listing.gross_area() ?: 0),
        minPrice = (data.avg_suggested_m2_price_min() ?: 0.0) * (listing.gross_area() ?: 0),
        maxPrice = (data.avg_suggested_m2_price_max() ?: 0.0) * (listing.gross_area() ?: 0),
        priceCurrencySymbol = data.price_currency_symbol() ?: "",
        location = "${listing.county() ?: ""} / ${listing.district() ?: ""}",
        categoryTenure =
            "${listing.tenure() ?: ""}" +
                "    |    " +
                "${listing.category() ?: ""}" +
                "    |    " +
                "${listing.type() ?: ""}",
        // Category 30002 also shows room count and age
        meta =
            if (listing.category_id() == 30002) {
                "${listing.gross_area() ?: 0}${listing.area_symbol() ?: ""}    ${listing.room_count() ?: 0} ${LanguageHelper.get(R.string.shared_room)}  -  ${listing.age() ?: 0} ${LanguageHelper.get(R.string.credit_calculator_page_year)}"
            } else {
                "${listing.gross_area() ?: 0}${listing.area_symbol() ?: ""}"
            },
        similarIdList = ArrayList(),
        ratio = data.pricing_ratio() ?: 0.0,
        isSaved = false,
        date = listing.created_at()?.toString() ?: "",
        description = "",
        sources = ArrayList(),
        listings = ArrayList(),
        priceChangePercent = data.price_change_rate() ?: 0.0,
        listingRow = data.similars_position() ?: 0,
        totalRow = ((data.cnt_similars_fresh() ?: 0) + (data.cnt_similars_tired() ?: 0) + 1),
        similarsPosition =
            "${
                data.similars_position() ?: 0
            } / ${((data.cnt_similars_fresh() ?: 0) + (data.cnt_similars_tired() ?: 0) + 1)}",
        monthlyInCapt = data.return_monthly_inc_capt() ?: 0,
        yeildIncCapt = data.yield_inc_capt() ?: 0.0,
        monthlyPayment = data.avg_similars_price_inc_capt() ?: 0,
        yearlyPayment = (data.avg_similars_price_inc_capt() ?: 0) * 12,
    ) {
        // Tired ids go into similarIdList before fresh ids, so the list keeps that order. A null
        // detail list adds nothing.
        data.similars_detail_tired()?.forEach {
            similarIdList.add(it.id().toInt())
        }

        data.similars_detail_fresh()?.forEach {
            similarIdList.add(it.id().toInt())
        }

        // Sources are appended fresh, then tired, then expired, and that is the order they are
        // shown in. A bucket is skipped when its count is null or 0, even if its detail list has
        // entries. Transaction similars count toward listingCount but never get a source.
        if ((data.cnt_similars_fresh() ?: 0) > 0) {
            // Each listing here is built from the similar's id alone, or from -1 when the entry or
            // its id is null.
            sources.add(
                AnalyticsSource(
                    type = AnalyticsSourceType.New,
                    minM2Price = data.min_m2_price_fresh() ?: 0.0,
                    maxM2Price = data.max_m2_price_fresh() ?: 0.0,
                    avgM2Price = data.avg_m2_price_fresh() ?: 0.0,
                    similarDaysOnMarket = data.avg_similars_dom_fresh() ?: 0,
                    priceCurrencySymbol = data.price_currency_symbol() ?: "",
                    similarCount = data.cnt_similars_fresh() ?: 0,
                    listings =
                        ArrayList(
                            data.similars_detail_fresh()?.map { Listing(it?.id()?.toInt() ?: -1) } ?: emptyList(),
                        ),
                    title = R.string.analytics_detail_listings_on_map_page_fresh_title,
                    icon = R.drawable.unicon_location_pin_icon,
                    description = R.string.analytics_detail_reference_listings_page_fresh_description,
                ),
            )
        }

        // Same shape as the fresh source but read from the tired fields, with the archive icon.
        if ((data.cnt_similars_tired() ?: 0) > 0) {
            sources.add(
                AnalyticsSource(
                    type = AnalyticsSourceType.Old,
                    minM2Price = data.min_m2_price_tired() ?: 0.0,
                    maxM2Price = data.max_m2_price_tired() ?: 0.0,
                    avgM2Price = data.avg_m2_price_tired() ?: 0.0,
                    similarDaysOnMarket = data.avg_similars_dom_tired() ?: 0,
                    priceCurrencySymbol = data.price_currency_symbol() ?: "",
                    similarCount = data.cnt_similars_tired() ?: 0,
                    listings =
                        ArrayList(
                            data.similars_detail_tired()?.map { Listing(it?.id()?.toInt() ?: -1) } ?: emptyList(),
                        ),
                    title = R.string.analytics_detail_listings_on_map_page_tired_title,
                    icon = R.drawable.unicon_archive_icon,
                    description = R.string.analytics_detail_reference_listings_page_tired_description,
                ),
            )
        }

        // Same shape again, read from the expired fields, with the clock icon.
        if ((data.cnt_similars_expired() ?: 0) > 0) {
            sources.add(
                AnalyticsSource(
                    type = AnalyticsSourceType.Expired,
                    minM2Price = data.min_m2_price_expired() ?: 0.0,
                    maxM2Price = data.max_m2_price_expired() ?: 0.0,
                    avgM2Price = data.avg_m2_price_expired() ?: 0.0,
                    similarDaysOnMarket = data.avg_similars_dom_expired() ?: 0,
                    priceCurrencySymbol = data.price_currency_symbol() ?: "",
                    similarCount = data.cnt_similars_expired() ?: 0,
                    listings =
                        ArrayList(
                            data.similars_detail_expired()?.map { Listing(it?.id()?.toInt() ?: -1) } ?: emptyList(),
                        ),
                    title = R.string.analytics_detail_listings_on_map_page_expired_title,
                    icon = R.drawable.unicon_clock_icon,
                    description = R.string.analytics_detail_reference_listings_page_expired_description,
                ),
            )
        }

        // Flattens every source's listings into listings in source order. For example, 3 fresh and
        // 2 tired give five entries, fresh first. Each listings list is empty when the body
        // starts, so nothing is duplicated.
        for (item in sources) {
            listings.addAll(item.listings)
        }
    }

    /**
     * Builds the model for a saved valuation, which has no single listing: listingId is -1,
     * analyticsId comes from the valuation id, and the listing-only figures stay at zero. Prices
     * use the midpoint of the area range with integer division. For example, min 80 and max 95
     * give 175 / 2 = 87, so an average m2 price of 1500.0 gives avgPrice 130500.0. isSaved is true
     * exactly when saved_at is non-null.
     */
    constructor(data: FragmentValuation) : this(
        description = data.note() ?: "",
        analyticsId = data.id().toInt(),
        listingId = -1,
        listingType = "",
        userDocumentUrl = "",
        userDocumentId = -1,
        latitude = data.latitude() ?: 0.0,
        longitude = data.longitude() ?: 0.0,
        radius = data.radius()?.toDouble() ?: 0.0,
        listingM2Price = 0.0,
        minM2Price = data.avg_suggested_m2_price_min() ?: 0.0,
        maxM2Price = data.avg_suggested_m2_price_max() ?: 0.0,
        avgM2Price = data.avg_suggested_m2_price() ?: 0.0,
        listingPrice = 0.0,
        avgPrice =
            (data.avg_suggested_m2_price() ?: 0.0) *
                (((data.min_area() ?: 0) + (data.max_area() ?: 0)) / 2),
        minPrice =
            (data.avg_suggested_m2_price_min() ?: 0.0) *
                (((data.min_area() ?: 0) + (data.max_area() ?: 0)) / 2),
        maxPrice =
            (data.avg_suggested_m2_price_max() ?: 0.0) *
                (((data.min_area() ?: 0) + (data.max_area() ?: 0)) / 2),
        priceCurrencySymbol = data.currency_symbol() ?: "",
        areaSymbol = data.area_symbol() ?: "",
        location = data.street_address() ?: "",
        // Category 30002 also shows the room count
        categoryTenure =
            if (data.category_id() == 30002) {
                "${data.tenure() ?: ""} - ${data.category() ?: ""}   |   ${data.room_count() ?: 0} ${LanguageHelper.get(R.string.shared_room)}"
            } else {
                "${data.tenure() ?: ""} - ${data.category() ?: ""}"
            },
        meta = "${data.min_area() ?: 0}${data.area_symbol() ?: ""} - ${data.max_area() ?: 0}${data.area_symbol() ?: ""}",
        ratio = 0.0,
        isSaved = data.saved_at() != null,
        date = data.created_at()?.toString() ?: "",
        yeildIdList = ArrayList(),
        similarIdList = ArrayList(),
        documents =
            ArrayList(
                data.documents()?.map {
                    // Each valuation document fragment is wrapped in its own AnalyticsDocuments. A
                    // null documents list gives an empty one.
                    AnalyticsDocuments(
                        it.fragments().fragmentValuationDocument(),
                    )
                } ?: emptyList(),
            ),
        sources = ArrayList(),
        listings = ArrayList(),
        priceChangePercent = 0.0,
        listingRow = 0,
        totalRow = 0,
        similarsPosition = "",
        monthlyInCapt = 0,
        yeildIncCapt = 0.0,
        monthlyPayment = 0,
        yearlyPayment = 0,
        listingCount = (data.cnt_similar_expired() ?: 0) + (data.cnt_similar_fresh() ?: 0) + (data.cnt_similar_transaction() ?: 0) + (data.cnt_similar_tired() ?: 0)
    ) {
        // Same bucket order and skip rule as the listing constructor, but the field names use
        // cnt_similar_ and the source title resources differ from the ones used there.
        if ((data.cnt_similar_fresh() ?: 0) > 0) {
            sources.add(
                AnalyticsSource(
                    type = AnalyticsSourceType.New,
                    minM2Price = data.min_m2_price_fresh() ?: 0.0,
                    maxM2Price = data.max_m2_price_fresh() ?: 0.0,
                    avgM2Price = data.avg_m2_price_fresh() ?: 0.0,
                    similarDaysOnMarket = data.avg_similars_dom_fresh() ?: 0,
                    priceCurrencySymbol = data.currency_symbol() ?: "",
                    similarCount = data.cnt_similar_fresh() ?: 0,
                    listings =
                        ArrayList(
                            data.similars_detail_fresh()?.map {
                                // Built from the similar's id alone, or from -1 when the entry or
                                // its id is null.
                                Listing(
                                    it?.id()?.toInt() ?: -1,
                                )
                            } ?: emptyList(),
                        ),
                    title = R.string.analytics_detail_reference_listings_page_fresh_title,
                    icon = R.drawable.unicon_location_pin_icon,
                    description = R.string.analytics_detail_reference_listings_page_fresh_description,
                ),
            )
        }

        // Tired bucket, read from the tired fields with the archive icon. It is skipped when its
        // count is null or 0.
        if ((data.cnt_similar_tired() ?: 0) > 0) {
            sources.add(
                AnalyticsSource(
                    type = AnalyticsSourceType.Old,
                    minM2Price = data.min_m2_price_tired() ?: 0.0,
                    maxM2Price = data.max_m2_price_tired() ?: 0.0,
                    avgM2Price = data.avg_m2_price_tired() ?: 0.0,
                    similarDaysOnMarket = data.avg_similars_dom_tired() ?: 0,
                    priceCurrencySymbol = data.currency_symbol() ?: "",
                    similarCount = data.cnt_similar_tired() ?: 0,
                    listings =
                        ArrayList(
                            data.similars_detail_tired()?.map {
                                Listing(
                                    it?.id()?.toInt() ?: -1,
                                )
                            } ?: emptyList(),
                        ),
                    title = R.string.analytics_detail_reference_listings_page_tired_title,
                    icon = R.drawable.unicon_archive_icon,
                    description = R.string.analytics_detail_reference_listings_page_tired_description,
                ),
            )
        }

        // Expired bucket, read from the expired fields with the clock icon. It is skipped when its
        // count is null or 0.
        if ((data.cnt_similar_expired() ?: 0) > 0) {
            sources.add(
                AnalyticsSource(
                    type = AnalyticsSourceType.Expired,
                    minM2Price = data.min_m2_price_expired() ?: 0.0,
                    maxM2Price = data.max_m2_price_expired() ?: 0.0,
                    avgM2Price = data.avg_m2_price_expired() ?: 0.0,
                    similarDaysOnMarket = data.avg_similars_dom_expired() ?: 0,
                    priceCurrencySymbol = data.currency_symbol() ?: "",
                    similarCount = data.cnt_similar_expired() ?: 0,
                    listings =
                        ArrayList(
                            data.similars_detail_expired()?.map {
                                Listing(
                                    it?.id()?.toInt() ?: -1,
                                )
                            } ?: emptyList(),
                        ),
                    title = R.string.analytics_detail_reference_listings_page_expired_title,
                    icon = R.drawable.unicon_clock_icon,
                    description = R.string.analytics_detail_reference_listings_page_expired_description,
                ),
            )
        }

        // Gathers the listings of all added sources, in fresh, tired, expired order, into the
        // top-level listings.
        for (item in sources) {
            listings.addAll(item.listings)
        }
    }

    /**
     * Builds a listing analysis that carries no similar details. Sources, listings, the id lists
     * and documents stay empty and listingCount is 0, while the price, position and payment
     * figures follow the same formulas as the first constructor. areaSymbol is set to an empty
     * string instead of coming from the listing.
     */
    constructor(data: FragmentListingAnalyticsWithoutListings, listing: FragmentValuationListing) : this(
        description = "",
        analyticsId = -1,
        listingId = data.listing_id() ?: 0,
        listingType = listing.type() ?: "",
        userDocumentUrl = "",
        userDocumentId = -1,
        latitude = listing.latitude() ?: 0.0,
        longitude = listing.longitude() ?: 0.0,
        radius = 500.0,
        listingM2Price = data.m2_price() ?: 0.0,
        minM2Price = data.avg_suggested_m2_price_min() ?: 0.0,
        maxM2Price = data.avg_suggested_m2_price_max() ?: 0.0,
        avgM2Price = data.avg_suggested_m2_price() ?: 0.0,
        listingPrice = listing.price() ?: 0.0,
        avgPrice = (data.avg_suggested_m2_price() ?: 0.0) * (listing.gross_area() ?: 0),
        minPrice = (data.avg_suggested_m2_price_min() ?: 0.0) * (listing.gross_area() ?: 0),
        maxPrice = (data.avg_suggested_m2_price_max() ?: 0.0) * (listing.gross_area() ?: 0),
        location = "${listing.county() ?: ""} / ${listing.district() ?: ""}",
        categoryTenure =
            "${listing.tenure() ?: ""}" +
                "    |    " +
                "${listing.category() ?: ""}" +
                "    |    " +
                "${listing.type() ?: ""}",
        // Category 30002 also shows room count and age
        meta =
            if (listing.category_id() == 30002) {
                "${listing.gross_area() ?: 0}${listing.area_symbol() ?: ""}    ${listing.room_count() ?: 0} ${LanguageHelper.get(R.string.shared_room)}  -  ${listing.age() ?: 0} ${LanguageHelper.get(R.string.credit_calculator_page_year)}"
            } else {
                "${listing.gross_area() ?: 0}${listing.area_symbol() ?: ""}"
            },
        similarIdList = ArrayList(),
        ratio = data.pricing_ratio() ?: 0.0,
        isSaved = false,
        date = listing.created_at()?.toString() ?: "",
        yeildIdList = ArrayList(),
        documents = ArrayList(),
        sources = ArrayList(),
        listings = ArrayList(),
        listingCount = 0,
        priceChangePercent = data.price_change_rate() ?: 0.0,
        listingRow = data.similars_position() ?: 0,
        totalRow = (data.cnt_similars_fresh() ?: 0) + (data.cnt_similars_tired() ?: 0) + 1,
        similarsPosition =
            "${data.similars_position()
                ?: 0} / ${(data.cnt_similars_fresh() ?: 0) + (data.cnt_similars_tired() ?: 0) + 1}",
        monthlyInCapt = data.return_monthly_inc_capt() ?: 0,
        yeildIncCapt = data.yield_inc_capt() ?: 0.0,
        monthlyPayment = data.avg_similars_price_inc_capt() ?: 0,
        yearlyPayment = (data.avg_similars_price_inc_capt() ?: 0) * 12,
        areaSymbol = "",
    ) {
        // area is not among the delegated arguments, so it holds its default 0 until this body
        // assigns the listing's gross area, or 0 when that is null.
        area = listing.gross_area() ?: 0
    }

    /**
     * Rebuilds the object from a Parcel by reading values in exactly the order writeToParcel wrote
     * them. Any change to one side must be mirrored on the other, or later fields are read from
     * the wrong offsets. The non-null strings are asserted with !!, while areaSymbol is read as-is
     * because it may be null.
     */
    private constructor(parcel: Parcel) : this(
        analyticsId = parcel.readInt(),
        listingId = parcel.readInt(),
        listingType = parcel.readString()!!,
        description = parcel.readString()!!,
        date = parcel.readString()!!,
        userDocumentUrl = parcel.readString()!!,
        userDocumentId = parcel.readInt(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        radius = parcel.readDouble(),
        location = parcel.readString()!!,
        categoryTenure = parcel.readString()!!,
        meta = parcel.readString()!!,
        listingM2Price = parcel.readDouble(),
        avgM2Price = parcel.readDouble(),
        minM2Price = parcel.readDouble(),
        maxM2Price = parcel.readDouble(),
        listingPrice = parcel.readDouble(),
        priceChangePercent = parcel.readDouble(),
        avgPrice = parcel.readDouble(),
        minPrice = parcel.readDouble(),
        maxPrice = parcel.readDouble(),
        area = parcel.readInt(),
        listingRow = parcel.readInt(),
        totalRow = parcel.readInt(),
        similarsPosition = parcel.readString()!!,
        monthlyInCapt = parcel.readInt(),
        yeildIncCapt = parcel.readDouble(),
        monthlyPayment = parcel.readInt(),
        yearlyPayment = parcel.readInt(),
        ratio = parcel.readDouble(),
        priceCurrencySymbol = parcel.readString()!!,
        isSaved = parcel.readInt() != 0,
        listingCount = parcel.readInt(),
        yeildIdList =
            parcel.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    // Each list was written as its size followed by its elements, so the size read
                    // just before sets both the capacity and the loop count. A size of 0 gives an
                    // empty list.
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
            },
        similarIdList =
            parcel.readInt().let { size ->
                ArrayList<Int>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readInt())
                    }
                }
            },
        documents =
            parcel.readInt().let { size ->
                ArrayList<AnalyticsDocuments>(size).apply {
                    // Each document is read by AnalyticsDocuments' own creator, which must consume
                    // exactly what its writeToParcel wrote for the next element to line up.
                    for (i in 0 until size) {
                        add(AnalyticsDocuments.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        listings =
            parcel.readInt().let { size ->
                ArrayList<Listing>(size).apply {
                    // Listings are rebuilt through Listing's creator, one per written element.
                    for (i in 0 until size) {
                        add(Listing.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        sources =
            parcel.readInt().let { size ->
                ArrayList<AnalyticsSource>(size).apply {
                    // Sources come last among the lists, matching the write order.
                    for (i in 0 until size) {
                        add(AnalyticsSource.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        areaSymbol = parcel.readString(),
    )

    /**
     * Writes every field in the fixed order the parcel constructor reads them. Scalars and strings
     * come first, then each list as a count followed by its elements, and areaSymbol last.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The primitives from here through listingCount follow the constructor's parameter order,
        // except that listingCount comes after isSaved to match the reader.
        parcel.writeInt(analyticsId)
        parcel.writeInt(listingId)
        parcel.writeString(listingType)
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeString(userDocumentUrl)
        parcel.writeInt(userDocumentId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(radius)
        parcel.writeString(location)
        parcel.writeString(categoryTenure)
        parcel.writeString(meta)
        parcel.writeDouble(listingM2Price)
        parcel.writeDouble(avgM2Price)
        parcel.writeDouble(minM2Price)
        parcel.writeDouble(maxM2Price)
        parcel.writeDouble(listingPrice)
        parcel.writeDouble(priceChangePercent)
        parcel.writeDouble(avgPrice)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(maxPrice)
        parcel.writeInt(area)
        parcel.writeInt(listingRow)
        parcel.writeInt(totalRow)
        parcel.writeString(similarsPosition)
        parcel.writeInt(monthlyInCapt)
        parcel.writeDouble(yeildIncCapt)
        parcel.writeInt(monthlyPayment)
        parcel.writeInt(yearlyPayment)
        parcel.writeDouble(ratio)
        parcel.writeString(priceCurrencySymbol)
        // Parcel has no boolean writer used here, so isSaved is stored as 1 or 0 and read back as
        // non-zero meaning true.
        parcel.writeInt(if (isSaved) 1 else 0)
        parcel.writeInt(listingCount)
        // The size must be written before the elements so the reader knows how many ints follow.
        parcel.writeInt(yeildIdList.size)
        yeildIdList.forEach { parcel.writeInt(it) }
        parcel.writeInt(similarIdList.size)
        similarIdList.forEach { parcel.writeInt(it) }
        parcel.writeInt(documents.size)
        // Nested objects are written inline with flags 0 and are read back by their CREATOR
        // objects in the same position.
        documents.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(listings.size)
        listings.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(sources.size)
        sources.forEach { it.writeToParcel(parcel, 0) }
        // Written with writeString, which accepts null, so a null areaSymbol survives the round
        // trip as null.
        parcel.writeString(areaSymbol)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up a static CREATOR field to unparcel this type, and a companion object named
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<AnalyticsDetail> {
        override fun createFromParcel(parcel: Parcel): AnalyticsDetail {
            // Delegates to the private parcel constructor, which is the only way to build an
            // instance from a Parcel.
            return AnalyticsDetail(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticsDetail?> {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects for typed arrays.
            return arrayOfNulls(size)
        }
    }
}
