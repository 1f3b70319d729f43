/*
 * Collects the ids of the given listings as Ints. A null input gives an empty list, and listings
 * whose id is null are skipped.
 */
package com.lorvidor.fizbot.helpers.utils

import com.lorvidor.fizbot.data.model.listing.Listing

object ListingHelper {
    fun listingToIdList(listings: ArrayList<Listing>?) : ArrayList<Int> {
        val newList = ArrayList<Int>()

        listings?.forEach {
            it.id?.let { id ->
                newList.add(id.toInt())
            }
        }

        return newList
    }
}
