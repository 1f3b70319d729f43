package com.lorvidor.fizbot.ui.activities.analytics

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.ApplicationClass
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.analytics.CreateAnalytics
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the analysis tests share: screens opened as the app starts them, its alerts and dialogs. */
object AnalysisSteps {
    val app get() = RuntimeEnvironment.getApplication()

    fun signIn(user: String) {
        TestHost.signIn(app, user)
        TestHost.server.markPaid(user)
    }

    /** A new analysis of the Beyoğlu sale apartments of 135-195 m² within 1000 m, made through the app's service. */
    fun createAnalysis(): Int {
        var id = 0
        AnalyticsServices(app).createAnalytics(CreateAnalytics(41.045, 28.985, tenureId = 2, categoryId = 1, typeGroupId = 310001, minArea = 135, maxArea = 195, calculatedRadius = 1.0)) {
            id = it.data!!.analyticsId
        }
        TestHost.waitUntil { id != 0 }
        return id
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The start of [cls] that [from] asked for. */
    fun started(from: Activity, cls: Class<*>): Intent {
        var intent: Intent? = null
        TestHost.waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component?.className)
        return intent!!
    }

    /** Opens the screen [from] has started, as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, started(from, cls))

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    /** The row at [position] of a list, as its adapter draws it. */
    @Suppress("UNCHECKED_CAST")
    fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    fun alert(): AlertViewDialog? = ApplicationClass.fragmentManager?.fragments?.filterIsInstance<AlertViewDialog>()?.lastOrNull { it.isAdded && it.view != null }

    fun alertTitle(): String {
        TestHost.waitUntil { alert() != null }
        return alert()!!.requireView().findViewById<TextView>(R.id.txtTitle).text.toString()
    }

    fun tapAlert(title: String) {
        TestHost.waitUntil { alert() != null }
        val buttons = alert()!!.requireView().findViewById<LinearLayout>(R.id.buttonContainer)
        (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == title }.performClick()
        TestHost.waitUntil { true }
    }
}
