/*
 * Binds a cell whose one mapped view, the icon_view text-with-icon widget, is handed to the
 * TextIconBinding superclass instead of being stored here. A two-slot mapBindings array holds it
 * at slot 1. The class keeps its own dirty flag; invalidateAll and onFieldChange set it, and
 * executeBindings only clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.TextIconBinding;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Data binding of layout cell_action_order_options. */
public class CellActionOrderOptionsBinding extends TextIconBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_view, 1);
    }

    /**
     * Only the overrides in this class read and write it, always under synchronized (this). It
     * starts with all bits set, then invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CellActionOrderOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is slot 0 plus the icon_view slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CellActionOrderOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast runs before the superclass constructor, so a view of any other type at
        // icon_view stops construction with ClassCastException.
        super(bindingComponent, root, (ElmerioTextWithIconView) bindings[1]);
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
