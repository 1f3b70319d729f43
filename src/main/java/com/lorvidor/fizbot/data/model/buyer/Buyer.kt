/*
 * Turns a FragmentBuyer response into a Buyer and carries that Buyer across Android Parcels. The
 * secondary constructor starts from the primary constructor's defaults and then overwrites fields
 * from the fragment. It reads demand details only from the first demand and the owner's name and
 * office from the nested user fragment. writeToParcel and Creator.createFromParcel must handle
 * fields in exactly the same order: a nullable Int is written as a 0/1 presence flag and then its
 * value, and each list is written as its size and then its elements. The companion's CREATOR
 * exposes the Creator as the static field that Android looks up.
 */
package com.lorvidor.fizbot.data.model.buyer

import android.os.Parcel
import android.os.Parcelable

import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.misc.Type

import fragment.FragmentBuyer

/**
 * Every parameter has a default, so the secondary constructor can call this() and then assign
 * fields one by one. Each instance gets its own new list for types and listings, so adding to one
 * Buyer's types never changes another Buyer's list.
 */
data class Buyer(var id: Int? = 0,
                 var agentId: Int? = 0,
                 var userFirstName: String = "",
                 var userLastName: String = "",
                 var firstName: String? = "",
                 var lastName: String? = "",
                 var countryCode: String = "",
                 var cellPhone: String? = "",
                 var maxPrice: Int? = 0,
                 var minPrice: Int? = 0,
                 var priceCurrencySymbol: String = "",
                 var isActive: Boolean = true,
                 var listingCount: Int? = 0,
                 var officeName: String = "",
                 var tenureId: Int = 0,
                 var tenure: String = "",
                 var categoryId: Int = 0,
                 var categoryName: String = "",
                 var minM2: Int = 0,
                 var maxM2: Int = 0,
                 var areaSymbol: String = "",
                 var room: Int = 0,
                 var ageId: Int = 0,
                 var age: String = "",
                 var created: String? = "",
                 var daysOnMarket: String = "",
                 var email: String = "",
                 var sharedListingCount: Int = 0,
                 var languageId: Int = -1,
                 var geoLocations: List<BuyerGeoLocation> = listOf(),
                 var types: ArrayList<Type> = arrayListOf(),
                 var listings: ArrayList<Listing> = arrayListOf(),
                 var histories: List<BuyerHistory> = listOf(),
                 var typeGroupId: Int? = null,
                 var typeGroup: String? = null) : Parcelable {

    // When data is null, the ids fall back to -1 (not the 0 default) and strings fall back to "".
    // A non-null demandId replaces the id, and a non-numeric demandId makes toInt throw
    // NumberFormatException.
    constructor(data: FragmentBuyer?, demandId: String? = null) : this() {
        this.id = data?.id()?.toInt() ?: -1
        // This runs after the data id is read, so demandId wins; for example, demandId "42" gives
        // id 42 whatever data?.id() holds.
        demandId?.let { this.id = it.toInt() }

        this.agentId = data?.user_id() ?: -1
        this.firstName = data?.first_name() ?: ""
        this.lastName = data?.last_name() ?: ""

        // A buyer phone of "0" means the phone is taken from the owning user instead. Whitespace
        // is stripped either way, so "555 12 34" becomes "5551234". If reading the nested user
        // throws anything, the catch uses the buyer's own stripped value, so the result can still
        // be "0".
        this.cellPhone = try {
            if (data?.cell_phone() == "0") {
                data!!.user().fragments().fragmentUser().cell_phone().replace("\\s".toRegex(), "") ?: ""
            } else {
                data?.cell_phone()?.replace("\\s".toRegex(), "") ?: ""
            }
        } catch (e: Throwable) {
            data?.cell_phone()?.replace("\\s".toRegex(), "") ?: ""
        }

        // Uses the same "0" fallback to the user, the same whitespace stripping and the same catch
        // as the cell phone above.
        this.countryCode = try {
            if (data?.country_code() == "0") {
                data!!.user().fragments().fragmentUser().country_code().replace("\\s".toRegex(), "") ?: ""
            } else {
                data?.country_code()?.replace("\\s".toRegex(), "") ?: ""
            }
        } catch (e: Throwable) {
            data?.country_code()?.replace("\\s".toRegex(), "") ?: ""
        }

        // Null timestamps and day counts become "" rather than null.
        this.created = data?.created_at()?.toString() ?: ""
        this.daysOnMarket = data?.created_at_age_in_days()?.toString() ?: ""

        // Only the first demand is read. With no demands, the price, area, category, tenure and
        // type fields keep their defaults, listingCount stays 0, sharedListingCount stays 0 and
        // typeGroupId stays null.
        if ((data?.demands()?.size ?: 0) > 0) {
            val buyerDemand = data?.demands()?.first()?.fragments()?.fragmentBuyerDemand()
            // Types are appended to the list this instance already holds; the constructor starts
            // it empty.
            buyerDemand?.types()?.forEach { typeObject ->
                this.types.add(Type(typeObject.fragments().fragmentBuyerDemandType()))
            }
            this.minPrice = buyerDemand?.price_min()?.toInt() ?: 0
            this.maxPrice = buyerDemand?.price_max()?.toInt() ?: 0
            // This value comes from data, not the demand, but it is set only when at least one
            // demand exists.
            this.sharedListingCount = data?.my_shared_listing_count() ?: 0

            this.minM2 = buyerDemand?.m2_min() ?: 0
            this.maxM2 = buyerDemand?.m2_max() ?: 0
            this.categoryId = buyerDemand?.category_id() ?: 0
            this.categoryName = buyerDemand?.category() ?: ""
            this.tenureId = buyerDemand?.tenure_id() ?: 0
            this.tenure = buyerDemand?.tenure() ?: ""
            this.priceCurrencySymbol = buyerDemand?.price_currency_symbol() ?: ""
            this.areaSymbol = buyerDemand?.area_symbol() ?: ""
            // room takes the demand's minimum. ageId and age both come from age_max, so age_max 10
            // gives ageId 10 and age "10".
            this.room = buyerDemand?.room_min() ?: 0
            this.ageId = buyerDemand?.age_max() ?: 0
            this.age = buyerDemand?.age_max()?.toString() ?: ""

            // Each location is tagged with the id of the demand it belongs to. Null locations give
            // an empty list.
            this.geoLocations = buyerDemand?.locations()?.map { location ->
                val fragment = location.fragments().fragmentBuyerDemandLocation()
                BuyerGeoLocation(fragment, buyerDemand.id().toInt())
            } ?: listOf()

            // listingCount sums the first analytics entry's active and tired counts and treats a
            // null count as 0. For example, 3 active and 2 tired give 5. With no analytics, it
            // keeps its default of 0.
            if ((buyerDemand?.analytics()?.size ?: 0) > 0) {
                val buyerDemandAnalytic = buyerDemand?.analytics()?.first()?.fragments()?.fragmentBuyerDemandAnalytics()
                if (buyerDemandAnalytic != null) {
                    this.listingCount = (buyerDemandAnalytic.active_listing_count() ?: 0) + (buyerDemandAnalytic.tired_listing_count() ?: 0)
                }
            }
            // Both values pass through unchanged and may stay null.
            this.typeGroupId = buyerDemand?.type_group_id()
            this.typeGroup = buyerDemand?.type_group()
        }

        // The user fields are read whether or not demands exist. The office is the user's first
        // office, or "" if there is none.
        val dataUser = data?.user()?.fragments()?.fragmentUser()
        this.userFirstName = dataUser?.first_name() ?: ""
        this.userLastName = dataUser?.last_name() ?: ""
        this.officeName = dataUser?.offices()?.firstOrNull()?.fragments()?.fragmentOffice()?.name() ?: ""

        // isActive defaults to true, and only a non-null deleted_at turns it off.
        if (data?.deleted_at() != null) {
            this.isActive = false
        }
        this.email = data?.email() ?: ""
        // -1 marks an unknown language.
        this.languageId = data?.language_id() ?: -1
    }

    // No file descriptors are written, so the flag is 0.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the format itself. Reordering, adding or removing any write without
    // making the same change in createFromParcel shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null is written as a single 0, and a value is written as 1 followed by the value. For
        // example, id 7 writes 1 then 7.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }

        if (agentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(agentId!!)
        }

        // writeString accepts null, so the nullable names and phone need no presence flag.
        dest.writeString(userFirstName)
        dest.writeString(userLastName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(countryCode)
        dest.writeString(cellPhone)

        if (maxPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxPrice!!)
        }

        if (minPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minPrice!!)
        }

        dest.writeString(priceCurrencySymbol)
        // The Boolean travels as 1 for true and 0 for false.
        dest.writeInt(if (isActive) 1 else 0)

        if (listingCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listingCount!!)
        }

        dest.writeString(officeName)
        dest.writeInt(tenureId)
        dest.writeString(tenure)
        dest.writeInt(categoryId)
        dest.writeString(categoryName)
        dest.writeInt(minM2)
        dest.writeInt(maxM2)
        dest.writeString(areaSymbol)
        dest.writeInt(room)
        dest.writeInt(ageId)
        dest.writeString(age)
        dest.writeString(created)
        dest.writeString(daysOnMarket)
        dest.writeString(email)
        dest.writeInt(sharedListingCount)
        dest.writeInt(languageId)

        // Each list is written as its count and then each element's own parcel data with flags 0.
        // The reader loops that many times, so each element type's write and read must also agree.
        dest.writeInt(geoLocations.size)
        for (geoLocation in geoLocations) {
            geoLocation.writeToParcel(dest, 0)
        }

        dest.writeInt(types.size)
        for (type in types) {
            type.writeToParcel(dest, 0)
        }

        dest.writeInt(listings.size)
        for (listing in listings) {
            listing.writeToParcel(dest, 0)
        }

        dest.writeInt(histories.size)
        for (history in histories) {
            history.writeToParcel(dest, 0)
        }

        // typeGroupId uses the same presence flag as the other nullable Ints, and typeGroup is the
        // last value in the format.
        if (typeGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(typeGroupId!!)
        }

        dest.writeString(typeGroup)
    }

    // Rebuilds a Buyer by reading values in the order writeToParcel wrote them and then passing
    // them to the primary constructor.
    class Creator : Parcelable.Creator<Buyer> {
        override fun createFromParcel(`in`: Parcel): Buyer {
            // The flag is read first, and the second readInt happens only when the flag is
            // nonzero, which matches the one-or-two ints the writer emits.
            val id = if (`in`.readInt() == 0) null else `in`.readInt()
            val agentId = if (`in`.readInt() == 0) null else `in`.readInt()

            val userFirstName = `in`.readString()
            val userLastName = `in`.readString()
            val firstName = `in`.readString()
            val lastName = `in`.readString()
            val countryCode = `in`.readString()
            val cellPhone = `in`.readString()

            val maxPrice = if (`in`.readInt() == 0) null else `in`.readInt()
            val minPrice = if (`in`.readInt() == 0) null else `in`.readInt()
            val priceCurrencySymbol = `in`.readString()

            // Any nonzero int reads back as true.
            val isActive = `in`.readInt() != 0
            val listingCount = if (`in`.readInt() == 0) null else `in`.readInt()
            val officeName = `in`.readString()

            val tenureId = `in`.readInt()
            val tenure = `in`.readString()

            val categoryId = `in`.readInt()
            val categoryName = `in`.readString()

            val minM2 = `in`.readInt()
            val maxM2 = `in`.readInt()
            val areaSymbol = `in`.readString()

            val room = `in`.readInt()

            val ageId = `in`.readInt()
            val age = `in`.readString()
            // The value read here fills the created field.
            val createdAt = `in`.readString()

            val daysOnMarket = `in`.readString()
            val email = `in`.readString()

            val sharedListingCount = `in`.readInt()
            val languageId = `in`.readInt()

            val geoLocationsSize = `in`.readInt()
            // The list is sized to the count up front. Each element's creator reads exactly its
            // own bytes, which leaves the parcel positioned at the next element.
            val geoLocations = ArrayList<BuyerGeoLocation>(geoLocationsSize).also {
                for (i in 0 until geoLocationsSize) {
                    it.add(BuyerGeoLocation.CREATOR.createFromParcel(`in`))
                }
            }

            val typesSize = `in`.readInt()
            val types = ArrayList<Type>(typesSize).also {
                for (i in 0 until typesSize) {
                    it.add(Type.CREATOR.createFromParcel(`in`))
                }
            }

            val listingsSize = `in`.readInt()
            val listings = ArrayList<Listing>(listingsSize).also {
                for (i in 0 until listingsSize) {
                    it.add(Listing.CREATOR.createFromParcel(`in`))
                }
            }

            val historiesSize = `in`.readInt()
            val histories = ArrayList<BuyerHistory>(historiesSize).also {
                for (i in 0 until historiesSize) {
                    it.add(BuyerHistory.CREATOR.createFromParcel(`in`))
                }
            }

            val typeGroupId = if (`in`.readInt() == 0) null else `in`.readInt()
            val typeGroup = `in`.readString()

            // The arguments are positional, so their order must follow the primary constructor's
            // parameter list, not the parcel order.
            return Buyer(
                id,
                agentId,
                userFirstName,
                userLastName,
                firstName,
                lastName,
                countryCode,
                cellPhone,
                maxPrice,
                minPrice,
                priceCurrencySymbol,
                isActive,
                listingCount,
                officeName,
                tenureId,
                tenure,
                categoryId,
                categoryName,
                minM2,
                maxM2,
                areaSymbol,
                room,
                ageId,
                age,
                createdAt,
                daysOnMarket,
                email,
                sharedListingCount,
                languageId,
                geoLocations,
                types,
                listings,
                histories,
                typeGroupId,
                typeGroup
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Buyer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Buyer> = Creator()
    }
}
