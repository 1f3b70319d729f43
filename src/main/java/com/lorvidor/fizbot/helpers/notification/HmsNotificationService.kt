/*
 * Receives Huawei push events and forwards new tokens and incoming messages to OneSignal's HMS
 * bridge, so OneSignal registers the device and handles the message.
 */
package com.lorvidor.fizbot.helpers.notification

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.onesignal.OneSignalHmsEventBridge

class HmsNotificationService : HmsMessageService() {

    override fun onNewToken(token: String?) {
        // Null tokens and null messages are dropped rather than passed to the bridge.
        if (token != null)
            OneSignalHmsEventBridge.onNewToken(applicationContext, token)
    }


    override fun onMessageReceived(message: RemoteMessage?) {
        if (message != null)
            OneSignalHmsEventBridge.onMessageReceived(applicationContext, message)
    }


    override fun onTokenError(e: java.lang.Exception?) {
        super.onTokenError(e)
    }


    override fun onSendError(msgId: String?, exception: java.lang.Exception?) {
        super.onSendError(msgId, exception)
    }

}
