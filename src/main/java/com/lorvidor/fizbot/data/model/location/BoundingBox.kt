/*
 * Plain holder for latitude and longitude bounds, all defaulting to zero.
 */
package com.lorvidor.fizbot.data.model.location

data class BoundingBox (
    var max_lat: Double = 0.0,
    var max_lng: Double = 0.0,
    var min_lat: Double = 0.0,
    var min_lng: Double = 0.0
)
