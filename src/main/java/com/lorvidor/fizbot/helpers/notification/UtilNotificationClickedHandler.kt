/*
 * Handles a tapped OneSignal notification by reading a route name and numeric id from its
 * additional data. It then either navigates straight away through RoutingHelper or, if the main
 * screen has not loaded, launches the splash screen with the route in its extras.
 */
package com.lorvidor.fizbot.helpers.notification

import android.content.Context
import android.content.Intent
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.ui.activities.intro.ActivitySplash
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import org.json.JSONException

class UtilNotificationClickedHandler(private val context: Context) : OneSignal.NotificationOpenedHandler {


    override fun notificationOpened(result: OSNotificationOpenResult) {
        val data = result.notification.payload.additionalData
        if (data != null){
            var route: String? = null
            try {
                route = data.getString("route")

            } catch (e: JSONException) { e.printStackTrace() }

            var routeId: String? = null
            try {
                // The id must be numeric, so 42 becomes "42"; otherwise getInt throws, the error
                // is printed and routeId stays null.
                routeId = data.getInt("routable_id").toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            if (route != null){
                if (ApplicationClass.mainLoaded)
                    RoutingHelper.routeToPage(context, route, routeId)
                else {
                    val intent = Intent(context, ActivitySplash::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("route_name", route)
                    intent.putExtra("route_id", routeId)
                    context.startActivity(intent)
                }
            }

        }
    }
}
