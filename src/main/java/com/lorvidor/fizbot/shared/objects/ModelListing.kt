/*
 * Integer listing-type codes and text labels for lead and property listings.
 */
package com.lorvidor.fizbot.shared.objects

object ModelListing {

    val FIZBO = 1
    val OWN = 2
    val OFFICE = 3
    val REALTOR = 4

    val LISTING_LEAD = "Lead"
    val LISTING_PROPERTY = "Property"
}
