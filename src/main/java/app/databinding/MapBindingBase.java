/*
 * Holds the views of the activity_map layout, a frame around a MapView and an address text, and
 * has no bound variables. The single inflate helper always creates a detached instance through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

public abstract class MapBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioTextView addressText;
    public final FrameLayout mapContainer;
    public final MapView mapView;

    static {
        DEFAULT_VALUE = 0;
    }

    public MapBindingBase(Object obj, View view, FrameLayout frameLayout, MapView mapView, ElmerioTextView elmerioTextView) {
        // The local field count is 0, so no observable field is tracked. The arguments fill the
        // container, the map and the address text in that order.
        super(obj, view, 0);
        this.mapContainer = frameLayout;
        this.mapView = mapView;
        this.addressText = elmerioTextView;
    }

    public static MapBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_map, null, false);
    }
}
