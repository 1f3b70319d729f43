/*
 * Fills a RecyclerView with exactly five location slots and binds each one through
 * LocationViewHolder. Positions past the end of `list` are bound with null, which renders them as
 * empty slots. A list longer than five shows only its first five entries. Row taps and the add,
 * edit and delete buttons are forwarded to LocationAdapterInterface.
 */
package com.lorvidor.fizbot.ui.lists.location

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.shared.interfaces.LocationAdapterInterface

class LocationAdapter(var list: List<GeoLocation>,
                      val context: Context,
                      private val locationAdapterInterface: LocationAdapterInterface): RecyclerView.Adapter<LocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view: android.view.View = LayoutInflater.from(parent.context).inflate(R.layout.layout_location_item, parent, false)
        return LocationViewHolder(view)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {

        // With two saved locations, positions 0 and 1 get their items and positions 2 to 4 get
        // null.
        if (list.size > position) {
            holder.bindItems(list[position], position, context)
        } else {
            holder.bindItems(null, position, context)
        }

        // The listener captures this bind's position, and the list size is checked again when the
        // tap happens.
        holder.itemView.setOnClickListener {
            if (list.size > position) {
                locationAdapterInterface.onSelectItem(list[position])
            } else {
                // A tap on an empty slot reports null rather than an item.
                locationAdapterInterface.onSelectItem(null)
            }
        }

        // The add button is only made visible on empty slots by bindItems.
        holder.addLocationButton.setOnClickListener {
            locationAdapterInterface.onAddItem()
        }

        // The holder only shows the delete and edit buttons for non-null items, so these lookups
        // are reached on filled rows.
        holder.deleteLocationButton.setOnClickListener {
            locationAdapterInterface.onRemoveItem(list[position])
        }

        holder.editLocationButton.setOnClickListener {
            locationAdapterInterface.onEditItem(list[position])
        }

    }

    // Always shows five slots; slots without a location offer an add button
    override fun getItemCount(): Int {
        return 5
    }
}
