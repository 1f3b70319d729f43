// Stand-in for com.google.android.libraries.places.api.model.Place (Places SDK): the address and position Autocomplete returns.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Only the address and position are kept; the SDK's Place also has the ID and name that Field
 * lists.
 */
public class Place {
    public enum Field { ID, NAME, LAT_LNG, ADDRESS }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
