/*
 * Holds the buyer list filter as string codes from BuyerFilter's companion, where an empty string
 * means that filter is not set. It is Parcelable, so it can be passed between Android components.
 * The get/set index pairs convert each field to and from a selector position, with 0 always
 * meaning empty. isFilterAvailable reports whether any filtering field is set.
 */
package com.lorvidor.fizbot.helpers.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Buyer Filter Model
 */
@Parcelize
data class BuyerFilterModel(
    var consent: String = "",
    var status: String = "",
    var category: String = "",
    var source: String = "",
    var demandStatus: String = "",
    var archive: String = "",
    var name: String = "",
) : Parcelable {

    /**
     * Any non-empty status other than own maps to 2. For example, "1" gives 1, and both "2" and an
     * unknown code give 2.
     */
    fun getStatusIndex(): Int {
        return when {
            status.isEmpty() -> 0
            status != BuyerFilter.own -> 2
            else -> 1
        }
    }

    /**
     * An index outside 0..2 leaves status unchanged.
     */
    fun setStatusByIndex(index: Int) {
        when (index) {
            0 -> status = ""
            1 -> status = BuyerFilter.own
            2 -> status = BuyerFilter.sale
        }
    }

    /**
     * Source follows the same rule as status: "1" gives 1, and "2" or any other non-empty code
     * gives 2.
     */
    fun getSourceIndex(): Int {
        return when {
            source.isEmpty() -> 0
            source != BuyerFilter.own -> 2
            else -> 1
        }
    }

    /**
     * An index outside 0..2 leaves source unchanged.
     */
    fun setSourceByIndex(index: Int) {
        when (index) {
            0 -> source = ""
            1 -> source = BuyerFilter.own
            2 -> source = BuyerFilter.office
        }
    }

    fun getDemandStatusIndex(): Int {
        return when {
            demandStatus.isEmpty() -> 0
            else -> 1
        }
    }

    /**
     * Every non-zero index, negatives included, sets the same code.
     */
    fun setDemandStatusByIndex(index: Int) {
        when (index) {
            0 -> demandStatus = ""
            else -> demandStatus = BuyerFilter.own
        }
    }

    /**
     * An unknown non-empty code falls through to 3, the same index as land.
     */
    fun getCategoryIndex(): Int {
        return when {
            category.isEmpty() -> 0
            category == BuyerFilter.residence -> 1
            category == BuyerFilter.commercial -> 2
            else -> 3
        }
    }

    /**
     * An index outside 0..3 leaves category unchanged.
     */
    fun setCategoryByIndex(index: Int) {
        when (index) {
            0 -> category = ""
            1 -> category = BuyerFilter.residence
            2 -> category = BuyerFilter.commercial
            3 -> category = BuyerFilter.land
        }
    }

    /**
     * consent and name are not checked, so a model with only those fields set reports no filter.
     */
    fun isFilterAvailable(): Boolean {
        return status.isNotEmpty() || category.isNotEmpty() || source.isNotEmpty() || demandStatus.isNotEmpty() || archive.isNotEmpty()
    }

    fun clearBuyerModel() {
        this.consent = ""
        this.status = ""
        this.category = ""
        this.source = ""
        this.demandStatus = ""
        this.archive = ""
        this.name = ""
    }
}
