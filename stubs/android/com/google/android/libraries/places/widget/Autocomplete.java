// Stand-in for com.google.android.libraries.places.widget.Autocomplete (Places SDK): starts AutocompleteActivity and reads the place it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String ADDRESS = "address", LATITUDE = "latitude", LONGITUDE = "longitude";

    public static Status getStatusFromIntent(Intent intent) {
        return intent.hasExtra(LATITUDE) ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(ADDRESS),
                new LatLng(intent.getDoubleExtra(LATITUDE, 0), intent.getDoubleExtra(LONGITUDE, 0)));
    }

    /**
     * The mode, fields and location bias are ignored, unlike the SDK, whose builder applies all
     * three to the search.
     */
    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setLocationBias(RectangularBounds bounds) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
