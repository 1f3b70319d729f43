/*
 * Callback that a caller implements to learn that an animation has finished.
 */
package com.lorvidor.fizbot.shared.interfaces

interface AnimationEndInterface {
    fun onAnimationEnd()
}
