package com.lorvidor.fizbot.ui.activities.listing

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.app.DownloadManager
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.ui.ScreenKit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The listing screens as a paid, signed-in user reaches them, and the listing as the server now answers it. */
object ListingScreens {
    /** ActivityListing opened as the lists open it for [user], once its detail has loaded. */
    fun open(id: Int, user: String = "1"): ActivityListing {
        ScreenKit.signIn(user, session = true)
        val a = ScreenKit.start<ActivityListing> { putExtra("listingId", id.toString()) }
        TestHost.waitUntil { a.findViewById<TextView>(R.id.txtLocation).text.isNotEmpty() }
        return a
    }

    fun fetch(id: Int): Listing {
        var got: Listing? = null
        ListingService(ScreenKit.app).getListingDetail(id) { got = it.data }
        TestHost.waitUntil { got != null }
        return got!!
    }

    /** Confirms the date picker shown last with its preset day. */
    fun pickDate() {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Android's download service here: fetches each enqueued download into its destination and marks it done. */
    fun completeDownloads(count: Int) {
        val s = shadowOf(ScreenKit.app.getSystemService(DownloadManager::class.java))
        TestHost.waitUntil { s.requestCount >= count }
        for (id in 0..s.requestCount.toLong() + 1) {
            val r = shadowOf(s.getRequest(id) ?: continue)
            if (r.status == DownloadManager.STATUS_SUCCESSFUL) continue
            File(r.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(r.uri.toString()).readBytes())
            r.status = DownloadManager.STATUS_SUCCESSFUL
        }
    }
}
