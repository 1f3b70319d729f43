/*
 * Hooks OneSignal's notification extender, so each incoming notification passes through here
 * before OneSignal displays it unchanged.
 */
package com.lorvidor.fizbot.helpers.notification

import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult

class UtilNotificationExtenderHandler : NotificationExtenderService() {

    override fun onNotificationProcessing(receivedResult: OSNotificationReceivedResult): Boolean {
        // notification will be displayed
        return false
    }
}
