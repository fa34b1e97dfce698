/*
 * Binds the login item layout: a leading icon, a name and an end icon, found through the id table
 * and exposed as fields. With no variables, the dirty flag and the rebind methods only record that
 * a rebind was requested, and executeBindings sets no view.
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

import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_login_item. */
public class CellLoginItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_end_icon, 3);
    }

    public final ElmerioIcons tvIcon;
    public final ElmerioTextView tvName;
    public final ElmerioIcons tvEndIcon;
    private long mDirtyFlags = -1L;

    public CellLoginItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 holds the root in slot 0 and the three mapped views in slots 1 to 3; an id absent
        // from the inflated layout leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellLoginItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvIcon = (ElmerioIcons) bindings[1];
        this.tvName = (ElmerioTextView) bindings[2];
        this.tvEndIcon = (ElmerioIcons) bindings[3];
        // The root's tag is cleared and then replaced by this binding under R.id.dataBinding, so a
        // later DataBindingUtil lookup on the same root returns this object.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellLoginItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellLoginItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_item, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flag starts at -1 and
     * invalidateAll sets it to 1; it is read under the same lock the writers use.
     */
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
