/*
 * Shows the stored email in an editable field and, on save, validates the entry and sends it
 * through userService; on success it stores the new address in utilPreferences and closes the
 * screen.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.text.TextUtils
import android.util.Patterns
import android.widget.EditText
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityUpdateEmail : BaseActivity(R.layout.layout_update_email), FormViewInterface {

    override fun loadUI() {
        super.loadUI()

        recordAnalytics(AnalyticsHelper.SETTINGS_EMAIL_UPDATE_PAGE_VIEW)
        // Set current email
        findViewById<EditText>(R.id.txtMail).setText(utilPreferences.email)

        findViewById<LayoutBottomFormView>(R.id.formBottomView).formViewInterface = this
    }

    /**
     * Returns false for null or empty input; otherwise the whole text must match the platform's
     * EMAIL_ADDRESS pattern, so extra trailing characters fail.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
            .matches()
    }

    override fun saveBtnClicked() {
        // Get entered email
        val txtMail = findViewById<EditText>(R.id.txtMail)
        val mail = txtMail.text.toString()

        if (!isValidEmail(mail)) {
            showErrorAlert(getLanguages(R.string.settings_mail_change_page_validation_email))
            return
        }

        // Start loading
        startLoading()


        // Update email
        userService.updateEmail(mail) { serviceResponse ->

            runOnUiThread {
                finishLoading()
                if (serviceResponse.status) {
                    // The stored email changes only after the server accepts it; on failure the
                    // server's message is shown and the screen stays open.
                    utilPreferences.email = mail
                    finish()
                } else {
                    showErrorAlert(serviceResponse.message)
                }
            }
        }
    }
}
