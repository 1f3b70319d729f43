/*
 * Checks a phone-number change in two steps, returning a string resource id to show on failure or
 * null on success.
 */
package com.lorvidor.fizbot.data.network.validation

import com.lorvidor.fizbot.R

data class CellPhoneUpdatedValidateModel(
    val nowPhone: String? = null,
    val newCountryCode: String? = null,
    val newPhone: String? = null,
    var verifyCode: String? = null
) {
    fun validateSendCode(): Int? {
        // Fails when the new number equals the current one, including when both are null.
        return if (nowPhone == newPhone) {
            R.string.settings_cell_phone_change_page_description
        } else {
            null
        }
    }

    fun validateVerifyCode(): Int? {
        return if (verifyCode.isNullOrEmpty()) {
            R.string.settings_cell_phone_change_page_unexcepted_error
        } else {
            null
        }
    }
}
