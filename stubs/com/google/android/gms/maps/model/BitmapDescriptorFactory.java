// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps, not served here).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private static final BitmapDescriptor DEFAULT_MARKER = new BitmapDescriptor();

    private BitmapDescriptorFactory() {
    }

    /**
     * Works without MapsInitializer, while the library throws when used before initialization.
     */
    public static BitmapDescriptor defaultMarker() {
        return DEFAULT_MARKER;
    }
}
