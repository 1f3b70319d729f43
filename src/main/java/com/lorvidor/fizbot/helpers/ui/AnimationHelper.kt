package com.lorvidor.fizbot.helpers.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.lorvidor.fizbot.shared.enums.LottieAnimationType

object AnimationHelper {

    /**
     * The logo pops in from nothing to full size.
     */
    fun loadFizbotAnimation(activity: Activity, view: View) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate().scaleX(1f).scaleY(1f).setDuration(600)
            .setInterpolator(OvershootInterpolator()).start()
    }

    /**
     * Plays once the Lottie view of the activity whose id is type.value, after a delay of duration
     * milliseconds. The view is shown while it plays, then hidden before completion runs.
     */
    fun playAnimation(activity: Activity, type: LottieAnimationType, duration: Int = 0, completion: () -> Unit) {
        val animationView = activity.findViewById<LottieAnimationView>(type.value)
        // Listeners of an earlier play are dropped, so completion runs once per call.
        animationView.removeAllAnimatorListeners()
        animationView.repeatCount = 0
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animationView.visibility = View.GONE
                completion()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animationView.postDelayed({
            animationView.visibility = View.VISIBLE
            animationView.playAnimation()
        }, duration.toLong())
    }

    /**
     * Moves the view left and right a few times and leaves it where it was.
     */
    fun shakeView(context: Context, view: View) {
        ObjectAnimator.ofFloat(view, "translationX", 0f, 10f, -10f, 10f, -10f, 5f, -5f, 0f)
            .setDuration(400).start()
    }
}
