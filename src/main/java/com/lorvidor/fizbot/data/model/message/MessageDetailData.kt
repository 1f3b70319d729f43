/*
 * Holds one day's messages, turning each grouped notification into a Message in input order.
 */
package com.lorvidor.fizbot.data.model.message

import fragment.NotificationGroupedFragment

class MessageDetailData(
    var date: String = "",
    var details: List<Message> = ArrayList()
) {
    constructor(date: String, data: ArrayList<NotificationGroupedFragment>) : this() {
        this.date = date
        this.details = data.map { Message(it) }
    }
}
