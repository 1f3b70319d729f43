/*
 * Drives a two-step phone change: the user enters a new number, a code is requested through
 * userService.updateUserCellPhone, and the code typed into edtCode is then confirmed through
 * verifyNewCellPhone. Each send or save rebuilds CellPhoneUpdatedValidateModel from the stored
 * phone and current inputs. A null from its validate methods means the input passed; otherwise the
 * Int is turned into a message with getLanguages. Two flags shared across methods,
 * isUpdateCellPhone and isVerifyCodeSend, let saveBtnClicked, reached through FormViewInterface,
 * choose whether to request a code, verify it, or show an error.
 */
package com.lorvidor.fizbot.ui.activities.account

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.network.validation.CellPhoneUpdatedValidateModel
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView
import com.lorvidor.fizbot.ui.components.LayoutPhoneTextFormView
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityCellPhoneUpdated : BaseActivity(R.layout.activity_cell_phone_updated), FormViewInterface {
    /**
     * Rebuilt from the stored phone, country code and typed number before every send or save, so
     * it reflects the inputs at that moment rather than at load time.
     */
    var cellPhoneUpdatedValidateModel: CellPhoneUpdatedValidateModel? = null
    /**
     * Set after sendCode issues its request and cleared inside the response callback; while it is
     * true, saveBtnClicked neither sends nor verifies.
     */
    var isUpdateCellPhone = false
    /**
     * Set by the code watcher once edtCode holds text and cleared when verification fails; while
     * set, the save button verifies instead of requesting a code.
     */
    var isVerifyCodeSend = false
    /**
     * Kept so the previous watcher can be detached before a new one is attached after each
     * successful send.
     */
    private var codeWatcher: TextWatcher? = null
    override fun loadUI() {
        super.loadUI()
        findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
        // Routes the shared bottom form's save button to saveBtnClicked.
        findViewById<LayoutBottomFormView>(R.id.bottomFormView).formViewInterface = this
        cellPhoneUpdatedValidateModel = CellPhoneUpdatedValidateModel(
            utilPreferences.phone,
            findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getCountryCode(),
            findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getText()
        )
        findViewById<TextView>(R.id.txtSubmitCode).setOnClickListener {
            cellPhoneUpdatedValidateModel = CellPhoneUpdatedValidateModel(
                utilPreferences.phone,
                findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getCountryCode(),
                findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getText()
            )
            // Null means the entered number passed the send-code checks.
            val integer: Int? = cellPhoneUpdatedValidateModel?.validateSendCode()
            if (integer == null) {
                cellPhoneUpdatedValidateModel?.let { sendCode(it) }
            } else {
                showErrorAlert(getLanguages(integer)) {
                    findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
                }
            }
        }
    }

    fun sendCode(cellPhoneUpdatedValidateModel: CellPhoneUpdatedValidateModel) {
        startLoading()
        userService.updateUserCellPhone(cellPhoneUpdatedValidateModel) {
            runOnUiThread {
                finishLoading()
                if (it.status) {
                    showSuccessAlert(getLanguages(R.string.settings_cell_phone_change_page_sms_validation)) {
                        findViewById<EditText>(R.id.edtCode).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.edtCode).requestFocus()
                    }
                    // A non-empty code marks the verification step as ready
                    findViewById<EditText>(R.id.edtCode).removeTextChangedListener(codeWatcher)
                    codeWatcher = object : TextWatcher {
                        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                        override fun afterTextChanged(p0: Editable?) {
                            if (p0?.isNotEmpty() == true) isVerifyCodeSend = true
                            else showErrorAlert(getLanguages(R.string.settings_cell_phone_change_page_unexcepted_error)) {
                                findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
                            }
                        }
                    }
                    findViewById<EditText>(R.id.edtCode).addTextChangedListener(codeWatcher)
                } else showErrorAlert(it.message)
                // Runs on success and failure alike, so another send or a verification becomes
                // possible once the server answers.
                isUpdateCellPhone = false
            }
        }
        // Set after the call is issued; the callback above resets it when the response arrives.
        isUpdateCellPhone = true
        sendCodeBlocked()
    }

    fun sendVerifyCode() {
        startLoading()
        // Storing the code on the model lets validateVerifyCode check it before any network call.
        cellPhoneUpdatedValidateModel?.verifyCode = findViewById<EditText>(R.id.edtCode).text.toString()
        val integer: Int? = cellPhoneUpdatedValidateModel?.validateVerifyCode()
        if (integer == null) {
            userService.verifyNewCellPhone(findViewById<EditText>(R.id.edtCode).text.toString()) {
                runOnUiThread {
                    finishLoading()
                    if (it.status) {
                        showSuccessAlert(getLanguages(R.string.settings_cell_phone_change_page_update_successfull)) { finish() }
                        // Stores the phone field's text; the country code is read separately and
                        // is not saved here.
                        utilPreferences.phone = findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getText()
                    } else {
                        isVerifyCodeSend = false
                        showErrorAlert(it.message)
                    }
                }
            }
        } else {
            // Loading was started at the top, so it must be ended here as well because no request
            // is made.
            finishLoading()
            showErrorAlert(getLanguages(integer)) {
                findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
            }
        }
    }

    // Disables the submit-code button for five seconds
    fun sendCodeBlocked() {
        findViewById<TextView>(R.id.txtSubmitCode).isClickable = false
        // Handler() binds to the calling thread's looper; since this is reached from UI actions,
        // the re-enable runs on the UI thread 5000 ms later.
        Handler().postDelayed({
            findViewById<TextView>(R.id.txtSubmitCode).isClickable = true
        }, 5000L)
    }

    override fun saveBtnClicked() {
        cellPhoneUpdatedValidateModel = CellPhoneUpdatedValidateModel(
            utilPreferences.phone,
            findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getCountryCode(),
            findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getText()
        )
        // If both checks fail, the send-code result is the one used.
        val integer = if (cellPhoneUpdatedValidateModel?.validateSendCode() != null) {
            cellPhoneUpdatedValidateModel?.validateSendCode()
        } else if (cellPhoneUpdatedValidateModel?.validateVerifyCode() != null) {
            cellPhoneUpdatedValidateModel?.validateVerifyCode()
        } else null
        when {
            // First step: no request pending, no code typed yet, and a new phone present, so a
            // code is requested.
            isUpdateCellPhone.not() && isVerifyCodeSend.not() && cellPhoneUpdatedValidateModel?.newPhone != null -> {
                if (cellPhoneUpdatedValidateModel?.validateSendCode() == null) cellPhoneUpdatedValidateModel?.let { sendCode(it) }
                else showErrorAlert(integer?.let { getLanguages(it) }) {
                    findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
                }
            }
            // Second step: a code has been typed and no send is pending, so the code is checked
            // and submitted.
            isUpdateCellPhone.not() && isVerifyCodeSend -> sendVerifyCode()
            else -> integer?.let {
                showErrorAlert(getLanguages(it)) {
                    findViewById<LayoutPhoneTextFormView>(R.id.txtPhone).getEdittext().requestFocus()
                }
            }
        }
    }
}
