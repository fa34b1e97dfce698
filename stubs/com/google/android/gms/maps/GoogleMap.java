// Stand-in for Google Maps' GoogleMap (com.google.android.gms:play-services-maps, not served here). A maps
// service is not rebuilt: this map draws nothing and fetches no tiles; it keeps the camera, the markers and
// the settings in memory, and tells the camera-move listener when the camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);
    private OnCameraMoveListener onCameraMoveListener;
    private boolean myLocationEnabled;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    /** With no tiles to fetch the map is loaded at once, so the callback runs now. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) callback.onMapLoaded();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only records the flag, with no permission check and no location layer, while the library
     * throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
