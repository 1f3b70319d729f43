/*
 * Turns callback, user-call and note listing records into one display row with hour, title,
 * subtitle, linked listing and type. Each secondary constructor starts from the all-null primary
 * constructor and then fills fields from its source. Callback and user-call records share
 * identical mapping logic. Notes swap roles: the note text becomes the title, and the contact or
 * office text moves to the subtitle.
 */
package com.lorvidor.fizbot.data.model.agentData

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.callBack.CallBackListings
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.model.note.NoteListings
import com.lorvidor.fizbot.data.model.userCall.UserCallListings
import com.lorvidor.fizbot.helpers.utils.DateHelper
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.shared.objects.ModelListing

data class AgentDataItem(
    var title: String? = null,
    var subTitle: String? = null,
    var hour: String? = null,
    var listing: Listing? = null,
    var type: String? = null
) {

    constructor(item: CallBackListings) : this() {
        // A null reminderDate is passed as an empty string, and a null result from getPrettyTime
        // also becomes an empty string, so hour is never null here.
        hour = DateHelper.getPrettyTime(item.reminderDate ?: "") ?: ""

        // Title is set only for lead or property listings; any other objType, or a null listing,
        // leaves title null.
        if (item.listing?.objType == ModelListing.LISTING_LEAD)
            // A contact name X gives "X - " followed by the localized owner label; a null or empty
            // name gives the label alone.
            title = if (item.listing?.contacFullName.isNullOrEmpty())
                LanguageHelper.get(R.string.contact_property_owner)
            else
                (item.listing?.contacFullName  ?: "")  + " - " + LanguageHelper.get(R.string.contact_property_owner)

        if (item.listing?.objType == ModelListing.LISTING_PROPERTY)
            title = if (item.listing?.contacFullName.isNullOrEmpty())
                item.listing?.officeName  ?: ""
            else
                (item.listing?.contacFullName  ?: "")  + " - " + (item.listing?.officeName ?: "")

        // The subtitle is always built: with a null listing, both category and price come from
        // empty strings around the " - " separator.
        subTitle = (item.listing?.category ?: "")  + " - " +
                PriceHelper.formatPrice((item.listing?.price?.toString() ?: ""), item.listing?.priceCurrencySymbol ?: "")

        listing = item.listing
        type = item.type
    }

    /**
     * Maps fields exactly like the CallBackListings constructor.
     */
    constructor(item: UserCallListings) : this() {
        hour = DateHelper.getPrettyTime(item.reminderDate ?: "") ?: ""

        if (item.listing?.objType == ModelListing.LISTING_LEAD)
            title = if (item.listing?.contacFullName.isNullOrEmpty())
                LanguageHelper.get(R.string.contact_property_owner)
            else
                (item.listing?.contacFullName  ?: "")  + " - " + LanguageHelper.get(R.string.contact_property_owner)

        if (item.listing?.objType == ModelListing.LISTING_PROPERTY)
            title = if (item.listing?.contacFullName.isNullOrEmpty())
                item.listing?.officeName  ?: ""
            else
                (item.listing?.contacFullName  ?: "")  + " - " + (item.listing?.officeName ?: "")

        subTitle = (item.listing?.category ?: "")  + " - " +
                PriceHelper.formatPrice((item.listing?.price?.toString() ?: ""), item.listing?.priceCurrencySymbol ?: "")

        listing = item.listing
        type = item.type
    }

    constructor(item: NoteListings) : this() {
        hour = DateHelper.getPrettyTime(item.reminderDate ?: "") ?: ""

        title = item.notes ?: ""

        // The subtitle uses the same lead/property rules the other constructors apply to the
        // title; no price is shown for notes.
        if (item.listing?.objType == ModelListing.LISTING_LEAD)
            subTitle = if (item.listing?.contacFullName.isNullOrEmpty())
                            LanguageHelper.get(R.string.contact_property_owner)
                        else
                            (item.listing?.contacFullName  ?: "") + " - " + LanguageHelper.get(R.string.contact_property_owner)

        if (item.listing?.objType == ModelListing.LISTING_PROPERTY)
            subTitle = if (item.listing?.contacFullName.isNullOrEmpty())
                            item.listing?.officeName ?: ""
                        else
                            (item.listing?.contacFullName  ?: "")  + " - " + (item.listing?.officeName ?: "")

        // Type is not copied for notes, so it stays null.
        listing = item.listing
    }
}
