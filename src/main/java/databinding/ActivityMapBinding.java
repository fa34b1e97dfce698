/*
 * Binding for the map screen that keeps no view fields of its own: the constructor passes the
 * three mapped views to MapBindingBase, which holds them. Slot 2 is the FrameLayout container, 3
 * the MapView and 1 the address text, and the super call takes them in that order, not in slot
 * order.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.MapBindingBase;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.gms.maps.MapView;
import com.mhatat.app.R;

/** Data binding of layout activity_map. */
public class ActivityMapBinding extends MapBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.map_container, 2);
        sViewsWithIds.put(R.id.map_view, 3);
    }

    /**
     * -1L keeps hasPendingBindings true until executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    public ActivityMapBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in activity_map; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, (FrameLayout) bindings[2], (MapView) bindings[3], (ElmerioTextView) bindings[1]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
