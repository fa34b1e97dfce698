/*
 * Binds a cell holding a login view, an icon view and a title, which mapBindings places by id in
 * slots 1 to 3 of a four-slot array. Nothing is bound to them. The dirty flag is set by
 * invalidateAll and onFieldChange, reported by hasPendingBindings and cleared by executeBindings,
 * always under synchronized (this).
 */
package databinding;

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

/** Data binding of layout cell_login_or_add_address. */
public class CellLoginOrAddAddressBinding extends ViewDataBinding {
    /**
     * Three ids take slots 1 to 3, so the array size passed below is four.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.tv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public final ElmerioTextView btnLogin;
    public final ElmerioIcons tvIcon;
    public final ElmerioTextView tvTitle;
    /**
     * Set to all bits first; the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public CellLoginOrAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CellLoginOrAddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnLogin = (ElmerioTextView) bindings[1];
        // btnLogin and tvTitle are cast to ElmerioTextView and tvIcon to ElmerioIcons; a layout
        // change to another view type fails here with ClassCastException.
        this.tvIcon = (ElmerioIcons) bindings[2];
        this.tvTitle = (ElmerioTextView) bindings[3];
        root.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellLoginOrAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellLoginOrAddAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_login_or_add_address, parent, attachToParent);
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
        // Any field change sets bit 1, and returning true tells the base class that a rebind is
        // needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
