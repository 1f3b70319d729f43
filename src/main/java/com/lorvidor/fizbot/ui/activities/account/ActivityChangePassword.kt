/*
 * Builds a PasswordChange from the three password fields when the form's save button is pressed
 * and validates it. A valid model starts the loading indicator and an invalid one shows an error
 * alert. loadUI registers the activity as formBottomView's FormViewInterface, which is how save
 * presses reach saveBtnClicked.
 */
package com.lorvidor.fizbot.ui.activities.account

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.PasswordChange
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.shared.interfaces.FormViewInterface
import com.lorvidor.fizbot.ui.core.BaseActivity
import kotlinx.android.synthetic.main.layout_change_password.*

class ActivityChangePassword:BaseActivity(R.layout.layout_change_password), FormViewInterface {

    private lateinit var model:PasswordChange

    override fun loadUI() {
        super.loadUI()
        recordAnalytics(AnalyticsHelper.SETTINGS_CHANGE_PASSWORD_PAGE_VIEW)
        formBottomView.formViewInterface = this
    }

    override fun saveBtnClicked(){
        model = PasswordChange(
            oldPassword = txtOldPassword.text.toString(),
            newPassword = txtNewPassword.text.toString(),
            newPasswordRepeat = txtNewPasswordAgain.text.toString()
        )

        // The first value of the result is the pass flag, and the second is passed through
        // getLanguages to produce the alert text.
        val result = model.validateModel()
        if (result.first){
            startLoading()
        }else{
            showErrorAlert(getLanguages(result.second))
        }
    }
}
