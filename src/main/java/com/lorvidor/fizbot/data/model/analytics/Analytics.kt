/*
 * Builds an Analytics record from a FragmentValuationBasic, falling back to empty or -1 values on
 * null and converting each nested document into AnalyticsDocuments.
 */
package com.lorvidor.fizbot.data.model.analytics

import fragment.FragmentValuationBasic
import java.math.BigDecimal

data class Analytics(
    var id: Int = 0,
    var tenure: String = "",
    var category: String = "",
    var avg_suggested_m2_price: BigDecimal? = BigDecimal(0f.toDouble()),
    var location: String = "",
    var priceCurrencySymbol: String = "",
    var areaSymbol: String = "",
    var createdAt: String = "",
    var userDocumentId: Int = 0,
    var documents: ArrayList<AnalyticsDocuments> = arrayListOf(),
    var description: String = "",
) {
    constructor(data: FragmentValuationBasic?) : this() {
        id = data?.id()?.toInt() ?: -1
        description = data?.note() ?: ""
        tenure = data?.tenure() ?: ""
        category = data?.category() ?: ""
        // A missing price becomes null, not zero; converting through the Double's string keeps 0.1
        // as 0.1 instead of BigDecimal(0.1)'s binary expansion.
        avg_suggested_m2_price = data?.avg_suggested_m2_price()?.toDouble()?.let { BigDecimal(it.toString()) }
        location = data?.street_address() ?: ""
        areaSymbol = data?.area_symbol() ?: ""
        priceCurrencySymbol = data?.currency_symbol() ?: ""
        createdAt = data?.created_at()?.toString() ?: ""
        // A flag: 1 when saved_at is set, else 0.
        userDocumentId = if(data?.saved_at() != null) 1 else 0
        // A missing list gives an empty one; a null entry becomes an AnalyticsDocuments with
        // default fields.
        documents = arrayListOf<AnalyticsDocuments>().apply {addAll(data?.documents()?.map {
            AnalyticsDocuments(it?.fragments()?.fragmentValuationDocument())
        } ?: listOf())}
    }
}
