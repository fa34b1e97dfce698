/*
 * Binds a notification cell whose icon, title, subtitle and value views are found by id in slots 1
 * to 4 of a five-slot mapBindings array. It hands them to the TextIconRowBinding superclass
 * instead of keeping fields of its own. Its dirty flag follows the same cycle: invalidateAll and
 * onFieldChange set it, and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.TextIconRowBinding;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_notification. */
public class CellNotificationBinding extends TextIconRowBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order here is icon, title, subtitle, value, which is not the order in which they
        // are passed to the superclass.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.value_view, 4);
    }

    private long mDirtyFlags = -1L;

    public CellNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CellNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: title is slot 2 and
        // icon is slot 1. Reordering slots means updating these indexes.
        super(bindingComponent, root, (ElmerioTextView) bindings[2], (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4]);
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
