// Stand-in for Google Places' Place (com.google.android.libraries.places:places, not served here).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Holds a place's name and position; Field offers only NAME and LAT_LNG, unlike Google Places,
 * whose Field has many more.
 */
public final class Place {
    public enum Field {
        NAME, LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
