package com.lorvidor.fizbot.data.model.location

import fragment.FragmentUserExpertiseArea

// Holds dynamic data related to location
class GeoLocation  constructor (data: FragmentUserExpertiseArea) {
    var id: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var radius:Double? = null
    var listingOwnership:Int? = null
    var isListingResidenceCategory:Int? = null
    var isListingCommercialCategory:Int? = null
    var isListingLandCategory:Int? = null

    init {
        this.id = data.id().toInt()
        // Index 0 is read as latitude, index 1 as longitude.
        this.latitude = data.geom_center()?.get(0)
        this.longitude = data.geom_center()?.get(1)
        this.radius = data.radius()?.toDouble()


        // Flags take 1, 2 or 3, matching InputGeoLocation's listingCategory numbers; unmatched
        // ones stay null.
        for(category in data.categories().orEmpty()){
            if(category.category_id() == "30002"){
                this.isListingResidenceCategory = 1
            }
            if(category.category_id() == "30003"){
                this.isListingCommercialCategory = 2
            }
            if(category.category_id() == "30004"){
                this.isListingLandCategory = 3
            }
        }

        //User can submit listings, for both ownership, there were two contact type id which were 110002 & 110003
        // In case user has selected two contact type ids then show as default toggle position
        if(data.contactTypes()?.size == 2 ){
            // Any two contact types count as both ownerships, stored as 0, the default toggle
            // position.
            this.listingOwnership = 0
        }
        else
        {
            // One id: 110002 gives 2, 110003 gives 1; none leaves listingOwnership null.
            for(contactType in data.contactTypes().orEmpty()){
                if(contactType.contact_type_id() == "110002"){
                    this.listingOwnership = 2
                }
                if(contactType.contact_type_id() == "110003"){
                    this.listingOwnership = 1
                }
            }
        }

    }

}
