package com.lorvidor.fizbot.helpers.filter

import android.os.Parcel
import android.os.Parcelable
import com.lorvidor.fizbot.data.model.misc.Type

data class SearchFilterModel(
    var status: String = "",
    var category: String = "",
    var typeGroupId: String = "",
    var categoryType: String = "",
    var selectedTypes: ArrayList<Type> = arrayListOf(),
    var minPrice: String = "",
    var maxPrice: String = "",
    var minM2: String = "",
    var maxM2: String = "",
    var room: String = "",
    var age: String = "",
    var minPassiveDate: String = "",
    var maxPassiveDate: String = "",
    var includePassiveListings: String = "",
    var includeActiveListings: String = "",
    var minActiveDate: String = "",
    var maxActiveDate: String = "",
    var ownerShip: String = "",
    var mapType: String = "",
    var ownerShipVisibility: Boolean = false,
    var dateVisibility: Boolean = false,
    var mapTypeVisibility: Boolean = false,
    var mapPageType: String = "",
    var expertAreaPageType: String = "",
    var pageTypeName: String = ""
) : Parcelable {
    /**
     * this() has already set every property to its default, so these resets repeat those defaults.
     * Fields not set in a branch below keep "" or false. For example, mapType stays "" on every
     * page type except SearchListing.
     */
    constructor(searchPageType: SearchPageType?) : this() {
        category = ""
        categoryType = ""
        minPrice = ""
        maxPrice = ""
        minM2 = ""
        maxM2 = ""
        room = ""
        age = ""
        typeGroupId = ""
        ownerShip = ""
        mapType = ""
        ownerShipVisibility = false
        dateVisibility = false
        mapTypeVisibility = false
        mapPageType = ""
        expertAreaPageType = ""
        selectedTypes = arrayListOf()

        // A null page type leaves the model at its defaults, with pageTypeName "" and both include
        // flags "".
        if (searchPageType == null)
            return
        pageTypeName = searchPageType.name

        // Every branch sets includePassiveListings and includeActiveListings to "0" or "1". It
        // also sets all four date fields, as day counts stored as strings.
        when (searchPageType) {
            // AddBuyer turns both include flags off and sets every date bound to "0".
            SearchPageType.AddBuyer -> {
                // add buyer
                // pasif listeleri içersin:false
                includePassiveListings = "0"
                // aktif listeleri içersin:false
                includeActiveListings = "0"
                // Aktif başlangıç tarihi:0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 0 gün sonra
                maxActiveDate = "0"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 0 gün sonra
                maxPassiveDate = "0"
            }
            // SearchListing is the only page type that turns on all three visibility flags and
            // sets mapType. Its passive end date is "15" where the others use "180".
            SearchPageType.SearchListing -> {
                // search listing
                // Sahipliği göster gizle: Görünsün
                ownerShipVisibility = true
                // Tarihi göster gizle: Görünsün
                dateVisibility = true
                // Harita tipi göster gizle: Görünsün
                mapTypeVisibility = true
                // pasif listeleri içersin:true
                includePassiveListings = "1"
                // aktif listeleri içersin:true
                includeActiveListings = "1"
                // Aktif başlangıç tarihi: 0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180.gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 15.gün sonra
                maxPassiveDate = "15"
                // Harita tipi: serbest
                mapType = "MAP_TYPE_FREE"
                // Harita sayfa tipi: ana arama
                mapPageType = "MAP_PAGE_TYPE_MAIN_SEARCH"
            }
            SearchPageType.MarketTracking -> {
                // sahipliği göster gizle
                ownerShipVisibility = true
                // pasif listeleri içersin:true
                includePassiveListings = "1"
                // aktif listeleri içersin:true
                includeActiveListings = "1"
                // Aktif başlangıç tarihi:0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180.gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 180.gün sonra
                maxPassiveDate = "180"
                // Harita sayfa tipi: uzman alanı
                mapPageType = "MAP_PAGE_TYPE_EXPERT_AREA"
            }
            SearchPageType.SellerTracking -> {
                // pasif listeleri içersin:true
                includePassiveListings = "1"
                // aktif listeleri içersin:true
                includeActiveListings = "1"
                // Aktif başlangıç tarihi: 0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180.gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 180.gün sonra
                maxPassiveDate = "180"
                // Sahipliği göster gizle: Görünsün
                ownerShipVisibility = true
            }
            SearchPageType.GetListing -> {
                //get listing
                // Sahipliği göster gizle: Görünmesin
                ownerShipVisibility = false
                // pasif listeleri içersin:true
                includePassiveListings = "1"
                // aktif listeleri içersin:true
                includeActiveListings = "1"
                // Aktif başlangıç tarihi: 0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180. gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 180.gün sonra
                maxPassiveDate = "180"
                // Sahipliği: Hepsi
                ownerShip = ""
            }
            SearchPageType.OwnListingActive -> {
                // own listing active
                // pasif listeleri içersin:false
                includePassiveListings = "0"
                // aktif listeleri içersin:true
                includeActiveListings = "1"
                // Aktif başlangıç tarihi: 0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180.gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 180. gün sonra
                maxPassiveDate = "180"
            }
            SearchPageType.OwnListingPassive -> {
                // own listing passive
                // pasif listeleri içersin:true
                includePassiveListings = "1"
                // aktif listeleri içersin:false
                includeActiveListings = "0"
                // Aktif başlangıç tarihi: 0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180.gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 180.gün sonra
                maxPassiveDate = "180"
            }
            SearchPageType.OwnListingTransaction -> {
                // own listing transaction
                // pasif listeleri içersin:true
                includePassiveListings = "1"
                // aktif listeleri içersin:true
                includeActiveListings = "1"
                // Aktif başlangıç tarihi: 0 gün önce
                minActiveDate = "0"
                // Aktif bitiş tarihi: 180.gün sonra
                maxActiveDate = "180"
                // Pasif başlangıç tarihi: 0 gün önce
                minPassiveDate = "0"
                // Pasif bitiş tarihi: 180. gün sonra
                maxPassiveDate = "180"
            }
        }
    }

    /**
     * This returns true if any listed field is non-empty. typeGroupId, selectedTypes, the date
     * fields, mapType and the visibility flags are not checked.
     */
    fun controlAnySearched(): Boolean {
        if (status.isNotEmpty())
            return true

        if (category.isNotEmpty())
            return true

        if (categoryType.isNotEmpty())
            return true

        if (minPrice.isNotEmpty())
            return true

        if (maxPrice.isNotEmpty())
            return true

        if (minM2.isNotEmpty())
            return true

        if (maxM2.isNotEmpty())
            return true

        // includeActiveListings is "0" or "1" after any non-null page type, so a model built that
        // way always reaches true here.
        if (includeActiveListings.isNotEmpty())
            return true

        if (includePassiveListings.isNotEmpty())
            return true

        if (age.isNotEmpty())
            return true

        if (room.isNotEmpty())
            return true

        if (ownerShip.isNotEmpty())
            return true

        return false
    }

    /**
     * Only status "1" maps to "10002". Every other value, including "", gives "10001".
     */
    fun getStatusEurope(): String {
        return if (status == "1")
            "10002"
        else
            "10001"
    }

    /**
     * Only categories "1", "2" and "3" are mapped. For example, category "2" gives "30003".
     */
    fun getCategoryEurope(): String {
        when (category) {
            "1" -> {
                return "30002"
            }
            "2" -> {
                return "30003"
            }
            "3" -> {
                return "30004"
            }
        }
        // Any other category, including "", maps to "".
        return ""
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format, and createFromParcel must read the fields back in
     * exactly this order and with the same types. Adding, removing or reordering a field means
     * changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(category)
        parcel.writeString(typeGroupId)
        parcel.writeString(categoryType)
        // The count goes first so the reader knows how many Type entries follow. An empty list
        // writes 0 and no entries.
        parcel.writeInt(selectedTypes.size)
        selectedTypes.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
        parcel.writeString(minM2)
        parcel.writeString(maxM2)
        parcel.writeString(room)
        parcel.writeString(age)
        parcel.writeString(minPassiveDate)
        parcel.writeString(maxPassiveDate)
        parcel.writeString(includePassiveListings)
        parcel.writeString(includeActiveListings)
        parcel.writeString(minActiveDate)
        parcel.writeString(maxActiveDate)
        parcel.writeString(ownerShip)
        parcel.writeString(mapType)
        // Parcel has no boolean write here, so each flag is stored as an int, 1 or 0.
        parcel.writeInt(if (ownerShipVisibility) 1 else 0)
        parcel.writeInt(if (dateVisibility) 1 else 0)
        parcel.writeInt(if (mapTypeVisibility) 1 else 0)
        parcel.writeString(mapPageType)
        parcel.writeString(expertAreaPageType)
        parcel.writeString(pageTypeName)
    }

    /**
     * The creator builds the model through the primary constructor, so the page-type defaults from
     * the secondary constructor are not applied on read. Every value comes from the parcel
     * instead.
     */
    class Creator : Parcelable.Creator<SearchFilterModel> {
        override fun createFromParcel(source: Parcel): SearchFilterModel {
            val status = source.readString()
            val category = source.readString()
            val typeGroupId = source.readString()
            val categoryType = source.readString()
            // This count must match what writeToParcel wrote. Each Type.CREATOR call has to
            // consume exactly the bytes Type.writeToParcel produced, or every field after the list
            // is misread.
            val selectedTypesSize = source.readInt()
            val selectedTypes = ArrayList<Type>(selectedTypesSize)

            for (i in 0 until selectedTypesSize) {
                selectedTypes.add(Type.CREATOR.createFromParcel(source))
            }

            val minPrice = source.readString()
            val maxPrice = source.readString()
            val minM2 = source.readString()
            val maxM2 = source.readString()
            val room = source.readString()
            val age = source.readString()
            val minPassiveDate = source.readString()
            val maxPassiveDate = source.readString()
            val includePassiveListings = source.readString()
            val includeActiveListings = source.readString()
            val minActiveDate = source.readString()
            val maxActiveDate = source.readString()
            val ownerShip = source.readString()
            val mapType = source.readString()
            // Any non-zero int counts as true, matching the 1/0 written for the flags.
            val ownerShipVisibility = source.readInt() != 0
            val dateVisibility = source.readInt() != 0
            val mapTypeVisibility = source.readInt() != 0
            val mapPageType = source.readString()
            val expertAreaPageType = source.readString()
            val pageTypeName = source.readString()

            // Every string was written from a non-null property, so readString gives back a
            // non-null value for any parcel this class wrote. The !! only throws on a parcel with
            // a different layout.
            return SearchFilterModel(
                status = status!!,
                category = category!!,
                typeGroupId = typeGroupId!!,
                categoryType = categoryType!!,
                selectedTypes = selectedTypes,
                minPrice = minPrice!!,
                maxPrice = maxPrice!!,
                minM2 = minM2!!,
                maxM2 = maxM2!!,
                room = room!!,
                age = age!!,
                minPassiveDate = minPassiveDate!!,
                maxPassiveDate = maxPassiveDate!!,
                includePassiveListings = includePassiveListings!!,
                includeActiveListings = includeActiveListings!!,
                minActiveDate = minActiveDate!!,
                maxActiveDate = maxActiveDate!!,
                ownerShip = ownerShip!!,
                mapType = mapType!!,
                ownerShipVisibility = ownerShipVisibility,
                dateVisibility = dateVisibility,
                mapTypeVisibility = mapTypeVisibility,
                mapPageType = mapPageType!!,
                expertAreaPageType = expertAreaPageType!!,
                pageTypeName = pageTypeName!!
            )
        }

        override fun newArray(size: Int): Array<SearchFilterModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterModel> = Creator()
    }
}
