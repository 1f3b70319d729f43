/*
 * Collects registration form fields, and validateModel checks that the required ones are filled,
 * reporting a localized message for the first empty one.
 */
package com.lorvidor.fizbot.data.model.misc

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.extensions.localized

data class RegisterApplication(
    var name: String = "",
    var countryCode: String = "",
    var phone: String = "",
    var mail: String = "",
    var officeName: String = "",
    var office: Office? = null
){

    /**
     * Checks run in order name, country code, phone; mail, officeName and office are never
     * checked, and an empty country code reuses the phone message.
     */
    fun validateModel() : Pair<Boolean, String>{
        if (name.isEmpty()) return Pair(false, R.string.apply_page_name_validation.localized())
        if (countryCode.isEmpty()) return Pair(false, R.string.apply_page_phone_validation.localized())
        if (phone.isEmpty()) return Pair(false, R.string.apply_page_phone_validation.localized())
        return Pair(true, "")
    }

}
