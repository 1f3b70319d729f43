package com.lorvidor.fizbot.ui.activities.tracking.market

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.MainScreenKit
import com.lorvidor.fizbot.ui.activities.buyer.BuyerScreens

/** User 3 (two expertise areas, one archived listing) on the market tracking screens, for their tests. */
object MarketScreens {
    fun overview(): ActivityMarketTracking {
        BuyerScreens.signedInAndPaid("3")
        return BuyerScreens.start(ActivityMarketTracking::class.java)
    }

    /** Taps the overview section [id] and opens the screen it asks for. */
    fun <T : Activity> open(from: ActivityMarketTracking, id: Int, cls: Class<T>): T {
        from.findViewById<View>(id).performClick()
        return BuyerScreens.next(from, cls)
    }

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    fun count(a: Activity, section: Int) = a.findViewById<View>(section).findViewById<TextView>(R.id.count_text).text.toString()

    /** The laid-out row at [i], attached to the window so its animations run. */
    fun row(list: RecyclerView, i: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A summary figure the server now computes for the signed-in user. */
    @Suppress("UNCHECKED_CAST")
    fun summary(page: String, key: String): String {
        val s = (MainScreenKit.query("{page_summary(page: $page){summary{key value}}}")["page_summary"] as List<Map<String, Any?>>)[0]["summary"] as List<Map<String, Any?>>
        return s.first { it["key"] == key }["value"] as String
    }

    @Suppress("UNCHECKED_CAST")
    fun ids(query: String, field: String): List<String> =
        ((MainScreenKit.query(query)[field] as Map<String, Any?>)["data"] as List<Map<String, Any?>>).map { "" + it["id"] }

    fun settle() {
        BuyerScreens.pass(3000)
        TestHost.waitUntil { true }
    }
}
