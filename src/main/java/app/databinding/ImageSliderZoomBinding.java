/*
 * Gives typed access to the full-screen image list and its pager indicator in the zoom screen,
 * both found once by mapBindings. The layout has no expressions, so executeBindings only clears
 * the single dirty bit. The screen's code must set the list's adapter and attach the indicator
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.mhatat.app.R;

/** Data binding of layout activity_images_zoom. */
public class ImageSliderZoomBinding extends ViewDataBinding {
    /**
     * Slot 1 is the image list and slot 2 the indicator. The private constructor reads these same
     * indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.images_recycler, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }

    public final RecyclerView imagesRecycler;
    public final PagerIndicator pagerIndicator;
    private long mDirtyFlags = -1L;

    public ImageSliderZoomBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots, one past the highest index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageSliderZoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imagesRecycler = (RecyclerView) bindings[1];
        this.pagerIndicator = (PagerIndicator) bindings[2];
        root.setTag(null);
        // Registers the binding on the root under R.id.dataBinding, where
        // DataBindingUtil.getBinding finds it. The cleared plain tag is the layout marker read by
        // mapBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ImageSliderZoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageSliderZoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding comes back from DataBindingUtil, which inflates the layout and looks up its
        // binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_images_zoom, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 and requesting a rebind leaves hasPendingBindings true until the
            // scheduled pass runs.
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
        // Nothing depends on data, so the pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
