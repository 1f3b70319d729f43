package com.lorvidor.fizbot.helpers.utils

import android.animation.Animator
import android.widget.TextView

/**
 * This counter is shared by every TextView. Once it passes 9, calls do nothing until it is set
 * back to 0.
 */
var errorAnimationCount = 0

// Shakes the view left and right, one step per call, for at most ten steps.
fun TextView.maxErrorAnimation(){
    if(errorAnimationCount <=9) {
        animate().translationX(if(errorAnimationCount%2==0) 10.0f else -10.0f).setDuration(200).setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {/* Not needed */}

            override fun onAnimationEnd(animation: Animator?) {
                // Each end starts the next step. Even counts move to +10 and odd counts to -10, so
                // the view stops at -10.
                maxErrorAnimation()
            }

            override fun onAnimationCancel(animation: Animator?) {/* Not needed */}

            override fun onAnimationStart(animation: Animator?) {/*Not needed */}
        }).start()
        errorAnimationCount++
    }
}
