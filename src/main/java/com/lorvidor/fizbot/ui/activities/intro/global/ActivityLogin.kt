/*
 * Asks for a phone number, sends it to userService.login and, on success, opens ActivitySmsConfirm
 * with the joined number as the "phone" extra. On failure it offers a prompt that jumps to
 * ActivityRegisterFizbot. The inputHasFocusable flag, fed by focus and text listeners on the phone
 * field, decides whether a back press is passed on.
 */
package com.lorvidor.fizbot.ui.activities.intro.global

import android.content.Intent
import android.widget.Button
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.ui.AnimationHelper
import com.lorvidor.fizbot.shared.enums.AlertViewType
import com.lorvidor.fizbot.ui.components.LayoutPhoneTextFormView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityLogin : BaseActivity(R.layout.activity_login_europe) {

    /**
     * Set true when the phone field gains focus or holds text, and false when it loses focus or is
     * emptied; whichever listener fired last wins.
     */
    var inputHasFocusable = false

    override fun loadUI() {
        super.loadUI()
        AnimationHelper.loadFizbotAnimation(this, findViewById(R.id.fizbotContainer))

        findViewById<Button>(R.id.btnContinue).setOnClickListener { login() }
        findViewById<Button>(R.id.btnHelp).setOnClickListener {
            changePage(ActivityRegisterFizbot::class.java)
        }

        hideKeyboard()
        findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().setOnFocusChangeListener { _, b ->
            inputHasFocusable = b
        }
        findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittextTextChange {
            inputHasFocusable = !it.isNullOrEmpty()
        }
        // Focusing the button and then the phone field leaves focus on the phone field, which
        // fires the focus listener and sets the flag to true.
        findViewById<Button>(R.id.btnContinue).requestFocus()
        findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
    }

    private fun login() {
        if (findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getIsEmpty()) {
            showErrorAlert(getLanguages(R.string.login_page_error))
            return
        }
        // Country code and number are joined with no separator, and this same string is sent to
        // the server and handed to the SMS screen.
        val phone = findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getCountryCode() + findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getText()
        startLoading()
        userService.login(phone) { result ->
            runOnUiThread {
                finishLoading()
                if (result.status) {
                    val intent = Intent(this@ActivityLogin, ActivitySmsConfirm::class.java)
                    intent.putExtra("phone", phone)
                    startActivity(intent)
                } else {
                    alertViewHelper.addPositiveButton(getLanguages(R.string.login_page_no_account_button_title)) {
                        changePage(ActivityRegisterFizbot::class.java)
                    }
                    alertViewHelper.addNegativeButton(getLanguages(R.string.shared_cancel))
                    alertViewHelper.showAlert(getLanguages(R.string.login_page_no_account_title), AlertViewType.Prompt)
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the flag is false the press is consumed here and the screen stays open; super is
        // reached only after the phone field's focus is cleared.
        if (inputHasFocusable) {
            findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().clearFocus()
            super.onBackPressed()
        }
    }
}
