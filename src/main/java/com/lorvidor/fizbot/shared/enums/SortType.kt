/*
 * Maps each sort option to the order string in value, built as a field name plus asc or desc; for
 * example, PriceDesc gives "listingPrice desc".
 */
package com.lorvidor.fizbot.shared.enums

enum class SortType(val value: String) {
    PriceAsc("listingPrice asc"),
    PriceDesc("listingPrice desc"),
    AreaAsc("listingArea asc"),
    AreaDesc("listingArea desc"),
    FollowAsc("firstFollowed asc"),
    FollowDesc("firstFollowed desc"),
    ModifiedAsc("lastModified asc"),
    ModifiedDesc("lastModified desc"),
    CreatedAsc("firstPublish asc"),
    CreatedDesc("firstPublish desc"),
    DaysOnMarketAsc("daysOnMarket asc"),
    DaysOnMarketDesc("daysOnMarket desc"),
    TransactionAsc("createdAt asc"),
    TransactionDesc("createdAt desc"),
    NotInterestedAsc("notInterested asc"),
    EmptySort(""),

    /**
     * The contact-type entries hold a single token with no direction suffix.
     */
    OrderContactTypeAgent("contact_agent"),
    OrderContactTypeFizbo("contact_fsbo");
}
