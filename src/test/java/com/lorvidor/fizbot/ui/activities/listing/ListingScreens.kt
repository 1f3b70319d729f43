package com.lorvidor.fizbot.ui.activities.listing

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.app.DownloadManager
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.listing.Listing
import com.lorvidor.fizbot.data.network.ListingService
import com.lorvidor.fizbot.data.network.UserService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The listing screens as a paid, signed-in user reaches them, and the listing as the server now answers it. */
object ListingScreens {
    fun signIn() {
        TestHost.signIn(RuntimeEnvironment.getApplication())
        TestHost.server.markPaid("1")
        var session = false
        UserService(RuntimeEnvironment.getApplication()).getUserSession { session = true }
        TestHost.waitUntil { session }
    }

    /** ActivityListing opened as the lists open it, once its detail has loaded. */
    fun open(id: Int): ActivityListing {
        signIn()
        val a = Robolectric.buildActivity(ActivityListing::class.java, Intent().putExtra("listingId", id.toString())).setup().get()
        TestHost.waitUntil { a.findViewById<TextView>(R.id.txtLocation).text.isNotEmpty() }
        return a
    }

    fun fetch(id: Int): Listing {
        var got: Listing? = null
        ListingService(RuntimeEnvironment.getApplication()).getListingDetail(id) { got = it.data }
        TestHost.waitUntil { got != null }
        return got!!
    }

    /** The screen [from] started last, created and resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()

    /** Confirms the date picker shown last with its preset day. */
    fun pickDate() {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Android's download service here: fetches each enqueued download into its destination and marks it done. */
    fun completeDownloads(count: Int) {
        val s = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        TestHost.waitUntil { s.requestCount >= count }
        for (id in 0..s.requestCount.toLong() + 1) {
            val r = shadowOf(s.getRequest(id) ?: continue)
            if (r.status == DownloadManager.STATUS_SUCCESSFUL) continue
            File(r.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(r.uri.toString()).readBytes())
            r.status = DownloadManager.STATUS_SUCCESSFUL
        }
    }

    inline fun <reified T : DialogFragment> dialog(a: FragmentActivity): T {
        var d: T? = null
        TestHost.waitUntil { d = a.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }; d != null }
        return d!!
    }
}
