/*
 * Forwards phone call state changes to a CallDetectInterface listener. setVariables registers the
 * receiver for phone state broadcasts and stores the listener, and onReceive maps off-hook to
 * callStarted and idle to callEnded, ignoring other states such as ringing.
 */
package com.lorvidor.fizbot.helpers.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

import com.lorvidor.fizbot.shared.interfaces.CallDetectInterface

class CallDetect: BroadcastReceiver() {
    private var callDetectInterface : CallDetectInterface? = null

    fun setVariables(context : Context, callDetectInterface: CallDetectInterface) {
        val intF = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        context.registerReceiver(this, intF)
        this.callDetectInterface = callDetectInterface
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without a state extra are ignored.
        if(intent.extras?.getString(TelephonyManager.EXTRA_STATE!!) != null) {
            when(intent.extras?.getString(TelephonyManager.EXTRA_STATE!!)) {
                TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                    callDetectInterface?.callStarted()
                }
                TelephonyManager.EXTRA_STATE_IDLE -> {
                    callDetectInterface?.callEnded()
                }
            }
        }
    }
}
