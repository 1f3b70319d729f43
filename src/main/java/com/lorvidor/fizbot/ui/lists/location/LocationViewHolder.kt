/*
 * Renders one location slot. A filled slot gets a title with its 1-based number and radius in
 * meters, plus a line summarizing its ownership and category filters. It also shows the edit and
 * delete buttons. An empty slot gets a placeholder text and only the add button. All labels come
 * from LanguageHelper.
 */
package com.lorvidor.fizbot.ui.lists.location

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.location.GeoLocation
import com.lorvidor.fizbot.helpers.utils.LanguageHelper

class LocationViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val locationName: TextView =  view.findViewById(R.id.location_name)
    private val locationDetail: TextView =  view.findViewById(R.id.location_details)
    /**
     * These buttons are public so the adapter can attach click listeners to them.
     */
    val addLocationButton: ImageView =  view.findViewById(R.id.add_location_btn)
    val editLocationButton: ImageView =  view.findViewById(R.id.edit_location_btn)
    val deleteLocationButton: ImageView =  view.findViewById(R.id.delete_location_btn)

    private fun getLang(key: Int): String {
        return LanguageHelper.get(key)
    }

    private lateinit var context: Context

    /**
     * `position` is the adapter position, shown one-based in the title.
     */
    fun bindItems(item: GeoLocation?, position: Int, context: Context) {

        this.context = context

        if(item != null) {
            try {
                // For position 0 and radius 250.7, the title is "1." plus the label plus "  -
                // 250m". The radius is truncated by toInt, and a null radius gives 0m.
                locationName.text = String.format("${position+1}." + getLang(R.string.geo_location_list_location) + "  -  " + "${item.radius?.toInt() ?: 0}m")
            } catch (e: Throwable) {
                // If building the title throws, it falls back to the label with " 0m".
                locationName.text = String.format("${position+1}." + getLang(R.string.geo_location_list_location) + " 0m")
            }

            // A filled slot swaps the add button for the edit and delete buttons, and the else
            // branch reverses this.
            addLocationButton.visibility = View.GONE
            editLocationButton.visibility = View.VISIBLE
            deleteLocationButton.visibility = View.VISIBLE

            // Ownership 0 = any owner; categories 1/2/3 = residence/commercial/land
            if(item.listingOwnership == 0
                    && item.isListingResidenceCategory == 1
                    && item.isListingCommercialCategory == 2
                    && item.isListingLandCategory == 3) {
                // All filters set collapse into a single "all listings" text, and the return skips
                // the piecewise summary below.
                locationDetail.text = getLang(R.string.geo_location_list_all_listings)
                return
            }

            // Each matching value adds its label followed by " | ". For ownership 1, residence 1
            // and land 3, the result is the FSBO, residence and land labels joined by separators.
            var detailText = ""

            // Ownership 0 names both FSBO and agent.
            if(item.listingOwnership == 0) {
                detailText += "" + getLang(R.string.shared_fsbo) + " | " + getLang(R.string.shared_agent) + " | "
            }

            if(item.listingOwnership == 1) {
                detailText += "" + getLang(R.string.shared_fsbo) + " | "
            }

            if(item.listingOwnership == 2) {
                detailText += "" + getLang(R.string.shared_agent) + " | "
            }

            if(item.isListingResidenceCategory == 1) {
                detailText += "" + getLang(R.string.shared_residence) + " | "
            }

            if(item.isListingCommercialCategory == 2) {
                detailText += "" + getLang(R.string.shared_commercial) + " | "
            }

            if(item.isListingLandCategory == 3) {
                // Land is the last possible entry, so no separator follows it.
                detailText += "" + getLang(R.string.shared_land)
            }

            locationDetail.text = detailText

        } else {
            // An empty slot still shows its number, for example "3." at position 2.
            locationName.text = String.format("${position+1}." + getLang(R.string.geo_location_list_location))
            locationDetail.text = LanguageHelper.get(R.string.geo_location_list_not_yet_selected)
            addLocationButton.visibility = View.VISIBLE
            editLocationButton.visibility = View.GONE
            deleteLocationButton.visibility = View.GONE
        }
    }
}
