package com.lorvidor.fizbot.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.network.UserService
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import fragment.FragmentUser
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The steps the screen tests share: a paid, signed-in session, screens opened as the app opens them, lists, alerts and dialogs. */
object ScreenKit {
    val app get() = RuntimeEnvironment.getApplication()
    private val open = ArrayList<ActivityController<*>>()
    lateinit var controller: ActivityController<ActivityMain>

    /** Signs [user] in and pays; with [session], also loads the session into the preferences as ActivityMain does. */
    fun signIn(user: String = "1", session: Boolean = false) {
        open.clear()
        TestHost.signIn(app, user)
        TestHost.server.markPaid(user)
        if (session) me()
    }

    /** The signed-in user as the server now answers MeQuery, loaded into the preferences as ActivityMain does. */
    fun me(): FragmentUser {
        var user: FragmentUser? = null
        UserService(app).getUserSession { user = it }
        TestHost.waitUntil { user != null }
        return user!!
    }

    /** Signs [user] in, starts ActivityMain, waits for its session to fill the preferences and opens tab [tab]. */
    fun main(user: String = "1", tab: Int = 0): ActivityMain {
        signIn(user)
        freshEventBus()
        controller = build(ActivityMain::class.java)
        val main = controller.get()
        TestHost.waitUntil { UtilPreferences(app).firstName != null }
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

    /** Creates and resumes [cls] with [intent], kept for [closeAll]. */
    fun <T : Activity> build(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { open.add(it) }.setup()

    /** Starts the [T] screen with the extras [extras] puts in its intent. */
    inline fun <reified T : Activity> start(extras: Intent.() -> Unit = {}): T = build(T::class.java, Intent(app, T::class.java).apply(extras)).get()

    /** The screen [from] asked to start last (waiting for one), checked to be a [T]. */
    inline fun <reified T : Activity> started(from: Activity): Intent {
        var intent = shadowOf(from).nextStartedActivity
        if (intent == null) TestHost.waitUntil { shadowOf(from).nextStartedActivity.also { intent = it } != null }
        assertEquals(T::class.java.name, intent.component?.className)
        return intent
    }

    /** Opens the [T] screen [from] has started, as Android would. */
    inline fun <reified T : Activity> nextController(from: Activity): ActivityController<T> = build(T::class.java, started<T>(from))

    inline fun <reified T : Activity> next(from: Activity): T = nextController<T>(from).get()

    /** Stops every screen a test opened, so none stays subscribed to the app's events. */
    fun closeAll() {
        open.forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Lets the main looper's clock run [ms] on, past the screens' short delays. */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Like TestHost.waitUntil, letting the main looper's clock run on, for work the screen posts with a delay. */
    fun waitWithClock(done: () -> Boolean) = TestHost.waitUntil { pass(100); done() }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    /** The count the section tile [section] shows. */
    fun count(a: Activity, section: Int) = a.findViewById<View>(section).findViewById<TextView>(R.id.count_text).text.toString()

    /** The fragment or dialog of type [T] shown last on [on] (or on the screen in front), once it has a view. */
    inline fun <reified T : Fragment> fragment(on: FragmentActivity? = null): T {
        var f: T? = null
        TestHost.waitUntil { f = (on?.supportFragmentManager ?: ApplicationClass.fragmentManager)?.fragments?.lastOrNull { it is T && it.isAdded && it.view != null } as T?; f != null }
        return f!!
    }

    fun alert(on: FragmentActivity? = null): AlertViewDialog = fragment(on)

    fun alertTitle(on: FragmentActivity? = null): String = alert(on).title

    /** Taps the alert's button labelled [text], or else its button [i] (in the order the screen added them). */
    fun tapAlert(on: FragmentActivity? = null, text: String? = null, i: Int = 0) {
        val box = alert(on).requireView().findViewById<ViewGroup>(R.id.buttonContainer)
        val buttons = (0 until box.childCount).map { box.getChildAt(it) }
        (if (text == null) buttons[i] else buttons.first { (it as Button).text == text }).performClick()
        TestHost.waitUntil { true }
    }

    /** The item view at [position], laid out (attached, so its animations run) to be read and tapped, once the list shows it. */
    fun row(list: RecyclerView, position: Int): View {
        fun shown(): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.scrollToPosition(position)
            return list.findViewHolderForAdapterPosition(position)?.itemView
        }
        var row = shown()
        if (row == null) TestHost.waitUntil { shown().also { row = it } != null }
        return row!!
    }

    fun tap(list: RecyclerView, position: Int) = row(list, position).performClick()

    fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { row(list, it).findViewById<TextView>(id)?.text?.toString()?.trim() }

    /** Asks the stand-in server directly, as the signed-in user, to check what it now stores. */
    @Suppress("UNCHECKED_CAST")
    fun query(query: String): Map<String, Any?> {
        val c = URL(TestHost.server.url()).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + UtilPreferences(app).apiToken)
        c.outputStream.use { it.write(Gson().toJson(mapOf("query" to query)).toByteArray()) }
        return (Gson().fromJson(c.inputStream.reader().readText(), Map::class.java) as Map<String, Any?>)["data"] as Map<String, Any?>
    }

    /** The figures the server computes for a summary page, by key. */
    @Suppress("UNCHECKED_CAST")
    fun summary(page: String): Map<String, String?> = ((query("{page_summary(page: $page){summary{key value}}}")["page_summary"] as List<Map<String, Any>>)[0]["summary"]
            as List<Map<String, String?>>).associate { it["key"]!! to it["value"] }
}
