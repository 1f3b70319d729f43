// Stand-in for com.google.android.libraries.places.api.Places (Places SDK): nothing to set up, the stand-in Autocomplete uses Android's Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    public static void initialize(Context context, String apiKey) {
    }

    public static void createClient(Context context) {
    }
}
