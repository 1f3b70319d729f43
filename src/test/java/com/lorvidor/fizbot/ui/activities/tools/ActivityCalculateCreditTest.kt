package com.lorvidor.fizbot.ui.activities.tools

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvidor.fizbot.AppTestRunner
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.dialogs.AlertViewDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the calculator the main screen's smart tools offer: its alert's button [index] (0 credit, 1 deposit). */
internal fun <T : Activity> calculatorFromSmartTools(index: Int, cls: Class<T>): T {
    TestHost.signIn(RuntimeEnvironment.getApplication(), "1")
    TestHost.server.markPaid("1")
    val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    TestHost.waitUntil { main.findViewById<View>(R.id.calculator_container_view) != null }
    main.findViewById<View>(R.id.calculator_container_view).performClick()
    calculatorAlert(main).findViewById<LinearLayout>(R.id.buttonContainer).getChildAt(index).performClick()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The alert the screen shows now. */
internal fun calculatorAlert(a: AppCompatActivity): View {
    TestHost.waitUntil { a.supportFragmentManager.fragments.any { it is AlertViewDialog && it.view != null } }
    return a.supportFragmentManager.fragments.filterIsInstance<AlertViewDialog>().last { it.view != null }.requireView()
}

internal fun calculatorText(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

internal fun lira(amount: Any) = PriceHelper.formatPrice(amount.toString(), "₺")

@RunWith(AppTestRunner::class)
class ActivityCalculateCreditTest {
    private lateinit var a: ActivityCalculateCredit

    @Before
    fun open() {
        a = calculatorFromSmartTools(0, ActivityCalculateCredit::class.java)
    }

    private fun amount(text: String) = a.findViewById<EditText>(R.id.price_text_field).setText(text)

    private fun click(id: Int, times: Int = 1) = repeat(times) { a.findViewById<View>(id).performClick() }

    @Test
    fun aLoanIsPaidOffOverTenYearsAtOneAndAHalfPercentAMonth() {
        amount("100000")
        assertEquals(lira(1802), calculatorText(a, R.id.monthly_payment))
        assertEquals(lira(216240), calculatorText(a, R.id.total_payment))
        assertEquals(lira(116240f), calculatorText(a, R.id.total_interest))
        assertEquals("%1,50", calculatorText(a, R.id.interest_text_view).replace('.', ','))
    }

    @Test
    fun aLongerTermOrAHigherRateIsRecomputedAndTheRateIsKeptForTheNextVisit() {
        amount("100000")
        click(R.id.plus_period_btn)
        assertEquals(lira(1744), calculatorText(a, R.id.monthly_payment))
        assertEquals("11 " + a.getString(R.string.credit_calculator_page_year), calculatorText(a, R.id.period_text_view))
        click(R.id.plus_interest_btn)
        assertEquals("%1,51", calculatorText(a, R.id.interest_text_view).replace('.', ','))
        val again = Robolectric.buildActivity(ActivityCalculateCredit::class.java).setup().get()
        assertEquals("%1,51", calculatorText(again, R.id.interest_text_view).replace('.', ','))
    }

    @Test
    fun theTermStopsAtOneYear() {
        amount("100000")
        click(R.id.minus_period_btn, 10)
        assertEquals("1 " + a.getString(R.string.credit_calculator_page_year), calculatorText(a, R.id.period_text_view))
        assertEquals(lira(9168), calculatorText(a, R.id.monthly_payment))
    }

    @Test
    fun withoutAnAmountTheTermCannotChangeAndZeroIsRefused() {
        click(R.id.plus_period_btn)
        val first = calculatorAlert(a)
        assertEquals(a.getString(R.string.credit_calculator_page_validation), first.findViewById<TextView>(R.id.txtTitle).text.toString())
        first.findViewById<LinearLayout>(R.id.buttonContainer).getChildAt(0).performClick()
        TestHost.waitUntil { a.supportFragmentManager.fragments.none { it is AlertViewDialog } }
        assertEquals("10 " + a.getString(R.string.credit_calculator_page_year), calculatorText(a, R.id.period_text_view))
        amount("0")
        assertEquals(a.getString(R.string.credit_calculator_page_information_3), calculatorAlert(a).findViewById<TextView>(R.id.txtTitle).text.toString())
    }
}
