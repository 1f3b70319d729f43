/*
 * Implements OneSignal's notification-received callback with an empty body, so nothing runs here.
 */
package com.lorvidor.fizbot.helpers.notification

import com.onesignal.OSNotification
import com.onesignal.OneSignal

class UtilNotificationReceivedHandler: OneSignal.NotificationReceivedHandler {

    override fun notificationReceived(notification: OSNotification) {
    }
}
