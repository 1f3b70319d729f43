/*
 * Verifies the SMS code for the phone number passed in the "phone" extra, and closes at once when
 * that extra is missing. A code is submitted either when the pin field fills up or from the
 * continue button after length checks. Success clears the task stack and opens ActivityMain. The
 * resend button asks userService.login for a new code and is disabled for a 20-second countdown
 * held in cTimer, which onDestroy cancels.
 */
package com.lorvidor.fizbot.ui.activities.intro.global

import android.os.CountDownTimer
import android.widget.Button
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.activities.ActivityMain
import com.lorvidor.fizbot.ui.core.BaseActivity
import com.poovam.pinedittextfield.SquarePinField
import java.util.concurrent.TimeUnit

class ActivitySmsConfirm : BaseActivity(R.layout.activity_sms_confirm) {

    private lateinit var phone: String
    var cTimer: CountDownTimer? = null

    override fun loadUI() {
        super.loadUI()

        // Returning before the listeners are set means nothing can later read the unset lateinit
        // phone.
        if (intent.getStringExtra("phone") != null) {
            phone = intent.getStringExtra("phone").toString()
        } else {
            finish()
            return
        }

        findViewById<SquarePinField>(R.id.pinField).setOnTextCompleteListener {
            login(it)
            true
        }
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            if (findViewById<SquarePinField>(R.id.pinField).text.isNullOrEmpty()) {
                showErrorAlert(getLanguages(R.string.sms_verification_page_no_pin_error))
                return@setOnClickListener
            } else if ((findViewById<SquarePinField>(R.id.pinField).text?.length ?: 0) < 6) {
                showErrorAlert(getLanguages(R.string.sms_verification_page_wrong_pin_error))
                return@setOnClickListener
            } else login(findViewById<SquarePinField>(R.id.pinField).text.toString())
        }

        findViewById<Button>(R.id.btnSendAgain).setOnClickListener {
            // The button stays disabled until the countdown's onFinish re-enables it, so a new
            // timer is started only after the previous one has finished.
            findViewById<Button>(R.id.btnSendAgain).isEnabled = false
            sendPasswordAgain()
            startTimer()
        }

        findViewById<Button>(R.id.btnContinue).requestFocus()
        findViewById<SquarePinField>(R.id.pinField).requestFocus()
    }

    private fun startTimer() {
        cTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(20), TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division turns milliseconds into whole seconds, so 7400 ms shows
                // "00:07".
                findViewById<Button>(R.id.btnSendAgain).text = "00:${(millisUntilFinished / 1000).toString().padStart(2, '0')}"
            }

            override fun onFinish() {
                findViewById<Button>(R.id.btnSendAgain).text = getLanguages(R.string.shared_try_again)
                findViewById<Button>(R.id.btnSendAgain).isEnabled = true
            }
        }
        cTimer?.start()
    }

    private fun cancelTimer() {
        cTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    private fun login(smsCode: String) {
        startLoading()
        userService.loginWithSmsCode(phone, smsCode) { result ->
            runOnUiThread {
                finishLoading()
                // The pin field is cleared on both success and failure, so a wrong code must be
                // typed again in full.
                findViewById<SquarePinField>(R.id.pinField).text?.clear()
                if (result.status) {
                    analyticsHelper.setUserAnalytics(utilPreferences, this)
                    // finishAffinity closes this screen and the intro screens below it in the
                    // task, so pressing back from ActivityMain does not return here.
                    finishAffinity()
                    changePage(ActivityMain::class.java)
                } else showErrorAlert(result.message)
            }
        }
    }

    private fun sendPasswordAgain() {
        startLoading()
        userService.login(phone) { result ->
            runOnUiThread {
                finishLoading()
                if (!result.status) showErrorAlert(result.message)
            }
        }
    }
}
