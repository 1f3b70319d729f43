package com.lorvidor.fizbot.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The main screen as a paid, signed-in user 1 reaches it, and what its tests read and tap. */
object MainScreenKit {
    lateinit var controller: ActivityController<ActivityMain>

    fun launchMain(tab: Int = 0): ActivityMain {
        val app = RuntimeEnvironment.getApplication()
        TestHost.server.markPaid("1")
        TestHost.signIn(app)
        freshEventBus()
        controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val main = controller.get()
        if (tab > 0) tapTab(main, tab)
        return main
    }

    /** EventBus is one object for the whole JVM: screens of earlier tests would still take its events, as no new process starts. */
    @Suppress("UNCHECKED_CAST")
    fun freshEventBus() {
        val bus = EventBus.getDefault()
        bus.removeAllStickyEvents()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<Any, *>
        subscribers.keys.toList().forEach { bus.unregister(it) }
    }

    fun tapTab(main: ActivityMain, tab: Int) {
        main.findViewById<ViewGroup>(R.id.bottom_navigation_bar_item_container).getChildAt(tab).performClick()
        TestHost.waitUntil { true }
    }

    /** Like TestHost.waitUntil, letting the main looper's clock run on, for work the screen posts with a delay. */
    fun waitWithClock(done: () -> Boolean) = TestHost.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    inline fun <reified T> fragment(activity: FragmentActivity): T = activity.supportFragmentManager.fragments.filterIsInstance<T>().first()

    fun alert(activity: FragmentActivity): AlertViewDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<AlertViewDialog>().lastOrNull { it.isAdded && it.view != null }

    fun alertTitle(activity: FragmentActivity): String? = alert(activity)?.requireView()?.findViewById<TextView>(R.id.txtTitle)?.text?.toString()

    fun tapAlertButton(activity: FragmentActivity, text: String) {
        val box = alert(activity)!!.requireView().findViewById<ViewGroup>(R.id.buttonContainer)
        (0 until box.childCount).map { box.getChildAt(it) as Button }.first { it.text == text }.performClick()
        TestHost.waitUntil { true }
    }

    /** The item view at [position], laid out so it can be read and tapped. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.scrollToPosition(position)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Asks the stand-in server directly, as the signed-in user, to check what it now stores. */
    @Suppress("UNCHECKED_CAST")
    fun query(query: String): Map<String, Any?> {
        val c = URL(TestHost.server.url()).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + UtilPreferences(RuntimeEnvironment.getApplication()).apiToken)
        c.outputStream.use { it.write(Gson().toJson(mapOf("query" to query)).toByteArray()) }
        return (Gson().fromJson(c.inputStream.reader().readText(), Map::class.java) as Map<String, Any?>)["data"] as Map<String, Any?>
    }

    /** The figures the server computes for a summary page, by key. */
    @Suppress("UNCHECKED_CAST")
    fun summary(page: String): Map<String, String> = ((query("{page_summary(page: $page){summary{key value}}}")["page_summary"] as List<Map<String, Any>>)[0]["summary"]
            as List<Map<String, String>>).associate { it["key"]!! to it["value"]!! }
}
