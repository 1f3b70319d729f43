/*
 * Eases an animation with a damped oscillation and, once progress first reaches 0.1, calls the
 * delegate's onAnimationEnd a single time, latched by delegateStarted.
 */
package com.lorvidor.fizbot.helpers.interpolators

import android.view.animation.Interpolator
import com.lorvidor.fizbot.shared.interfaces.AnimationEndInterface

class FavAnimationInterpolator(delegate: AnimationEndInterface): Interpolator {

    var delegate: AnimationEndInterface? = null
    var delegateStarted: Boolean = false

    private var mAmplitude = 1.0
    private var mFrequency = 10.0

    init {
        this.delegate = delegate
        mAmplitude = 1.0
        mFrequency = 10.0
        mAmplitude = 0.1
        mFrequency = 15.0
    }

    override fun getInterpolation(time: Float): Float {
        if (time >= 0.1 && !delegateStarted){
            delegateStarted = true
            delegate?.onAnimationEnd()
        }
        // Computes 1 − e^(−t/0.1)·cos(15t): t=0 gives 0, and by t=1 the factor e^−10 leaves almost
        // exactly 1.
        return (-1 * Math.pow(Math.E, -time / mAmplitude) *
                Math.cos(mFrequency * time) + 1).toFloat()
    }
}
