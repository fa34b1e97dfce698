/*
 * Binds a static header layout holding a banner image, a logo image and a description text view.
 * It only hands those views to the base class and keeps the dirty-flag protocol, so the library
 * can run and finish its binding passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Static layout with no variables. Bit 1 from invalidateAll() is the only dirty bit, and executeBindings() clears it without
 * touching any view.
 */
public final class BrandHeaderBinding extends ImageTextBinding {

    /**
     * Maps layout ids to slots in the mapBindings array, so views that carry an id but no binding
     * expression are still found. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_brand_banner, 1);
        sViewsWithIds.put(R.id.iv_brand_logo, 2);
        sViewsWithIds.put(R.id.tv_brand_description, 3);
    }

    public BrandHeaderBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private BrandHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ElmerioTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable is registered, so there is no field change to accept.
        return false;
    }
}
