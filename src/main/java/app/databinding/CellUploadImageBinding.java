/*
 * Gives typed access to the views of one image-upload cell: the outer container, the add-image
 * area, the attachment preview and the remove control. Views are found once by mapBindings and
 * cast into final fields. executeBindings binds nothing, so callers show or hide the add area and
 * preview and attach click handling themselves. One dirty bit tracks whether a pass is pending.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Data binding of layout cell_upload_image. */
public class CellUploadImageBinding extends ViewDataBinding {
    /**
     * Ids 1 to 4 are both the slots mapBindings fills and the indexes the private constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.add_image_layout, 2);
        sViewsWithIds.put(R.id.iv_attachment, 3);
        sViewsWithIds.put(R.id.iv_remove_image, 4);
    }

    public final FrameLayout flContainer;
    public final LinearLayout addImageLayout;
    public final ShapeableImageView ivAttachment;
    public final ElmerioIcons ivRemoveImage;
    /**
     * All bits set at first. The constructor's invalidateAll narrows the value to 1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CellUploadImageBinding(DataBindingComponent bindingComponent, View root) {
        // The length 5 is one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CellUploadImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flContainer = (FrameLayout) bindings[1];
        this.addImageLayout = (LinearLayout) bindings[2];
        this.ivAttachment = (ShapeableImageView) bindings[3];
        this.ivRemoveImage = (ElmerioIcons) bindings[4];
        root.setTag(null);
        // Stores the binding on the root under R.id.dataBinding for later lookup by
        // DataBindingUtil.getBinding. The plain tag cleared above is the layout marker used by
        // mapBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellUploadImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellUploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil inflates the layout and returns the binding it finds for it. The return
        // type is inferred from this method's signature.
        return DataBindingUtil.inflate(inflater, R.layout.cell_upload_image, parent, attachToParent);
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
            // Raises the same bit as invalidateAll, and returning true asks the library for a
            // rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only zeroes the flag.
            mDirtyFlags = 0L;
        }
    }
}
