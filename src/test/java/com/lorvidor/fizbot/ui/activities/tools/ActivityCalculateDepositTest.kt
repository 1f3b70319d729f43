/*
 * Checks the deposit calculator, which opens through the same smart-tools path as the credit one
 * but with button 1 of the alert. A typed deposit is turned into monthly, net and total revenue
 * for the selected number of months.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.view.View
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.text
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ActivityCalculateDepositTest {
    private lateinit var a: ActivityCalculateDeposit

    @Before
    fun open() {
        a = calculatorFromSmartTools<ActivityCalculateDeposit>(1)
    }

    @Test
    fun threeMonthsAtSixteenPercentLessFifteenPercentTax() {
        a.findViewById<EditText>(R.id.deposit_text_field).setText("100000")
        assertEquals(lira(1117), text(a, R.id.monthly_revenue))
        assertEquals(lira(3353), text(a, R.id.net_revenue))
        // The total is the deposit plus the net revenue: 100000 + 3353 = 103353.
        assertEquals(lira(103353), text(a, R.id.total_revenue))
    }

    @Test
    fun pastSixMonthsTheTaxDropsToTwelvePercent() {
        a.findViewById<EditText>(R.id.deposit_text_field).setText("100000")
        repeat(4) { a.findViewById<View>(R.id.plus_period_btn).performClick() }
        // Four clicks reaching 7 months means the term starts at 3; the total then holds 8100 of
        // revenue on top of the 100000.
        assertEquals("7 " + a.getString(R.string.deposit_calculator_page_mounth), text(a, R.id.period_text_view))
        assertEquals(lira(1157), text(a, R.id.monthly_revenue))
        assertEquals(lira(108100), text(a, R.id.total_revenue))
    }

    @Test
    fun aZeroDepositIsRefused() {
        a.findViewById<EditText>(R.id.deposit_text_field).setText("0")
        assertEquals(a.getString(R.string.deposit_calculator_page_information_3), ScreenKit.alertTitle(a))
        // A refused deposit leaves the result views empty.
        assertEquals("", text(a, R.id.monthly_revenue))
    }
}
