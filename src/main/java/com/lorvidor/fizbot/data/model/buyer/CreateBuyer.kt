/*
 * Holds the editable form state for creating or updating a buyer, with -1, 0.0 and empty strings
 * standing for unset values. The secondary constructor seeds it from an existing Buyer, and
 * validateModel then checks the required fields in a fixed order, returning the alert string
 * resource for the first one that fails.
 */
package com.lorvidor.fizbot.data.model.buyer

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.Type

data class CreateBuyer(
    var id: Int = -1,
    var tenureId: String = "",
    var categoryId: Int? = null,
    var age: String = "",
    var room: String = "",
    var minM2: Double = 0.0,
    var maxM2: Double = 0.0,
    var minPrice: Double = 0.0,
    var maxPrice: Double = 0.0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radius: Int = 0,
    var name: String = "",
    var countryCode: String = "",
    var callingCodeId: Int = -1,
    var categoryList: ArrayList<Type> = arrayListOf(),
    var geoLocations: List<BuyerGeoLocation> = emptyList(),
    var email: String = "",
    var languageId: Int = -1,
    var previousPhoneNumber: String = "",
    var phoneNumber: String = "",
    var typeGroupId: Int? = null
) {
    /**
     * Location and radius are reset to zero rather than copied, and both phone fields start from
     * the same cell phone text.
     */
    constructor(buyer: Buyer) : this() {
        this.id = buyer.id ?: -1
        this.tenureId = buyer.tenureId.toString()
        this.categoryId = buyer.categoryId
        this.age = buyer.ageId.toString()
        this.room = buyer.room.toString()
        this.minM2 = buyer.minM2.toDouble()
        this.maxM2 = buyer.maxM2.toDouble()
        this.minPrice = buyer.minPrice?.toDouble() ?: 0.0
        this.maxPrice = buyer.maxPrice?.toDouble() ?: 0.0
        this.latitude = 0.0
        this.longitude = 0.0
        this.radius = 0
        // With both name parts null this yields a single space, which is non-empty and so passes
        // the name check in validateModel.
        this.name = "${buyer.firstName ?: ""} ${buyer.lastName ?: ""}"
        this.countryCode = buyer.countryCode
        this.phoneNumber = buyer.cellPhone.toString()
        this.previousPhoneNumber = buyer.cellPhone.toString()
        this.email = buyer.email
        this.categoryList = ArrayList(buyer.types)
        this.geoLocations = buyer.geoLocations
        this.languageId = buyer.languageId
        this.typeGroupId = buyer.typeGroupId
    }

    /**
     * Returns whether the model is valid and, if not, the string resource of the alert to show.
     */
    fun validateModel(isUpdate: Boolean): Pair<Boolean, Int> {
        // Each nested check replaces the pending alert with the next field's alert, so the
        // returned pair names the first failing field in the order name, phone, tenure, category,
        // price, location, and it becomes (true, -1) only when every check passes.
        var validationResult = Pair(false, R.string.buyer_tracking_upsert_buyer_page_name_alert)
        if (name.isNotEmpty()) {
            validationResult = Pair(false, R.string.buyer_tracking_upsert_buyer_page_phone_alert)
            // Only digits count, so "+90 (555) 12" keeps "9055512", seven digits, and passes.
            if (phoneNumber.replace("[^0-9]".toRegex(), "").length >= 6) {
                validationResult = Pair(
                    false,
                    R.string.buyer_tracking_upsert_buyer_page_status_alert
                )
                if (tenureId.isNotEmpty()) {
                    validationResult = Pair(
                        false,
                        R.string.buyer_tracking_upsert_buyer_page_category_alert
                    )
                    if (categoryId != null && categoryId != -1) {
                        validationResult = Pair(
                            false, if (isUpdate) R.string.buyer_tracking_upsert_buyer_page_price_alert
                            else R.string.buyer_tracking_upsert_buyer_page_price_alert
                        )
                        // An update passes with either price non-zero, while a create needs a
                        // non-zero maxPrice.
                        if (if (isUpdate) minPrice != 0.0 || maxPrice != 0.0
                            else maxPrice != 0.0
                        ) {
                            validationResult = Pair(
                                false,
                                R.string.buyer_tracking_upsert_buyer_page_location_alert
                            )
                            // Because && binds tighter than ||, an update skips the location check
                            // entirely, while a create needs latitude, longitude and radius all
                            // non-zero.
                            if (isUpdate || latitude != 0.0 && longitude != 0.0 && radius != 0) {
                                validationResult = Pair(true, -1)
                            }
                        }
                    }
                }
            }
        }
        return validationResult
    }
}
