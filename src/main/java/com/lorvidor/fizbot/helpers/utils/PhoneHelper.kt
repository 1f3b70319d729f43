/*
 * Formats phone numbers for the device's network country and places phone calls once permissions
 * are granted. callNumber asks PermissionHelper for both phone-state and call permissions. Only
 * when the callback reports true does it pass the number to startCallingPhone, which launches an
 * ACTION_CALL intent with a tel: URI. formatPhone is a companion function that needs only a
 * Context.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.lorvidor.fizbot.shared.enums.PermissionType

class PhoneHelper(private val fragmentActivity: FragmentActivity) {
    fun callNumber(phoneNumber: String) {
        // Any Throwable raised while asking for permissions is caught and ignored, so the caller
        // gets no result either way.
        try{
            PermissionHelper(fragmentActivity).checkAndRequestPermission(
                PermissionType.READ_PHONE_STATE,
                PermissionType.CALL_PHONE
            ){
                // it is the grant result from PermissionHelper; when it is false, no call is
                // attempted.
                if (it){
                    startCallingPhone(fragmentActivity, phoneNumber)
                }
            }
        }catch (ex : Throwable){}
    }

    private fun startCallingPhone(
        context: FragmentActivity,
        input: String
    ) {
        // An empty number starts no activity.
        if (input.isEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${input}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    companion object{
        /**
         * Returns the number formatted for the upper-cased network country ISO when a
         * TelephonyManager is available, and "" when it is not. If anything throws before either
         * return, num still holds the input, so the original number comes back unchanged.
         */
        fun formatPhone(phoneNumber: String, context: Context): String{
            var num = phoneNumber
            try {
                val manager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                if (manager != null) {
                    val countryCode = manager.networkCountryIso.toUpperCase()
                    return PhoneNumberUtils.formatNumber(phoneNumber, countryCode)
                }
                num = ""
            } catch (e: Throwable) {
            }
            return num
        }
    }
}
