/*
 * Picks the first screen at launch from saved preferences. The intro opens when either token is
 * missing or the user is not logged in. Otherwise the main screen opens, receiving any route_name
 * and route_id extras. Each launch also resets isRefreshMutationWorking to false.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.activities.ActivityMain

class ActivitySplash : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val utilPreferences = UtilPreferences(this)

        utilPreferences.isRefreshMutationWorking = false

        if (utilPreferences.apiToken == null || utilPreferences.refreshApiToken == null) {
            startActivity(Intent(applicationContext, ActivityIntro::class.java))
            return
        }

        if (utilPreferences.isLoggedIn) {

            if (intent.getStringExtra("route_name") != null) {
                // route_id defaults to an empty string, so ActivityMain always receives both
                // extras whenever route_name is present.
                var route_id = ""

                if (intent.getStringExtra("route_id") != null) {
                    route_id = intent.getStringExtra("route_id") ?: ""
                }

                // This local intent shadows the activity's own, which is why the next line reads
                // route_name through getIntent().
                val intent = Intent(applicationContext, ActivityMain::class.java)
                intent.putExtra("route_name", getIntent().getStringExtra("route_name"))
                intent.putExtra("route_id", route_id)
                startActivity(intent)
            } else {
                startActivity(Intent(applicationContext, ActivityMain::class.java))
            }

        } else {
            startActivity(Intent(applicationContext, ActivityIntro::class.java))
        }
    }
}
