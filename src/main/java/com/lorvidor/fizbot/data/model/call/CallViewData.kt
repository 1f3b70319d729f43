/*
 * Groups nullable texts, phone numbers, an image and three analytics keys; none has a default, so
 * each must be passed.
 */
package com.lorvidor.fizbot.data.model.call

import java.util.ArrayList

data class CallViewData(
    var title: String?,
    var subTitle: String?,
    var description: String?,
    var phoneNumbers: ArrayList<String>?,
    var userImage: String?,
    var callPageAnalyticsKey: String?,
    var callCalledAnalyticsKey: String?,
    var callWhatsappAnalyticsKey: String?
)
