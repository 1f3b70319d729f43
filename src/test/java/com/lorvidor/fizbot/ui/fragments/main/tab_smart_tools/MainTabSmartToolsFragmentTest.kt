/*
 * Checks that the smart tools tab starts the listing-fetch and price-analysis screens directly,
 * and that the calculator tile first shows an alert whose choices start the credit and the deposit
 * calculators.
 */
package com.lorvidor.fizbot.ui.fragments.main.tab_smart_tools

import android.view.View
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.activities.analytics.create.AnalysisListActivity
import com.lorvidor.fizbot.ui.activities.tools.ActivityCalculateCredit
import com.lorvidor.fizbot.ui.activities.tools.ActivityCalculateDeposit
import com.lorvidor.fizbot.ui.activities.tools.ActivityGetListing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MainTabSmartToolsFragmentTest {

    @Test
    fun eachToolOpensItsScreenAndTheCalculatorAsksWhichOne() {
        val main = ScreenKit.main()
        val tools = ScreenKit.fragment<MainTabSmartToolsFragment>(main).requireView()
        // Clearing drops the intents started while the main screen opened, so every check below
        // sees only the intents caused by a click.
        shadowOf(main).clearNextStartedActivities()
        tools.findViewById<View>(R.id.get_listing_container_view).performClick()
        ScreenKit.started<ActivityGetListing>(main)
        tools.findViewById<View>(R.id.price_analysis_container_view).performClick()
        ScreenKit.started<AnalysisListActivity>(main)
        // Each pass clicks the tile again and picks one option from the alert that this click
        // opens.
        for ((button, screen) in listOf(R.string.home_page_calculator_credit to ActivityCalculateCredit::class.java, R.string.home_page_calculator_deposit to ActivityCalculateDeposit::class.java)) {
            tools.findViewById<View>(R.id.calculator_container_view).performClick()
            assertEquals(main.getString(R.string.home_page_calculator_title), ScreenKit.alertTitle(main))
            ScreenKit.tapAlert(main, main.getString(button))
            // The option's screen must be the next activity started.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }
}
