/*
 * Builds a listing's per-user statistics from a FragmentListingStats fragment and merges notes,
 * calls, price changes and publish/unpublish events into one history. The secondary constructor
 * fills the defaults in order: follow flag, notes and calls with their counts, closed deal, first
 * price and price changes, then history entries, sorted last.
 */
package com.lorvidor.fizbot.data.model.listing

import com.lorvidor.fizbot.data.model.call.ListingCall

import fragment.FragmentListingStats

data class ListingStat(
    var notes: List<ListingNote> = emptyList(),
    var calls:List<ListingCall> = emptyList(),
    var listingHistory:ArrayList<ListingHistory> = ArrayList(),
    var closedListingDeal:ClosedListingDeal? = null,
    var isFollowed: Boolean = false,
    var priceChanges:ArrayList<ListingPriceChange> = ArrayList(),
    var noteCount:Int = 0,
    var callCount:Int = 0,
    var firstPrice:Int = 0

) {
    /**
     * Starts from all defaults, so any field missing from the fragment keeps its empty or zero
     * value.
     */
    constructor(data: FragmentListingStats):this(
    ) {
        isFollowed = data.followed_at() != null
        notes = data.myNotes()?.map { ListingNote(it?.fragments()?.fragmentListingNote()) } ?: emptyList()
        calls = data.myCalls()?.map {  ListingCall(it?.fragments()?.fragmentUserCall()) } ?: emptyList()
        noteCount = notes.size
        callCount = calls.size
        // Only the first transaction becomes the closed deal; later ones are ignored.
        closedListingDeal = if((data.myTransactions()?.size ?: 0) > 0 ){
            ClosedListingDeal(data.myTransactions()?.first()?.fragments()?.fragmentListingTransaction())
        } else null
        if((data.analytics()?.size ?: 0) > 0 ){
            val analytic = data.analytics()?.first()
            analytic?.let {
                // Only the first analytics entry supplies the first price and the price changes.
                firstPrice = it.first_price()?.toInt() ?: 0
                it.price_change_detail()?.forEach { pc-> pc?.let{
                    pc.fragments()?.fragmentListingPriceChange()?.apply {
                        priceChanges.add(ListingPriceChange(this))
                    }
                } }
            }
        }
        notes.forEach { listingHistory.add(ListingHistory(it)) }
        calls.forEach { listingHistory.add(ListingHistory(it)) }
        priceChanges.forEach { listingHistory.add(ListingHistory(it,data.price_currency_symbol()?:""))}
        // The published entry is always added, with an empty date when published_at is null and
        // price 0.0 when no first price was found.
        listingHistory.add(ListingHistory(firstPrice.toDouble(),data.published_at()?.toString()?:"",data.price_currency_symbol()?:"",false))
        if(data.unpublished_at() != null){
            if (data.unpublished_at()?.toString() != "")
                // Unpublishing uses the current price, falling back to 0.0 when it is missing.
                listingHistory.add(ListingHistory(data.price() ?: 0.0,data.unpublished_at()?.toString()?:"",data.price_currency_symbol()?:"",true))
        }

        // The ordering relies only on the date value's natural ordering; the stable sort keeps
        // insertion order among equal dates.
        listingHistory = ArrayList(listingHistory.sortedByDescending { it.date })
    }
}
