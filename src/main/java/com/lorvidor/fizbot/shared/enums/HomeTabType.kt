/*
 * Names the two tabs of the home screen: tools and messages.
 */
package com.lorvidor.fizbot.shared.enums

enum class HomeTabType() {
    Tools,
    Messages,
}
