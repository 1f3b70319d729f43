/*
 * Plain data holder carrying only a listing id.
 */
package com.lorvidor.fizbot.data.model.message

data class MessageListing(
    var listing_id: Int
)
