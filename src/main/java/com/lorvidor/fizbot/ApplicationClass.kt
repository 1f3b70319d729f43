/*
 * Sets up process-wide services when the app starts. It sets up logging, preferences, OneSignal
 * push handling, the Places client, and the Fresco image pipeline. For analytics and crash
 * reporting it uses either the Google or the Huawei SDK, depending on whether Google services are
 * available. When analytics is activated it tags crash reports with the stored user's id and name.
 * It also registers itself for activity lifecycle callbacks. The companion's static fields hold
 * state that other code can reach without a Context.
 */
package com.lorvidor.fizbot

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.agconnect.crash.AGConnectCrash
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.HiAnalyticsTools
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.helpers.Utils
import com.lorvidor.fizbot.helpers.notification.UtilNotificationClickedHandler
import com.lorvidor.fizbot.helpers.notification.UtilNotificationReceivedHandler
import com.lorvidor.fizbot.helpers.utils.initializeLog
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.onesignal.OSPermissionObserver
import com.onesignal.OSPermissionStateChanges
import com.onesignal.OneSignal

class ApplicationClass : Application(), Application.ActivityLifecycleCallbacks, OSPermissionObserver {
    /**
     * Assigned only in the Huawei branch of onCreate, so it stays null when Google services are
     * available.
     */
    private var analyticsInstance: HiAnalyticsInstance? = null
    /**
     * Assigned near the top of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var utilPreferences: UtilPreferences

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Set once ActivityMain is created; nothing shown here resets it to false.
        if (activity is ActivityMain) {
            mainLoaded = true
        }
    }


    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Refreshes the static context on every resume; this yields the same application-level
        // context that onCreate stores.
        appContext = activity.applicationContext

        super.onCreate()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onCreate() {
        super.onCreate()

        initializeLog(true)

        // Must run before the crash-reporting block, which reads the id and names from these
        // preferences.
        utilPreferences = UtilPreferences(this)

        // Must be set before HiAnalytics.getInstance(appContext) below, or that call would receive
        // null.
        appContext = applicationContext

        val notificationClickedHandler = UtilNotificationClickedHandler(this)

        val utilNotificationReceivedHandler: OneSignal.NotificationReceivedHandler =
            UtilNotificationReceivedHandler()
        // Notifications arriving while the app is in the foreground are shown as system
        // notifications. The user is unsubscribed if notifications are disabled, and received and
        // opened events go to the two handlers built above.
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .setNotificationReceivedHandler(utilNotificationReceivedHandler)
            .setNotificationOpenedHandler(notificationClickedHandler)
            .init()

        // This instance is notified of permission changes, but its callback below does nothing.
        OneSignal.addPermissionObserver(this)

        OneSignal.setSubscription(true)

        Places.initialize(
            applicationContext,
            "YOUR_PLACES_API_KEY"
        )

        Places.createClient(this)

        // The same Google-services check picks the analytics backend here and the crash backend
        // twice below, so both always agree.
        if (Utils.isGoogleServicesEnabled(this)) {
            FirebaseAnalytics.getInstance(this)
        } else {
            HiAnalyticsTools.enableLog()

            analyticsInstance = HiAnalytics.getInstance(appContext)
            analyticsInstance?.setAnalyticsEnabled(true)
        }

        // Both crash SDK instances are fetched regardless of platform, though each branch uses
        // only one.
        val crashlytics =
            FirebaseCrashlytics.getInstance()
        val agConnectCrash =
            AGConnectCrash.getInstance()

        if (StaticVariables.analyticsActivated) {
            try {
                if (Utils.isGoogleServicesEnabled(this)) {
                    crashlytics.setCrashlyticsCollectionEnabled(true)
                    // An id of 0 is treated as no logged-in user; for example, id 42 is sent as
                    // the string "42".
                    if (utilPreferences.id != 0)
                        crashlytics.setUserId(utilPreferences.id.toString())
                    // Set only when all three fields are non-null; "Ann", "Lee", "North" yields
                    // "AnnLee / North", with no space between first and last name.
                    if (utilPreferences.firstName != null && utilPreferences.lastName != null && utilPreferences.officeName != null)
                        crashlytics.setCustomKey(
                            "userName",
                            "${utilPreferences.firstName}${utilPreferences.lastName} / ${utilPreferences.officeName}"
                        )
                } else {
                    agConnectCrash.enableCrashCollection(true)
                    if (utilPreferences.id != 0)
                        agConnectCrash.setUserId(utilPreferences.id.toString())
                    if (utilPreferences.firstName != null && utilPreferences.lastName != null && utilPreferences.officeName != null)
                        agConnectCrash.setCustomKey(
                            "userName",
                            "${utilPreferences.firstName}${utilPreferences.lastName} / ${utilPreferences.officeName}"
                        )
                }
            } catch (ex: Throwable) {
            }
        } else {
            // With analytics deactivated, collection is explicitly switched off on whichever
            // backend is active.
            if (Utils.isGoogleServicesEnabled(this)) {
                crashlytics.setCrashlyticsCollectionEnabled(false)
            } else {
                agConnectCrash.enableCrashCollection(false)
            }
        }

        // Registered at the end of onCreate, so lifecycle callbacks begin with the first activity
        // created after startup.
        registerActivityLifecycleCallbacks(this)

        // Enables progressive JPEG rendering, resize and rotation for network images, and
        // downsampling when decoding.
        Fresco.initialize(
            this, ImagePipelineConfig.newBuilder(this)
                .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build()
        )
    }


    companion object {
        @JvmStatic
        var appContext: Context? = null
        @JvmField
        var fragmentManager: FragmentManager? = null
        @JvmField
        var mainLoaded: Boolean = false
    }

    /**
     * Intentionally left empty; permission changes need no action here.
     */
    override fun onOSPermissionChanged(stateChanges: OSPermissionStateChanges) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app's chosen language, because a configuration change can reset the
        // locale.
        LanguageHelper.updateLanguage(applicationContext)
    }
}
