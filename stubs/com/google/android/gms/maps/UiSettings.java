// Stand-in for Google Maps' UiSettings (play-services-maps, not served here): the map's UI switches, kept in
// memory. a is the settings delegate that the code calls directly (I0 = one switch, which the code doesn't name).
package com.google.android.gms.maps;

import android.os.RemoteException;

public final class UiSettings {
    public static final class Delegate {
        public boolean i0 = true;

        public void I0(boolean enabled) throws RemoteException {
            i0 = enabled;
        }
    }

    public final Delegate a = new Delegate();
    private boolean zoomControlsEnabled;

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
