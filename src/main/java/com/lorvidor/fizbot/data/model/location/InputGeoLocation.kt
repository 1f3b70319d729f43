/*
 * Collects the form input for an expertise area: a point, an integer range, and ownership and
 * category choices read from five toggle buttons. validateModel checks the point and range and,
 * when both pass, derives calculatedRange from range. fillToggleVariables turns the toggle states
 * into the contactTypes and categories input lists and into the listingOwnerShip and
 * listingCategory codes. The two methods share no state, and calculatedRange stays 0.0 until a
 * successful validation.
 */
package com.lorvidor.fizbot.data.model.location

import android.text.TextUtils
import android.widget.ToggleButton

import com.lorvidor.fizbot.R

import type.UserExpertiseAreaCategoryInput
import type.UserExpertiseAreaContactTypeInput

// Holds dynamic data related to location
class InputGeoLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var range: Int = 0
    var calculatedRange: Double = 0.0
    var locationId: String = ""
    var listingOwnerShip: String = "0"
    var listingCategory: String = "0"
    var categories = ArrayList<UserExpertiseAreaCategoryInput>()
    var contactTypes = ArrayList<UserExpertiseAreaContactTypeInput>()



    /**
     * Returns (true, -1) when valid, otherwise (false, an error string resource id);
     * calculatedRange is updated only on the valid path.
     */
    fun validateModel() : Pair<Boolean, Int> {
        // A latitude or longitude of exactly 0.0 is treated as unset and fails validation.
        if(this.latitude == 0.0 || this.longitude == 0.0){
            return Pair(false, R.string.expert_area_location_upsert_page_error)
        }

        if(this.range == 0 ){
            return Pair(false, R.string.expert_area_location_upsert_page_error)
        }

        // Integer range is divided by 1000, e.g. range 2500 gives calculatedRange 2.5.
        this.calculatedRange = this.range.toDouble() / 1000
        return  Pair(true, -1)
    }

    fun fillToggleVariables(toggle_realtor: ToggleButton, toggle_fsbo: ToggleButton, toggle_residence: ToggleButton, toggle_commercial: ToggleButton, toggle_land: ToggleButton){
        // Both lists are replaced on every call, so calling again does not pile up entries from
        // earlier toggle states.
        this.contactTypes = ArrayList()
        this.categories = ArrayList()
        val listingCategoryArray = ArrayList<Int>()

        //If Realtor and FSBO are both selected or both not selected then its default
        if((toggle_realtor.isChecked && toggle_fsbo.isChecked) || (!toggle_realtor.isChecked && !toggle_fsbo.isChecked)){
            // Both or neither ownership toggle checked gives code "0" and both contact type ids.
            this.listingOwnerShip = "0"
            this.contactTypes.add(UserExpertiseAreaContactTypeInput.builder().contact_type_id("110002").build())
            this.contactTypes.add(UserExpertiseAreaContactTypeInput.builder().contact_type_id("110003").build())

        }
        else
        {
            // Only one of the two toggles can be checked here, so exactly one of these branches
            // runs: realtor gives "2", FSBO gives "1".
            if(toggle_realtor.isChecked){
                this.listingOwnerShip = "2"
                this.contactTypes.add(UserExpertiseAreaContactTypeInput.builder().contact_type_id("110002").build())
            }
            if(toggle_fsbo.isChecked){
                this.listingOwnerShip = "1"
                this.contactTypes.add(UserExpertiseAreaContactTypeInput.builder().contact_type_id("110003").build())
            }
        }
        
        // When no category toggle is checked, all three ids and codes 1, 2, 3 are added; the
        // checks below then add nothing, so nothing is duplicated.
        if(!toggle_residence.isChecked && !toggle_commercial.isChecked && !toggle_land.isChecked){
            //if none of the category is selected then use all the categories
            listingCategoryArray.add(1)
            this.categories.add(UserExpertiseAreaCategoryInput.builder().category_id("30002").build())

            listingCategoryArray.add(2)
            this.categories.add(UserExpertiseAreaCategoryInput.builder().category_id("30003").build())


            listingCategoryArray.add(3)
            this.categories.add(UserExpertiseAreaCategoryInput.builder().category_id("30004").build())
        }


        if(toggle_residence.isChecked){
            listingCategoryArray.add(1)
            this.categories.add(UserExpertiseAreaCategoryInput.builder().category_id("30002").build())
        }
        if(toggle_commercial.isChecked){
            listingCategoryArray.add(2)
            this.categories.add(UserExpertiseAreaCategoryInput.builder().category_id("30003").build())
        }

        if(toggle_land.isChecked){
            listingCategoryArray.add(3)
            this.categories.add(UserExpertiseAreaCategoryInput.builder().category_id("30004").build())
        }

        // Always true at this point, since either the branch above or at least one checked toggle
        // adds a code; e.g. residence and land checked give "1,3".
        if(listingCategoryArray.size > 0){
            this.listingCategory = TextUtils.join(",", listingCategoryArray)
        }
    }
}
