/*
 * Gives typed access to the three id-bearing views of one slider-menu row and takes part in the
 * data binding rebind cycle without binding any expression. The public constructor collects the
 * views with mapBindings, and the private one casts them into fields, tags the root and schedules
 * a first pass. invalidateAll and onFieldChange raise the single dirty bit, and executeBindings
 * only clears it, so callers fill the views themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_restaurant_slider_menu. */
public class CellRestaurantSliderMenuBinding extends ViewDataBinding {
    /**
     * Maps each view id to the slot in the array that mapBindings fills. Slots start at 1, and
     * slot 0 is never read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.tv_start_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public final LinearLayout background;
    public final ElmerioIcons tvStartIcon;
    public final ElmerioTextView tvName;
    private long mDirtyFlags = -1L;

    public CellRestaurantSliderMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The length 4 is one past the highest slot in sViewsWithIds, so all three views have a
        // place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellRestaurantSliderMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.background = (LinearLayout) bindings[1];
        this.tvStartIcon = (ElmerioIcons) bindings[2];
        this.tvName = (ElmerioTextView) bindings[3];
        root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks for it. The plain tag cleared just before is the layout marker that mapBindings
        // reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellRestaurantSliderMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellRestaurantSliderMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_restaurant_slider_menu, parent, attachToParent);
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
            // No view here depends on data, so a pass only zeroes the flag, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0L;
        }
    }
}
