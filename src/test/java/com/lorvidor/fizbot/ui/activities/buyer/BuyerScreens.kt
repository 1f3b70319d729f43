package com.lorvidor.fizbot.ui.activities.buyer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Opens the buyer screens as the app does and reads what they show, for the buyer tests. */
object BuyerScreens {
    private val open = ArrayList<ActivityController<*>>()

    /** User 2's seed buyers: Kerem Erdem (commercial, for rent) and Merve Güneş (residential, for sale). */
    fun signedInAndPaid(user: String = "2") {
        val app = RuntimeEnvironment.getApplication()
        TestHost.signIn(app, user)
        TestHost.server.markPaid(user)
        start(ActivityMain::class.java)
        TestHost.waitUntil { UtilPreferences(app).firstName != null }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).also { open.add(it) }.setup().get()

    /** Starts the [cls] screen that [from] asked for last, as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T =
        start(cls, generateSequence { shadowOf(from).nextStartedActivity }.last { it.component?.className == cls.name })

    /** Stops every screen a test opened, so none stays subscribed to the app's events. */
    fun closeAll() {
        open.forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** The row view the adapter makes for position [i]. */
    @Suppress("UNCHECKED_CAST")
    fun row(list: RecyclerView, i: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return holder.itemView
    }

    fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { row(list, it).findViewById<TextView>(id)?.text?.toString()?.trim() }

    private fun alert() = dialog<AlertViewDialog>()

    fun alertTitle(): String? {
        TestHost.waitUntil { alert() != null }
        return alert()?.requireView()?.findViewById<TextView>(R.id.txtTitle)?.text?.toString()
    }

    /** Taps the alert's button [i] (in the order the screen added them). */
    fun tapAlert(i: Int = 0) {
        TestHost.waitUntil { alert() != null }
        alert()!!.requireView().findViewById<LinearLayout>(R.id.buttonContainer).getChildAt(i).performClick()
        TestHost.waitUntil { true }
    }

    /** The dialog of type [T] the screen shows now. */
    inline fun <reified T : androidx.fragment.app.Fragment> dialog(): T? = ApplicationClass.fragmentManager?.fragments?.lastOrNull { it is T && it.isAdded && it.view != null } as T?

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

    /** Lets the main looper's clock run past the screens' short delays. */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}
