/*
 * Lets the user edit one social account address, picked by the "account_type" extra matching one
 * of the companion's keys. loadUI makes this activity the bottom form's FormViewInterface, stores
 * the type, and fills the address field, title, message and screenshot from the saved preference.
 * saveBtnClicked checks the input, sends it through userService, and on success writes it to the
 * matching preference and closes. accountType is shared by the request and updateAccount, so
 * loadUI must run before a save.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityUpdateSocialAccounts: BaseActivity(R.layout.layout_update_social_accounts), FormViewInterface {

    /**
     * Set once in loadUI; reading it before then throws, as for any lateinit property.
     */
    private lateinit var accountType: String

    /**
     * These strings are matched against the intent extra and also sent as the type to
     * updateSocialAccount.
     */
    companion object {
        const val facebook = "facebook_address"
        const val instagram = "instagram_address"
        const val linkedin = "linkedin_address"
    }

    override fun loadUI() {
        super.loadUI()

        val formView = findViewById<LayoutBottomFormView>(R.id.formBottomView)
        formView.formViewInterface = this

        // A missing extra becomes an empty string, which matches no branch, so the form is left
        // blank.
        accountType = intent.getStringExtra("account_type") ?: ""

        when (accountType) {
            instagram -> loadAccountInformation(utilPreferences.instagramAddress, R.string.settings_social_account_change_page_instagram_title, R.string.settings_social_account_change_page_instagram_description, R.drawable.instagram_screenshot)
            linkedin -> loadAccountInformation(utilPreferences.linkedinAddress, R.string.settings_social_account_change_page_linkedin_title, R.string.settings_social_account_change_page_linkedin_description, R.drawable.linkedin_screenshot)
            facebook -> loadAccountInformation(utilPreferences.facebookAddress, R.string.settings_social_account_change_page_facebook_title, R.string.settings_social_account_change_page_facebook_description, R.drawable.fb_screenshot)
        }
    }

    /**
     * A null stored address shows an empty field; the two texts are resolved through getLanguages.
     */
    private fun loadAccountInformation(accountURI: String?, title: Int, pageMessage: Int, screenShot: Int) {
        findViewById<EditText>(R.id.txtAccount).setText(accountURI ?: "")

        findViewById<TextView>(R.id.txtTitle).apply {
            text = getLanguages(title)
        }

        findViewById<TextView>(R.id.txtPageMessage).apply {
            text = getLanguages(pageMessage)
        }

        findViewById<ImageView>(R.id.imgScreenShot).apply {
            setImageDrawable(getDrawableResource(screenShot))
        }
    }

    /**
     * Reached through the form view's interface set in loadUI. Only an empty string is rejected,
     * so input made only of spaces is still sent.
     */
    override fun saveBtnClicked() {
        val accountAddress = findViewById<EditText>(R.id.txtAccount).text.toString()
        if (accountAddress.isEmpty()) {
            showErrorAlert(getLanguages(R.string.settings_social_account_change_page_validation))
            return
        }

        startLoading()
        // The result is handled inside runOnUiThread so that loading, preferences and alerts are
        // touched on the UI thread.
        userService.updateSocialAccount(accountType, accountAddress) {
            runOnUiThread {
                finishLoading()
                if (it.status) {
                    // The local preference changes only after the server reports status true, and
                    // before the screen closes.
                    updateAccount(accountAddress)
                    finish()
                } else {
                    showErrorAlert(it.message)
                }
            }
        }
    }

    /**
     * Uses the same branches as loadUI; an unknown type writes nothing.
     */
    private fun updateAccount(accountURI: String) {
        when(accountType) {
            instagram -> utilPreferences.instagramAddress = accountURI
            linkedin -> utilPreferences.linkedinAddress = accountURI
            facebook -> utilPreferences.facebookAddress = accountURI
        }
    }

}
