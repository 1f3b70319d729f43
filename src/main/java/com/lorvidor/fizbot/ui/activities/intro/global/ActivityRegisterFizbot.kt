/*
 * Collects name, phone and office name into a RegisterApplication, validates it and submits it
 * through userService.agentAccountRequest. A page-view event is logged on load. The registered
 * flag is set only on a successful reply, and it keeps onDestroy from logging a cancel event.
 */
package com.lorvidor.fizbot.ui.activities.intro.global

import android.widget.Button
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.misc.RegisterApplication
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.ui.components.LayoutPhoneTextFormView
import com.lorvidor.fizbot.ui.components.LayoutTextFormField
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityRegisterFizbot : BaseActivity(R.layout.activity_register_fizbot) {

    /**
     * One instance is reused across attempts, and each press overwrites all four fields before
     * validating.
     */
    private var model: RegisterApplication = RegisterApplication()

    private var registered = false

    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.APPLY_OFFICE_PAGE_VIEW)

        findViewById<Button>(R.id.btnContinue).setOnClickListener { registerUser() }
    }

    private fun registerUser() {
        model.name = findViewById<LayoutTextFormField>(R.id.txtName).getText()
        model.countryCode = findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getCountryCode()
        model.phone = findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getText()
        model.officeName = findViewById<LayoutTextFormField>(R.id.txtOfficeName).getText()

        // validateModel returns a pair whose first value says whether the model passed and whose
        // second is the message shown when it did not.
        val valid = model.validateModel()
        if (!valid.first) {
            showErrorAlert(valid.second)
            return
        }

        startLoading()
        userService.agentAccountRequest(model) { result ->
            runOnUiThread {
                finishLoading()
                if (result.status) {
                    registered = true
                    showSuccessAlert(getLanguages(R.string.apply_page_success_title)) {
                        finish()
                    }
                } else showErrorAlert(result.message)
            }
        }
    }

    /**
     * This records the cancel event only when the screen finishes without a successful request.
     */
    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for a configuration change, so a
        // rotation does not count as cancelling.
        if (isFinishing && !registered) {
            recordAnalytics(AnalyticsHelper.APPLY_OFFICE_CANCEL_ACTION)
        }
    }
}
