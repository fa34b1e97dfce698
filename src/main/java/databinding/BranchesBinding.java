/*
 * Binds the branches screen's layout: toolbar background, toolbar, logo, title and loading bar,
 * which mapBindings places by id in slots 1 to 5 of a six-slot array. It has no variables, so the
 * dirty flag is its whole state. invalidateAll and onFieldChange set it, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout activity_branches. */
public class BranchesBinding extends ViewDataBinding {
    /**
     * Five ids map to slots 1 to 5. A new view needs a new slot here and a matching increase in
     * the size given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_background, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    public final FrameLayout toolbarBackground;
    public final Toolbar toolbar;
    public final ImageView ivLogo;
    public final ElmerioTextView title;
    public final ContentLoadingProgressBar loader;
    /**
     * Guarded by synchronized (this). It is all bits set at first and 1 after the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BranchesBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is slot 0 plus the five mapped ids; a smaller count would leave no room for the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BranchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarBackground = (FrameLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.ivLogo = (ImageView) bindings[3];
        this.title = (ElmerioTextView) bindings[4];
        // Each cast must match the type of view in the layout, or construction fails with
        // ClassCastException.
        this.loader = (ContentLoadingProgressBar) bindings[5];
        root.setTag(null);
        // The binding is tagged only after all fields are set, so getBinding on the root never
        // returns one that is only half built.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BranchesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BranchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_branches, parent, attachToParent);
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
        // Returning true tells the base class to rebind after any field change, though
        // executeBindings only clears the flag.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
