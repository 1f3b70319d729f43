/*
 * Builds a spotlight tutorial sequence for one activity, using white lines and text over a dark
 * mask with short animations. Construction applies the config and then resets, so every new helper
 * clears the library's saved preferences and creates a fresh sequence before startSpotlight is
 * called.
 */
package com.lorvidor.fizbot.helpers.ui

import android.app.Activity
import android.graphics.Color
import com.wooplr.spotlight.SpotlightConfig
import com.wooplr.spotlight.prefs.PreferencesManager
import com.wooplr.spotlight.utils.SpotlightSequence

class SpotlightHelper(val activity: Activity) {
    private var spotlightConfig = SpotlightConfig()
    /**
     * Reassigned by resetSequence, so callers should read it after any reset.
     */
    var spotlightSequence: SpotlightSequence

    init {
        spotlightConfig.setLineAndArcColor(Color.parseColor("#ffffff"))
        spotlightConfig.setMaskColor(Color.parseColor("#B3000000"))
        spotlightConfig.setHeadingTvColor(Color.parseColor("#ffffff"))
        spotlightConfig.setSubHeadingTvColor(Color.parseColor("#ffffff"))
        spotlightConfig.setSubHeadingTvSize(18)
        spotlightConfig.setIntroAnimationDuration(300)
        spotlightConfig.setLineAnimationDuration(100)
        spotlightSequence = SpotlightSequence.getInstance(activity, spotlightConfig)
        resetSequence()
    }

    /**
     * Clears saved preferences before getting the sequence, so the new sequence is built after the
     * old state is wiped.
     */
    fun resetSequence() {
        PreferencesManager(activity).resetAll()
        spotlightSequence = SpotlightSequence.getInstance(activity, spotlightConfig)
    }

    /**
     * Any exception from the library is swallowed, so a failed start is silent.
     */
    fun startSpotlight() {
        try {
            spotlightSequence.startSequence()
        } catch (e: Throwable) {
        }
    }
}
