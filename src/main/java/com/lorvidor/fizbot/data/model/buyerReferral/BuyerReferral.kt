/*
 * Turns a nullable FragmentBuyer into a flat, mutable referral record. Fields the buyer lacks keep
 * their defaults, demand fields come only from the first demand, and the buyer's user is wrapped
 * in a BuyerReferralUser.
 */
package com.lorvidor.fizbot.data.model.buyerReferral

import fragment.FragmentBuyer

data class BuyerReferral(
    var buyerId: Int = 0,
    var buyerDemandId: Int = 0,
    var daysOnMarket: Int = 0,
    var buyerFirstName: String = "",
    var buyerLastName: String = "",
    var minPrice: Int = 0,
    var maxPrice: Int = 0,
    var priceCurrencySymbol: String = "",
    var minArea: Int = 0,
    var maxArea: Int = 0,
    var avgArea: Int = 0,
    var areaSymbol: String = "",
    var categoryId: Int = 0,
    var categoryName: String = "",
    var age: String = "",
    var room: Int = 0,
    var types: ArrayList<String> = arrayListOf(),
    var user: BuyerReferralUser = BuyerReferralUser()
) {
    constructor(data: FragmentBuyer?) : this() {
        // A missing buyer or id gives -1 here, unlike the zero defaults used elsewhere.
        buyerId = data?.id()?.toInt() ?: -1
        daysOnMarket = data?.created_at_age_in_days() ?: 0
        buyerFirstName = data?.first_name() ?: ""
        buyerLastName = data?.last_name() ?: ""
        data?.demands()?.let {
            if (it.isNotEmpty()) {
                // Only the first demand is read. An empty list leaves every demand field at its
                // default.
                val buyerDemandData = it.first()
                buyerDemandData?.fragments()?.fragmentBuyerDemand()?.let { buyerDemand ->
                    buyerDemandId = buyerDemand.id().toInt()
                    minPrice = buyerDemand.price_min()?.toInt() ?: 0
                    maxPrice = buyerDemand.price_max()?.toInt() ?: 0
                    priceCurrencySymbol = buyerDemand.price_currency_symbol() ?: ""
                    minArea = buyerDemand.m2_min() ?: 0
                    maxArea = buyerDemand.m2_max() ?: 0
                    areaSymbol = buyerDemand.area_symbol() ?: ""
                    categoryId = buyerDemand.category_id() ?: 0
                    categoryName = buyerDemand.category() ?: ""
                    room = buyerDemand.room_min() ?: 0
                    // avgArea stays 0 unless the bounds sum above zero. Integer division
                    // truncates, so 40 and 71 give 55.
                    if (maxArea + minArea > 0) avgArea = (maxArea + minArea) / 2
                    // A null type entry becomes an empty string, so the list keeps one entry per
                    // demand type.
                    types = ArrayList(buyerDemand.types()?.map { tData ->
                        tData?.fragments()?.fragmentBuyerDemandType()?.type() ?: ""
                    } ?: arrayListOf())
                    age = buyerDemand.age_max()?.toString() ?: ""
                }
            }
        }
        // This always runs, passing null when any link in the chain is missing.
        user =
            BuyerReferralUser(data?.user()?.fragments()?.fragmentUser())
    }
}
