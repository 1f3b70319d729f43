/*
 * Monthly loan repayment calculator screen. A formatted amount field supplies the capital, and
 * buttons step the term and the monthly interest rate. Each accepted change reruns an annuity
 * calculation that fills three result labels. The three fields are shared between the text
 * watcher, the button handlers and calculateInterest, so loadUI sets the rate and term before
 * attaching handlers. The rate is kept in preferences, while the term resets to ten years on every
 * load.
 */
package com.lorvidor.fizbot.ui.activities.tools

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.PriceHelper
import com.lorvidor.fizbot.ui.core.BaseActivity

import kotlin.math.roundToInt

class ActivityCalculateCredit : BaseActivity(R.layout.activity_calculate_credit) {

    /**
     * Digits parsed from the amount field; zero means nothing usable was entered and makes the
     * term and rate buttons show a hint instead.
     */
    private var totalCapital = 0f
    /**
     * Loan term in months, kept between 12 and 360 by setPeriod.
     */
    private var currentPeriod = 0
    /**
     * Rate in percent, applied per month by calculateInterest.
     */
    private var currentInterestRate = 0f

    override fun initializeVariables() {
        super.initializeVariables()

        recordAnalytics(AnalyticsHelper.CREDIT_CALCULATION_PAGE_VIEW)
    }

    override fun loadUI() {
        super.loadUI()

        this.initialization()
        this.setUpHandlers()
    }

    private fun initialization() {
        // A stored rate of exactly zero counts as unset, so the 1.50 default is used and written
        // back.
        if (this.utilPreferences.creditInterestRate != 0.0f) {
            this.currentInterestRate = this.utilPreferences.creditInterestRate
        } else {
            this.currentInterestRate = 1.50f
            this.utilPreferences.creditInterestRate = this.currentInterestRate
        }

        // The term starts at 120 months, shown as 120 / 12 = 10 years.
        this.currentPeriod = 120

        val yearSize = this.currentPeriod / 12

        findViewById<TextView>(R.id.period_text_view).text = "$yearSize " + getLanguages(R.string.credit_calculator_page_year)
        findViewById<TextView>(R.id.interest_text_view).text = "%${String.format("%.2f", this.currentInterestRate)}"
    }

