package com.lorvidor.fizbot.ui.activities.intro

import android.view.WindowManager
import android.widget.Button
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper
import com.lorvidor.fizbot.ui.core.BaseActivity

/**
 * Shown when the server's minimum Android version is above this build. The only way on is the
 * store page of the app.
 */
class ActivityUpdateApp : BaseActivity(R.layout.activity_update_app) {
    override fun loadUI() {
        super.loadUI()

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        findViewById<Button>(R.id.btnUpdate).setOnClickListener {
            ShareAppHelper.openStore(this, packageName)
        }
    }

    override fun onBackPressed() {
        // Back closes this activity and every activity below it in the task.
        finishAffinity()
    }
}
