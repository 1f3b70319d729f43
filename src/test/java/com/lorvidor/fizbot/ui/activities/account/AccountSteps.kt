package com.lorvidor.fizbot.ui.activities.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.UtilPreferences
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The steps the account tests share: a paid user's session as ActivityMain loads it, the screens it opens, alerts and lists. */
object AccountSteps {
    /** Signs in and pays [userId], starts ActivityMain and waits for its session to fill the preferences. */
    fun main(userId: String): ActivityMain {
        val app = RuntimeEnvironment.getApplication()
        TestHost.signIn(app, userId)
        TestHost.server.markPaid(userId)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        TestHost.waitUntil { UtilPreferences(app).firstName != null }
        return main
    }

    /** The profile as the home screen's settings button opens it. */
    fun profile(userId: String): ActivityProfile {
        val main = main(userId)
        main.findViewById<Button>(R.id.settings_btn).performClick()
        return next(main)
    }

    /** Builds the activity [from] started last, with its intent. */
    fun <T : Activity> next(from: Activity): T = nextController<T>(from).get()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> nextController(from: Activity): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
    }

    /** The dialog of that class shown last on the screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : DialogFragment> dialog(on: FragmentActivity, cls: Class<T>): T {
        TestHost.waitUntil { on.supportFragmentManager.findFragmentByTag(cls.simpleName)?.view != null }
        return on.supportFragmentManager.findFragmentByTag(cls.simpleName) as T
    }

    /** The title of the alert shown last. */
    fun alert(on: FragmentActivity): String = dialog(on, AlertViewDialog::class.java).title

    /** Taps the alert's first (positive) button. */
    fun okay(on: FragmentActivity) {
        (dialog(on, AlertViewDialog::class.java).requireView().findViewById<android.widget.LinearLayout>(R.id.buttonContainer).getChildAt(0)).performClick()
        TestHost.waitUntil { true }
    }

    /** Waits until the list shows [position], then taps that row. */
    fun tap(list: RecyclerView, position: Int) {
        TestHost.waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.findViewHolderForAdapterPosition(position) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
