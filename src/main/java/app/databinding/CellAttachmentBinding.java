/*
 * Binds the attachment cell layout by looking up a title and a browse view through the id table
 * and exposing them as fields. No variables are bound, so a rebind does nothing but reset the
 * dirty flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_attachment. */
public class CellAttachmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.browse_tv, 2);
    }

    public final ElmerioTextView title;
    public final ElmerioTextView browseTv;
    private long mDirtyFlags = -1L;

    public CellAttachmentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 is slot 0 for the root plus title and browse_tv at slots 1 and 2; mapBindings
        // leaves a slot null if its id is absent from the inflated tree, and the matching field is
        // then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CellAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (ElmerioTextView) bindings[1];
        this.browseTv = (ElmerioTextView) bindings[2];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction even though it binds nothing.
        invalidateAll();
    }

    public static CellAttachmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_attachment, parent, attachToParent);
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
        // Returning true reports every field change as handled, so ViewDataBinding treats the
        // binding as dirty and schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
