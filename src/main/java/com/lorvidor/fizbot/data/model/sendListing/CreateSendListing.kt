/*
 * Collects the recipient, language, listings and channel for a listing share, checks the form and
 * maps the chosen share type to a GraphQL channel. validateModel also fills a default country
 * code, so it changes the model as well as checking it.
 */
package com.lorvidor.fizbot.data.model.sendListing

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.buyer.Buyer
import com.lorvidor.fizbot.shared.enums.SendListingType
import type.Channels

data class CreateSendListing(
    var countryCode: String = "",
    var callingCodeId: Int = -1,
    var phoneNumber: String = "",
    var name: String = "",
    var languageId: Int? = 350168,
    var referencePropertyList: String = "",
    var channel: SendListingType = SendListingType.Whatsapp,
    var recordToContacts: Boolean = true,
    var buyer: Buyer? = null,
    var shareUrl: String = ""
) {
    /**
     * Returns the string resource of the first failing check, in the order phone, digit count,
     * name, listings, or -1 if all pass; a null listingCount passes the last check.
     */
    fun validateModel(listingCount: Int? = 0): Int {
        if (countryCode.isEmpty()) {
            countryCode = "+90"
        }

        if (phoneNumber.isEmpty()) {
            return R.string.send_listing_page_cell_phone_required
        }

        // Counts digits only, so "(555) 12" strips to "55512", five digits, and fails.
        if (this.getParcedPhoneNumber().length < 6) {
            return R.string.buyer_tracking_upsert_buyer_page_phone_alert
        }

        if (name.isEmpty()) {
            return R.string.send_listing_page_name_required
        }

        if (listingCount == 0)
            return R.string.send_listing_page_select_listing

        return -1
    }

    fun clearBuyer() {
        buyer = null
    }

    /**
     * Keeps the recipient's phone and name, dropping only the listings and the linked buyer.
     */
    fun clearData() {
        referencePropertyList = ""
        buyer = null
    }

    fun getParcedPhoneNumber(): String {
        return phoneNumber.replace("[^0-9]".toRegex(), "")
    }

    // The GraphQL channel of the chosen share type. Not named getChannel, which would clash with
    // channel's getter on the JVM.
    val graphQLChannel: Channels
        get() = when (channel) {
            SendListingType.Whatsapp -> {
                Channels.WHATSAPP
            }
            SendListingType.Telegram -> {
                Channels.TELEGRAM
            }
            // Other has no channel of its own and is sent as WhatsApp.
            SendListingType.Other -> {
                Channels.WHATSAPP
            }
        }
}
