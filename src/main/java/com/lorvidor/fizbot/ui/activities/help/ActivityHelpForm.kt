/*
 * Shows a form for sending a feature request or a bug report as a support ticket. loadUI reads the
 * type from the intent extra, sets the page title and registers the activity with the bottom form
 * view, whose save action calls saveBtnClicked, which checks the text and then sends it through
 * sendForm.
 */
package com.lorvidor.fizbot.ui.activities.help

import android.widget.EditText
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.components.LayoutPageHeaderView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityHelpForm : BaseActivity(R.layout.layout_help_form), FormViewInterface {
    /**
     * Stays empty when the opening intent has no "helpType" extra, and is sent as it is with the
     * ticket.
     */
    private var helpType = ""

    override fun loadUI() {
        super.loadUI()
        if (intent.getStringExtra("helpType") != null) {
            this.helpType = intent.getStringExtra("helpType") ?: ""
            // Only the two known types change the header; any other value keeps the layout's
            // title.
            if (this.helpType == AGENT_FEATURE_REQUEST)
                findViewById<LayoutPageHeaderView>(R.id.pageHeaderView).setTitle(getLanguages(R.string.help_page_feature))
            if (this.helpType == AGENT_BUG_REPORT)
                findViewById<LayoutPageHeaderView>(R.id.pageHeaderView).setTitle(getLanguages(R.string.help_page_bug))
        }
        findViewById<LayoutBottomFormView>(R.id.formBottomView).formViewInterface = this
    }

    private fun sendForm() {
        this.startLoading()
        val txtDescription = findViewById<EditText>(R.id.txtDescription)
        // The loading indicator started above is ended in the callback on both success and
        // failure.
        this.helpService.createTicket(this.helpType, txtDescription.text.toString()) { response ->
            runOnUiThread {
                finishLoading()
                if (response.status) {
                    // The activity closes only after the success alert's callback runs; on failure
                    // it stays open and shows the server's message, so the text can be sent again.
                    this.showSuccessAlert(getLanguages(R.string.help_bug_feature_request_page_success_message)){
                        finish()
                    }
                } else
                    this.showErrorAlert(response.message)
            }
        }
    }

    override fun saveBtnClicked() {
        val txtDescription = findViewById<EditText>(R.id.txtDescription)
        // Only a fully empty description is rejected; text made only of spaces is sent.
        if (txtDescription.text.toString() == "")
            this.showErrorAlert(getLanguages(R.string.help_bug_feature_request_page_error))
        else
            this.sendForm()
    }


    companion object {
        /**
         * The help center puts these values into the "helpType" extra.
         */
        var AGENT_FEATURE_REQUEST = "agent_feature_request"
        var AGENT_BUG_REPORT = "agent_bug_report"
    }

}
