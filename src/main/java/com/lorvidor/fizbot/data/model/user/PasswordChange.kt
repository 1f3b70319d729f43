package com.lorvidor.fizbot.data.model.user

/**
 * validateModel returns Pair(true, -1) even when every field is null.
 */
data class PasswordChange(
        val oldPassword: String?,
        val newPassword: String?,
        val newPasswordRepeat: String?
) {

    // Field checks are evaluated but do not affect the result; the model is always reported valid.
    fun validateModel():Pair<Boolean,Int>{
        oldPassword?.length
        newPassword?.length
        newPasswordRepeat?.length
        newPassword == newPasswordRepeat
        return Pair(true,-1)
    }


}
