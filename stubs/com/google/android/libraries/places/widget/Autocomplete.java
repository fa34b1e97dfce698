// Stand-in for Google Places' Autocomplete (com.google.android.libraries.places:places, not served here).
// There is no place search here: the intent opens AutocompleteActivity, which answers "cancelled" at once.
// A result that carries EXTRA_NAME, EXTRA_LAT and EXTRA_LNG is read back as the chosen place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static final String EXTRA_NAME = "place_name";
    public static final String EXTRA_LAT = "place_lat";
    public static final String EXTRA_LNG = "place_lng";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0.0), intent.getDoubleExtra(EXTRA_LNG, 0.0)) : null;
        return new Place(intent.getStringExtra(EXTRA_NAME), latLng);
    }

    public static final class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            // The mode and field list given to the builder are dropped, so the opened screen
            // receives neither.
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
