/*
 * Fixed-term deposit return screen. The amount field sets the capital, and buttons step the term
 * in 30-day units and the annual rate in tenths of a percent. Each accepted change recomputes
 * simple interest, minus a term-dependent deduction, into three labels. The capital, term and rate
 * are shared between the text watcher, the button handlers and calculateDeposit. Initialization
 * runs before the handlers are attached, so the term is nonzero when the first calculation divides
 * by it.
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

class ActivityCalculateDeposit : BaseActivity(R.layout.activity_calculate_deposit) {

    /**
     * Digits parsed from the field; zero makes the term and rate buttons show a hint instead of
     * changing anything.
     */
    private var totalCapital = 0f
    /**
     * Term in days, a multiple of 30 between 30 and 360.
     */
    private var currentPeriod = 0
    /**
     * Annual rate in percent, which may be stepped down to zero.
     */
    private var currentInterestRate = 0f

    override fun initializeVariables() {
        super.initializeVariables()

        recordAnalytics(AnalyticsHelper.DEPOSIT_CALCULATION_PAGE_VIEW)
    }

    override fun loadUI() {
        super.loadUI()

        this.initialization()
        this.setUpHandlers()
    }

    private fun initialization() {

        // Zero in preferences is treated as unset and replaced by the 16.0 default.
        if (this.utilPreferences.depositInterestRate != 0.0f) {
            this.currentInterestRate = this.utilPreferences.depositInterestRate
        } else {
            this.currentInterestRate = 16.0f
            this.utilPreferences.depositInterestRate = this.currentInterestRate
        }

        // 90 days displays as 90 / 30 = 3 months.
        this.currentPeriod = 90

        val monthSize = this.currentPeriod / 30

        findViewById<TextView>(R.id.period_text_view).text = "$monthSize " + getLanguages(R.string.deposit_calculator_page_mounth)
        findViewById<TextView>(R.id.interest_text_view).text = "%${String.format("%.1f", this.currentInterestRate)}"
    }

    private fun setUpHandlers() {
        findViewById<EditText>(R.id.deposit_text_field).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = findViewById<EditText>(R.id.deposit_text_field).text.toString()

                if (text.trim() != "") {
                    // Non-digits are removed before parsing, so separators and currency text never
                    // reach toFloat.
                    totalCapital = text.replace("\\D+".toRegex(), "").toFloat()
                    calculateDeposit()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener is detached so the setText calls below do not retrigger this
                // watcher.
                findViewById<EditText>(R.id.deposit_text_field).removeTextChangedListener(this)
                var inputRaw = s.toString()

                // A single-character deletion also strips the currency text and trims one more
                // trailing character.
                if (before == 1) {
                    inputRaw = s.toString().replace(utilPreferences.currencyValue, "")

                    if (inputRaw.length > 0) {
                        inputRaw = inputRaw.substring(0, inputRaw.length - 1)
                    }

                    findViewById<EditText>(R.id.deposit_text_field).setText(inputRaw)
                    findViewById<EditText>(R.id.deposit_text_field).setSelection(findViewById<EditText>(R.id.deposit_text_field).text.length)
                }

                // A NumberFormatException from priceVal leaves the field as it is.
                try {
                    findViewById<EditText>(R.id.deposit_text_field).setText(PriceHelper.priceVal(inputRaw, utilPreferences.currencyValue.toString()))
                    findViewById<EditText>(R.id.deposit_text_field).setSelection(findViewById<EditText>(R.id.deposit_text_field).text.length)
                } catch (exception: NumberFormatException) {}

                findViewById<EditText>(R.id.deposit_text_field).addTextChangedListener(this)
            }
        })


        findViewById<Button>(R.id.minus_period_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setPeriod(-30)
            }
        })

        findViewById<Button>(R.id.plus_period_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setPeriod(30)
            }
        })

        findViewById<Button>(R.id.minus_interest_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setInterest(-0.1f)
            }
        })

        findViewById<Button>(R.id.plus_interest_btn).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                hideKeyboard()
                setInterest(0.1f)
            }
        })
    }

    private fun calculateDeposit() {
        if (this.totalCapital == 0.0f) {
            showErrorAlert(getLanguages(R.string.deposit_calculator_page_information_3))
            return
        }

        // Simple interest on a 365-day year: 100000 at 16% for 90 days gives 100000 × 16 × 90 /
        // 36500 ≈ 3945.21.
        val grossRevenue = (this.totalCapital.toDouble() * this.currentInterestRate * this.currentPeriod / (365 * 100))

        // Deduction rate depends on the deposit term
        var tariffDiscount = if (this.currentPeriod > 180) {0.12} else {0.15}
        // Terms over 180 days lose 12% of the gross, shorter ones 15%. At 90 days, net ≈ 3945.21 ×
        // 0.85 ≈ 3353.42.
        tariffDiscount *= grossRevenue
        val netRevenue = grossRevenue - tariffDiscount
        // Net is spread over whole 30-day months and truncated by toLong: 3353.42 / 3 gives 1117.
        // The term is at least 30 days, so the divisor is never zero.
        val monthlyRevenue = (netRevenue / (this.currentPeriod / 30)).toLong()

        // Double.toLong saturates, so an oversized result is caught here before any label changes.
        if (monthlyRevenue >= Long.MAX_VALUE) {
            showErrorAlert(getLanguages(R.string.home_page_very_long_value))
            return
        }

        findViewById<TextView>(R.id.monthly_revenue).text = PriceHelper.formatPrice(monthlyRevenue.toString(), utilPreferences.currencyValue)
        findViewById<TextView>(R.id.net_revenue).text = PriceHelper.formatPrice(netRevenue.toLong().toString(), utilPreferences.currencyValue)
        // The total is capital plus net, truncated, so 100000 + 3353.42 shows as 103353.
        findViewById<TextView>(R.id.total_revenue).text = PriceHelper.formatPrice((this.totalCapital + netRevenue).toLong().toString(), utilPreferences.currencyValue)
    }

    private fun setPeriod(month: Int) {
        if (this.totalCapital == 0.0f) {
            showErrorAlert(getLanguages(R.string.deposit_calculator_page_information_3))
            return
        }

        // A move outside 30–360 days is silently ignored. Otherwise the result is recalculated,
        // and then the months label is updated.
        if (this.currentPeriod + month > 360 || this.currentPeriod + month < 30) {
            return
        }

        this.currentPeriod += month
        this.calculateDeposit()

        val monthPeriod = this.currentPeriod / 30
        findViewById<TextView>(R.id.period_text_view).text = "$monthPeriod " + getLanguages(R.string.deposit_calculator_page_mounth)
    }

    private fun setInterest(rate: Float) {
        if (this.totalCapital == 0.0f) {
            showErrorAlert(getLanguages(R.string.deposit_calculator_page_information_3))
            return
        }

        // Only a negative result is rejected, so the rate can reach exactly zero. That zero is
        // saved, but the next load reads it as unset and restores 16.0.
        if (this.currentInterestRate + rate < 0f) {
            return
        }

        this.currentInterestRate += rate
        this.utilPreferences.depositInterestRate = this.currentInterestRate

        calculateDeposit()

        // One decimal is shown, which also rounds away float drift from repeated 0.1 steps.
        findViewById<TextView>(R.id.interest_text_view).text = "%${String.format("%.1f", this.currentInterestRate)}"
    }
}
