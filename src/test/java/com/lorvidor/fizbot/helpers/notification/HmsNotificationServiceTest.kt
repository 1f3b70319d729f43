/*
 * Checks, through Robolectric's package manager, that the merged manifest routes two push intents
 * to this app's own service classes: the Huawei messaging event and the OneSignal notification
 * extender.
 */
package com.lorvidor.fizbot.helpers.notification

import android.content.Intent
import com.lorvidor.fizbot.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class HmsNotificationServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Resolves the service that would take an intent for [action] when it is limited to this
     * package. It gives null when no service in the app declares the action, and the assertion
     * then fails against the expected class name.
     */
    private fun serviceFor(action: String) =
        app.packageManager.resolveService(Intent(action).setPackage(app.packageName), 0)?.serviceInfo?.name

    @Test
    fun theManifestHandsPushEventsToTheAppsServices() {
        assertEquals(HmsNotificationService::class.java.name, serviceFor("com.huawei.push.action.MESSAGING_EVENT"))
        assertEquals(UtilNotificationExtenderHandler::class.java.name, serviceFor("com.onesignal.NotificationExtender"))
    }
}
