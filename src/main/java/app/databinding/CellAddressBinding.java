/*
 * Binds the address cell layout. A static table maps six view ids to slots, mapBindings fills an
 * array from the inflated tree, and the private constructor copies slots 1 to 6 into public
 * fields. The binding has no variables, so executeBindings only clears the dirty flag.
 * invalidateAll, onFieldChange and hasPendingBindings share that one-bit flag so the framework
 * knows whether a rebind is pending.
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

/** Data binding of layout cell_address. */
public class CellAddressBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are indexes into the array that mapBindings returns; index 0 is
     * kept for the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_select, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_is_open, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.btn_details, 5);
        sViewsWithIds.put(R.id.btn_options, 6);
    }

    public final ElmerioIcons btnSelect;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvIsOpen;
    public final ElmerioTextView tvDescription;
    public final ElmerioTextView btnDetails;
    public final ElmerioIcons btnOptions;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true even before the first
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CellAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 to 6: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CellAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSelect = (ElmerioIcons) bindings[1];
        this.tvName = (ElmerioTextView) bindings[2];
        this.tvIsOpen = (ElmerioTextView) bindings[3];
        this.tvDescription = (ElmerioTextView) bindings[4];
        this.btnDetails = (ElmerioTextView) bindings[5];
        this.btnOptions = (ElmerioIcons) bindings[6];
        // Clears the root's tag, then stores this binding under R.id.dataBinding, the tag that
        // DataBindingUtil and getBinding read to find an existing binding for the view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_address, parent, attachToParent);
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
