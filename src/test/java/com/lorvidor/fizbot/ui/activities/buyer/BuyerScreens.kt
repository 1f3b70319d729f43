package com.lorvidor.fizbot.ui.activities.buyer

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost

/** The buyer screens' map, for the buyer tests (user 2's seed buyers: Kerem Erdem, commercial for rent, and Merve Güneş, residential for sale). */
object BuyerScreens {
    /** A finger tap at the middle of the screen's map. */
    fun tapMap(screen: Activity) {
        TestHost.waitUntil { mapView(screen)?.width ?: 0 > 0 }
        val map = mapView(screen)!!
        val x = map.width / 2f
        val y = map.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { map.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        TestHost.waitUntil { true }
    }

    private fun mapView(screen: Activity): View? = screen.findViewById<android.view.ViewGroup>(R.id.map_fragment).getChildAt(0)
}
