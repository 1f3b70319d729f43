/*
 * Location list callbacks; select accepts a null GeoLocation, and add passes no item.
 */
package com.lorvidor.fizbot.shared.interfaces

import com.lorvidor.fizbot.data.model.location.GeoLocation

interface LocationAdapterInterface {
    fun onSelectItem(item: GeoLocation?)
    fun onEditItem(item: GeoLocation)
    fun onRemoveItem(item: GeoLocation)
    fun onAddItem()
}