    private fun setUpHandlers() {
        findViewById<EditText>(R.id.price_text_field).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s, so the value is the text onTextChanged left after
                // reformatting.
                val text = findViewById<EditText>(R.id.price_text_field).text.toString()

                if (text.trim() != "") {
                    // Every run of non-digits is dropped before parsing, including currency and
                    // grouping characters, so a shown "1.250" becomes 1250f.
                    totalCapital = text.replace("\\D+".toRegex(), "").toFloat()
                    calculateInterest()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener is detached while the field is rewritten, because each setText
                // would otherwise fire this watcher again and recurse.
                findViewById<EditText>(R.id.price_text_field).removeTextChangedListener(this)
                var inputRaw = s.toString()

                // When exactly one character was removed, the currency text is stripped and one
                // more trailing character is dropped before the field is rewritten.
                if (before == 1) {
                    inputRaw = s.toString().replace(utilPreferences.currencyValue, "")

                    if (inputRaw.length > 0) {
                        inputRaw = inputRaw.substring(0, inputRaw.length - 1)
                    }

                    findViewById<EditText>(R.id.price_text_field).setText(inputRaw)
                    findViewById<EditText>(R.id.price_text_field).setSelection(findViewById<EditText>(R.id.price_text_field).text.length)
                }

                // If priceVal throws NumberFormatException, the field keeps its current text and
                // the watcher is still reattached below.
                try {
                    findViewById<EditText>(R.id.price_text_field).setText(PriceHelper.priceVal(inputRaw, utilPreferences.currencyValue.toString()))
                    findViewById<EditText>(R.id.price_text_field).setSelection(findViewById<EditText>(R.id.price_text_field).text.length)
                } catch (exception: NumberFormatException) {}

                findViewById<EditText>(R.id.price_text_field).addTextChangedListener(this)
            }
        })

        findViewById<Button>(R.id.minus_period_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setPeriod(-12)
            }
        })

        findViewById<Button>(R.id.plus_period_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setPeriod(12)
            }
        })

        findViewById<Button>(R.id.minus_interest_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setInterest(-0.01f)
            }
        })

        findViewById<Button>(R.id.plus_interest_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setInterest(0.01f)
            }
        })
    }

    private fun calculateInterest() {
        // Float.toLong saturates, so an amount too large for a Long reaches Long.MAX_VALUE and is
        // caught by the >= check.
        if (this.totalCapital == 0.0f) {
            showErrorAlert(getLanguages(R.string.credit_calculator_page_information_3))
            return
        } else if (this.totalCapital.toLong() >= Long.MAX_VALUE) {
            showErrorAlert(getLanguages(R.string.home_page_very_long_value))
            return
        }

        // The percentage is treated as a monthly rate, so 1.50 gives r = 0.015.
        val monthlyRate = this.currentInterestRate / 100.0

        // Annuity payment: P * r * (1 + r)^n / ((1 + r)^n - 1)
        val base: Double = 1 + monthlyRate
        val exp = Math.pow(base.toDouble(), this.currentPeriod.toDouble())

        // With P = 100000, r = 0.015 and n = 120, exp ≈ 5.969, so the payment ≈ 100000 × 0.015 ×
        // 5.969 / 4.969 ≈ 1801.86.
        val monthlyPayment = this.totalCapital * (monthlyRate * exp / (exp - 1))

        // The total multiplies the rounded payment: 1802 × 120 = 216240, so total interest is
        // 216240 − 100000 = 116240, rounding included.
        val totalPayment: Long = monthlyPayment.roundToInt().toLong() * this.currentPeriod
        val totalInterest = totalPayment - this.totalCapital
        val monthlyPaymentInt = monthlyPayment.roundToInt()

        findViewById<TextView>(R.id.monthly_payment).text = PriceHelper.formatPrice(monthlyPaymentInt.toString(), utilPreferences.currencyValue)
        findViewById<TextView>(R.id.total_interest).text = PriceHelper.formatPrice(totalInterest.toString(), utilPreferences.currencyValue)
        findViewById<TextView>(R.id.total_payment).text = PriceHelper.formatPrice(totalPayment.toString(), utilPreferences.currencyValue)
    }

    private fun setPeriod(month: Int) {
        if (this.totalCapital == 0.0f) {
            showErrorAlert(getLanguages(R.string.credit_calculator_page_validation))
            return
        }

        // A move outside 12–360 months is ignored without a message. Otherwise the result is
        // recalculated before the years label is updated.
        if (this.currentPeriod + month > 360 || this.currentPeriod + month < 12) {
            return
        }

        this.currentPeriod += month
        this.calculateInterest()

        val yearPeriod = this.currentPeriod / 12

        findViewById<TextView>(R.id.period_text_view).text = "$yearPeriod " + getLanguages(R.string.credit_calculator_page_year)
    }

    private fun setInterest(rate: Float) {
        if (this.totalCapital == 0.0f) {
            showErrorAlert(getLanguages(R.string.credit_calculator_page_validation))
            return
        }

        // A step that would leave the rate at or below zero is ignored; a zero rate would make exp
        // − 1 zero in calculateInterest.
        if (this.currentInterestRate + rate <= 0f) {
            return
        }

        // Each accepted step is saved at once, so the next visit starts from it. Small float drift
        // from repeated 0.01 steps is rounded away by the two-decimal label.
        this.currentInterestRate += rate
        this.utilPreferences.creditInterestRate = this.currentInterestRate

        this.calculateInterest()

        this.findViewById<TextView>(R.id.interest_text_view).text = "%${String.format("%.2f", this.currentInterestRate)}"
    }
}
