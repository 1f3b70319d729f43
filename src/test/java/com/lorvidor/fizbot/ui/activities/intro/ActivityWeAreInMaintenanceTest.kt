/*
 * Starts the maintenance screen with "message" and "date" extras and checks that both are shown as
 * given and that back does not close it.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.content.Intent
import android.widget.TextView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Nothing in the app starts this screen; it is opened here with the extras it reads. */
@RunWith(AppTestRunner::class)
class ActivityWeAreInMaintenanceTest {

    @Test
    fun showsTheMessageAndTimeItIsGivenAndIgnoresBack() {
        val screen = Robolectric.buildActivity(ActivityWeAreInMaintenance::class.java,
            Intent().putExtra("message", "Back soon").putExtra("date", "14:00")).setup().get()
        assertEquals("Back soon", screen.findViewById<TextView>(R.id.txtWeAreInMaintenancePageMessage).text.toString())
        assertEquals("14:00", screen.findViewById<TextView>(R.id.txtTime).text.toString())
        // onBackPressed is called directly, and the screen must still be open afterwards.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
    }
}
