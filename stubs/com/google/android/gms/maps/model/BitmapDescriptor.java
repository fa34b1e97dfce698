// Stand-in for Google Maps' BitmapDescriptor (play-services-maps, not served here): a marker icon.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
