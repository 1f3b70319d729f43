/*
 * Turns a flat list of grouped notifications into a detail view. Entries are bucketed by the day
 * part of their notified_at value into MessageDetailData. The route of the first notification
 * alone picks the subject: a buyer title plus name, a seller title plus contact name, or a fixed
 * title for two expert-area names. Missing translations or fields become empty text.
 */
package com.lorvidor.fizbot.data.model.message

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import fragment.FragmentNotificationBuyer
import fragment.FragmentNotificationListing
import fragment.NotificationGroupedFragment
import type.NotificationName

data class MessageDetail(
    var subject: String = "",
    var detailData: List<MessageDetailData> = listOf()
) {
    constructor(data: List<NotificationGroupedFragment>) : this() {
        var notificationData: FragmentNotificationBuyer? = null
        var notificationSeller: FragmentNotificationListing? = null
        // groupBy keeps keys in first-seen order; the key is the first ten characters of the
        // timestamp text, and entries without a timestamp share the null key, stored as an empty
        // date.
        val messages = data.groupBy {
            it.notified_at()?.toString()?.substring(0, 10)
        }.asSequence().map {
            MessageDetailData(
                it.key ?: "",
                ArrayList(it.value)
            )
        }.toList()

        detailData = messages

        // With an empty list the subject stays empty and detailData is an empty list.
        if (data.isNotEmpty()) {
            val firstData = data.first()

            when (firstData.route()) {
                "BuyerPage" -> {
                    notificationData = firstData.routable()?.fragments()?.fragmentNotificationBuyer()

                    // Builds title, space, first name, space, last name; a missing piece becomes
                    // empty text, but its spaces remain.
                    subject =
                        "${LanguageHelper.get(R.string.home_message_detail_page_buyer_title) ?: ""} " +
                                "${notificationData?.first_name() ?: ""} " +
                                (notificationData?.last_name() ?: "")
                }

                "ListingPage" -> {
                    notificationSeller =
                        firstData.routable()?.fragments()?.fragmentNotificationListing()


                    subject =
                        "${LanguageHelper.get(R.string.home_message_detail_page_seller_title) ?: ""} " +
                                (notificationSeller?.listingMeta()?.contact_full_name() ?: "")
                }

                else -> {
                    // For other routes the subject is set only for these two names; a null
                    // translation keeps the current value.
                    if (firstData.name() == NotificationName.EXPERT_AREA_EXPIRED_LISTINGS)
                        subject =
                            LanguageHelper.get(R.string.home_message_detail_page_expired_listing_title)
                                ?: subject
                    if (firstData.name() == NotificationName.EXPERT_AREA_NEW_LISTINGS)
                        subject =
                            LanguageHelper.get(R.string.home_message_detail_page_new_listing_title)
                                ?: subject
                }
            }
        }
    }
}
