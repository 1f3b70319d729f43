package com.lorvidor.fizbot.shared.interfaces

// MARK: - Map Request Permission Interface
// Asked for location permission when the map moves to the location
interface OnMapRequestPermission {
    /**
     * Called before the map moves to the location, so location permission can be asked for first.
     */
    fun onMapMoveLocationGetPermission(): Boolean
}
