package com.lorvidor.fizbot.ui.activities.tracking.market

import android.app.Activity
import android.view.View
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit

/** User 3 (two expertise areas, one archived listing) on the market tracking screens, for their tests. */
object MarketScreens {
    fun overview(): ActivityMarketTracking {
        ScreenKit.main("3")
        return ScreenKit.start()
    }

    /** Taps the overview section [id] and opens the [T] screen it asks for. */
    inline fun <reified T : Activity> open(from: ActivityMarketTracking, id: Int): T {
        from.findViewById<View>(id).performClick()
        return ScreenKit.next(from)
    }

    @Suppress("UNCHECKED_CAST")
    fun ids(query: String, field: String): List<String> =
        ((ScreenKit.query(query)[field] as Map<String, Any?>)["data"] as List<Map<String, Any?>>).map { "" + it["id"] }

    fun settle() {
        ScreenKit.pass(3000)
        TestHost.waitUntil { true }
    }
}
