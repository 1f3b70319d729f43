/*
 * Shows a payment error screen. Its button forwards the "url" extra it was launched with to
 * ActivityHelp, and back closes this activity along with those beneath it in the task.
 */
package com.lorvidor.fizbot.ui.activities.intro

import android.view.WindowManager
import android.widget.Button
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.core.BaseActivity

class ActivityPaymentFailed : BaseActivity(R.layout.layout_payment_error) {
    override fun loadUI() {
        super.loadUI()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        findViewById<Button>(R.id.btnPaymentFailed).setOnClickListener {
           val url = intent.getStringExtra("url") ?: ""
            this.putExtra("url", url)
            this.changePage(ActivityHelp::class.java)
        }
    }

    override fun onBackPressed() {
        finishAffinity()
    }
}
