/*
 * Drives the credit calculator through its own screen: each test opens it from the main screen's
 * smart tools, types an amount into the price field and compares the views' text with values built
 * by PriceHelper.formatPrice. The opener and the lira formatter are internal so that the deposit
 * tests in this package can reuse them.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.ui.ScreenKit
import com.lorvidor.fizbot.ui.ScreenKit.text
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Opens the calculator the main screen's smart tools offer: its alert's button [index] (0 credit, 1 deposit). */
internal inline fun <reified T : Activity> calculatorFromSmartTools(index: Int): T {
    val main = ScreenKit.main()
    // The calculator tile may not be in the main screen's layout yet when it opens, so the click
    // waits until the tile can be found.
    TestHost.waitUntil { main.findViewById<View>(R.id.calculator_container_view) != null }
    main.findViewById<View>(R.id.calculator_container_view).performClick()
    ScreenKit.tapAlert(main, i = index)
    return ScreenKit.next(main)
}

/**
 * Because of toString(), an Int passes "1802" and a Float such as 116240f passes "116240.0", so
 * the expected text is whatever formatPrice makes of that string with the lira sign.
 */
internal fun lira(amount: Any) = PriceHelper.formatPrice(amount.toString(), "₺")

@RunWith(AppTestRunner::class)
class ActivityCalculateCreditTest {
    private lateinit var a: ActivityCalculateCredit

    @Before
    fun open() {
        a = calculatorFromSmartTools<ActivityCalculateCredit>(0)
    }

    private fun amount(text: String) = a.findViewById<EditText>(R.id.price_text_field).setText(text)

    private fun click(id: Int, times: Int = 1) = repeat(times) { a.findViewById<View>(id).performClick() }

    @Test
    fun aLoanIsPaidOffOverTenYearsAtOneAndAHalfPercentAMonth() {
        amount("100000")
        // No button has been pressed, so these come from the screen's starting term and rate: 1802
        // a month over 120 months totals 216240, and the 116240 above the 100000 borrowed is
        // interest.
        assertEquals(lira(1802), text(a, R.id.monthly_payment))
        assertEquals(lira(216240), text(a, R.id.total_payment))
        assertEquals(lira(116240f), text(a, R.id.total_interest))
        // The separator is swapped so that the check holds whether the rate is shown with a dot or
        // a comma.
        assertEquals("%1,50", text(a, R.id.interest_text_view).replace('.', ','))
    }

    @Test
    fun aLongerTermOrAHigherRateIsRecomputedAndTheRateIsKeptForTheNextVisit() {
        amount("100000")
        // One click lengthens the term from 10 to 11 years, so the same amount is spread over 132
        // months at a lower 1744 a month.
        click(R.id.plus_period_btn)
        assertEquals(lira(1744), text(a, R.id.monthly_payment))
        assertEquals("11 " + a.getString(R.string.credit_calculator_page_year), text(a, R.id.period_text_view))
        // One click raises the rate by 0.01, from 1.50 to 1.51.
        click(R.id.plus_interest_btn)
        assertEquals("%1,51", text(a, R.id.interest_text_view).replace('.', ','))
        // A fresh instance that still shows 1.51 proves that the raised rate outlives the activity
        // that set it.
        val again = Robolectric.buildActivity(ActivityCalculateCredit::class.java).setup().get()
        assertEquals("%1,51", text(again, R.id.interest_text_view).replace('.', ','))
    }

    @Test
    fun theRateStopsAboveZero() {
        amount("100000")
        // With steps of 0.01 from 1.50, 150 clicks would reach zero and 200 would go 0.50 below it
        // if there were no floor.
        click(R.id.minus_interest_btn, 200)
        assertFalse(text(a, R.id.interest_text_view).contains("-"))
    }

    @Test
    fun theTermStopsAtOneYear() {
        amount("100000")
        // Ten clicks from 10 years would reach 0, so reading 1 shows that the term has a floor;
        // 100000 over 12 months comes to 9168 a month.
        click(R.id.minus_period_btn, 10)
        assertEquals("1 " + a.getString(R.string.credit_calculator_page_year), text(a, R.id.period_text_view))
        assertEquals(lira(9168), text(a, R.id.monthly_payment))
    }

    @Test
    fun withoutAnAmountTheTermCannotChangeAndZeroIsRefused() {
        // No amount has been typed, so the click is answered with the validation alert instead of
        // a new term.
        click(R.id.plus_period_btn)
        assertEquals(a.getString(R.string.credit_calculator_page_validation), ScreenKit.alertTitle(a))
        ScreenKit.tapAlert(a)
        // The unchanged term is read only after the dismissed alert's fragment has been removed.
        TestHost.waitUntil { a.supportFragmentManager.fragments.none { it is AlertViewDialog } }
        assertEquals("10 " + a.getString(R.string.credit_calculator_page_year), text(a, R.id.period_text_view))
        // A zero amount is refused with its own alert, which is distinct from the validation
        // alert.
        amount("0")
        assertEquals(a.getString(R.string.credit_calculator_page_information_3), ScreenKit.alertTitle(a))
    }
}
