/*
 * Binds the category cell layout, exposing a name label, an arrow image and a nested list for
 * sub-categories through the slot table. It keeps no variables, so the shared dirty flag only
 * records whether a rebind was requested, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_category. */
public class CellCategoryBinding extends ViewDataBinding {
    /**
     * Three ids take slots 1 to 3; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.rv_sub_categories, 3);
    }

    public final ElmerioTextView tvName;
    public final ImageView ivArrow;
    public final RecyclerView rvSubCategories;
    private long mDirtyFlags = -1L;

    public CellCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 equals the root slot plus the three mapped ids; mapBindings walks the tree under
        // root once and fills each slot whose view it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (ElmerioTextView) bindings[1];
        this.ivArrow = (ImageView) bindings[2];
        // No adapter or layout manager is set on the sub-category RecyclerView here; whoever uses
        // the binding must supply both before any items show.
        this.rvSubCategories = (RecyclerView) bindings[3];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_category, parent, attachToParent);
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
        // Clearing the flag is the entire rebind, so the views keep whatever the caller last set
        // on them.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
