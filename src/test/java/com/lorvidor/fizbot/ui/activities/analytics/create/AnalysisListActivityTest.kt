/*
 * Checks the saved analyses list of user "2" end to end. An analysis is created and then saved
 * with a name through AnalyticsServices. It appears as the single row with its tenure, type and
 * price per m², and is deleted through the row's remove button and the confirm alert. A second,
 * freshly started list shows the empty view too, so the delete reached the server and not only the
 * adapter.
 */
package com.lorvidor.fizbot.ui.activities.analytics.create

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.ui.ScreenKit.alertTitle
import com.lorvidor.fizbot.ui.ScreenKit.app
import com.lorvidor.fizbot.ui.activities.analytics.AnalysisSteps.createAnalysis
import com.lorvidor.fizbot.ui.ScreenKit.start
import com.lorvidor.fizbot.ui.ScreenKit.row
import com.lorvidor.fizbot.ui.ScreenKit.signIn
import com.lorvidor.fizbot.ui.ScreenKit.tapAlert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AnalysisListActivityTest {

    @Test
    fun aSavedAnalysisIsListedAndDeletedUntilTheListIsEmpty() {
        signIn("2")
        // Set before the analysis is made, so the row's price text ends in ₺.
        ScreenKit.query("mutation { updateUserSettings(input: {currency_id: 50145}) { id } }") // as seeded: ₺
        val id = createAnalysis()
        var saved = false
        AnalyticsServices(app).saveAnalytics(id, 0, "Cihangir 3+1") { saved = it.status }
        TestHost.waitUntil { saved }

        val list = start<AnalysisListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil { rows.adapter!!.itemCount == 1 }
        val item = row(rows, 0)
        assertEquals("Cihangir 3+1", item.findViewById<TextView>(R.id.descriptionText).text.toString())
        // 76.557 is the analysis's price per m², with a dot as thousands separator. The report
        // tests expect the same figure.
        assertEquals("Satılık  |  Konut  |  76.557 ₺ / m²", item.findViewById<TextView>(R.id.metasText).text.toString())

        item.findViewById<View>(R.id.remove_container).performClick()
        assertEquals("Delete this analysis?", alertTitle())
        tapAlert(text = "Yes")
        TestHost.waitUntil { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        val again = start<AnalysisListActivity>()
        TestHost.waitUntil { again.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
    }
}
