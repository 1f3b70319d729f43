/*
 * Maps swipe actions to the view ID of their container; Track and UnFollow share the same ID.
 */
package com.lorvidor.fizbot.shared.enums

import com.lorvidor.fizbot.R

// MARK: - Swipe Options Type
enum class SwipeOptionsType(val value: Int) {
    Trash(R.id.trash_container),
    Remove(R.id.remove_container),
    Track(R.id.track_container),
    UnFollow(R.id.track_container),
    Call(R.id.call_container),
    Detail(R.id.detail_container),
}
