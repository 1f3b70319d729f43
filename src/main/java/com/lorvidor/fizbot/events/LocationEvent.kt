package com.lorvidor.fizbot.events

/**
 * radius is in metres.
 */
class LocationEvent {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var radius: Int = 0
}
