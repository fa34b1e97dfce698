/*
 * Binds a gift image cell that holds one ShapeableImageView, found by id in slot 1 of a two-slot
 * mapBindings array. No variables are bound, so the dirty flag is raised by invalidateAll and
 * onFieldChange and cleared by executeBindings. The static inflate helpers build it through
 * DataBindingUtil from cell_gift_image.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Data binding of layout cell_gift_image. */
public class CellGiftImageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The only mapped id; its slot number must stay below the size passed to mapBindings.
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public final ShapeableImageView ivImage;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CellGiftImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CellGiftImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException during construction if iv_image is not a ShapeableImageView.
        this.ivImage = (ShapeableImageView) bindings[1];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellGiftImageBinding inflate(LayoutInflater inflater) {
        // The cell is inflated with no parent and is not attached, so the caller must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static CellGiftImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_gift_image, parent, attachToParent);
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
            // Stays true until executeBindings has run once after each invalidation.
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
