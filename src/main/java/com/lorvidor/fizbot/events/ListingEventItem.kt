/*
 * Mutable holder for listing data: every field is nullable and starts null, and callers fill only
 * the ones they need after either constructor.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.shared.objects.ModelListing

class ListingEventItem {
    var adapterPosition: Int? = null
    var listingId: Int? = null
    var originalListingId: Int? = null
    var referenceListingId: Int? = null
    var listingTitle: String? = null
    var listingDescription: String? = null
    var listingType: String? = null
    var originalListingType: String? = null
    var originalModelListing: ModelListing? = null

    constructor()

    /**
     * Sets only id, title and description; all other fields stay null.
     */
    constructor(listingId: Int?, listingTitle: String?, listingDescription: String?) {
        this.listingId = listingId
        this.listingTitle = listingTitle
        this.listingDescription = listingDescription
    }
}
