package com.lorvidor.fizbot.ui.activities.account

import android.widget.Button
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.ui.ScreenKit.main
import com.lorvidor.fizbot.ui.ScreenKit.next

/** The steps the account tests share beyond ScreenKit's. */
object AccountSteps {
    /** The profile as the home screen's settings button opens it. */
    fun profile(userId: String): ActivityProfile {
        val main = main(userId)
        main.findViewById<Button>(R.id.settings_btn).performClick()
        return next(main)
    }
}
