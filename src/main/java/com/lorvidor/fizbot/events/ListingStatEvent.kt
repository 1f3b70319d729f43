/*
 * Carries a mutable type string that starts empty and can be set after construction.
 */
package com.lorvidor.fizbot.events

class ListingStatEvent {
    var type = ""
}
