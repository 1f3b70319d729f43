/*
 * Turns a ListingPageType into a set of scope filters on a ListingsQuery builder. The branch
 * results are not kept, and the builder passed in is returned, so the filters take effect only
 * through changes the scope calls make to that builder. Most branches also set
 * scopeIsOriginal(true). The exceptions are GetListing, which sets it to false, and the two
 * transaction types, which leave it unset. Page types without a branch return the builder
 * unchanged.
 */
package com.lorvidor.fizbot.data.model.listing

import queries.listing.ListingsQuery

class ListingScopes {

    companion object {

        fun configureListingScopes(
            listingPageType: ListingPageType,
            query: ListingsQuery.Builder
        ): ListingsQuery.Builder {
            when (listingPageType) {
                // The expertise-area pages share the same base filters: in the expertise area, not
                // followed, not marked not-interested, and original. Each page then adds one
                // stage: recently published, tired, or recently expired.
                ListingPageType.ExpertAreaNewListing -> {
                    query.scopeWithInExpertiseArea(true)
                        .scopeExcludeFollowed(true)
                        .scopeIsRecentlyPublished(true)
                        .scopeExcludeNotInterested(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.ExpertAreaOldListing -> {
                    query.scopeWithInExpertiseArea(true)
                        .scopeIsTired(true)
                        .scopeExcludeFollowed(true)
                        .scopeExcludeNotInterested(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.ExpertAreaExpiredListing -> {
                    query.scopeWithInExpertiseArea(true)
                        .scopeIsRecentlyExpired(true)
                        .scopeExcludeFollowed(true)
                        .scopeExcludeNotInterested(true)
                        .scopeIsOriginal(true)
                }
                // Archived selects the listings marked not-interested, which are exactly the ones
                // the other expertise-area pages exclude.
                ListingPageType.ExpertAreaArchivedListing -> {
                    query.scopeIsNotInterested(true)
                        .scopeIsOriginal(true)
                }
                // The tracking pages select followed listings and split them by stage: fresh here,
                // tired and expired below.
                ListingPageType.ListingTrackingNewListing -> {
                    query.scopeIsFollowed(true)
                        .scopeIsFresh(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.ListingTrackingOldListing -> {
                    query.scopeIsFollowed(true)
                        .scopeIsTired(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.ListingTrackingExpiredListing -> {
                    query.scopeIsFollowed(true)
                        .scopeIsExpired(true)
                        .scopeIsOriginal(true)
                }
                // OwnListings filters on active, while the other own-listing pages filter on
                // fresh, expired or tired.
                ListingPageType.OwnListings -> {
                    query.scopeIsOwner(true)
                        .scopeIsActive(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.OwnListingNew -> {
                    query.scopeIsOwner(true)
                        .scopeIsFresh(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.OwnListingExpired -> {
                    query.scopeIsOwner(true)
                        .scopeIsExpired(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.OwnListingsTired -> {
                    query.scopeIsOwner(true)
                        .scopeIsTired(true)
                        .scopeIsOriginal(true)
                }
                // The transaction pages set only a single transaction scope and add no other
                // filters.
                ListingPageType.OwnListingTransaction -> {
                    query.scopeWithOwnedListingTransaction(true)
                }
                ListingPageType.AgentTransactions -> {
                    query.scopeWithOtherListingTransaction(true)
                }
                ListingPageType.GetListing -> {
                    query.scopeIsFetched(true)
                        .scopeIsOriginal(false)
                }
                // MapFree and MapExpertArea apply identical filters.
                ListingPageType.MapFree -> {
                    query.scopeExcludeNotInterested(true)
                        .scopeIsOriginal(true)
                }
                ListingPageType.MapExpertArea -> {
                    query.scopeExcludeNotInterested(true)
                        .scopeIsOriginal(true)
                }
                else -> {

                }
            }
            // The same builder instance the caller passed in is returned.
            return query
        }
    }
}
