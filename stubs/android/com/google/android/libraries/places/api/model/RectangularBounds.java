// Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (Places SDK): a location bias the stand-in search does not apply.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class RectangularBounds {
    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds();
    }
}
