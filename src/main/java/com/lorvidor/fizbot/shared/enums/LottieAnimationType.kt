package com.lorvidor.fizbot.shared.enums

import com.lorvidor.fizbot.R

// MARK: - Lottie Animation Type
enum class LottieAnimationType(val value: Int) {
    /**
     * value is a view id (R.id), not a raw animation resource.
     */
    Star(R.id.star_animation),
    Trash(R.id.trash_animation)
}
