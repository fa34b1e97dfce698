/*
 * Gives typed access to the single web view of the installments bottom sheet, found by
 * mapBindings. The sheet's code loads content into it. executeBindings binds nothing and only
 * clears the one dirty bit that invalidateAll and onFieldChange raise.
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

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.mhatat.app.R;

/** Data binding of layout bottom_sheet_fragment_installments. */
public class InstallmentsBottomSheetBinding extends ViewDataBinding {
    /**
     * The only mapped id is the web view, at slot 1, which the private constructor reads back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public final ElmerioWebVuw webView;
    private long mDirtyFlags = -1L;

    public InstallmentsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: slot 0 is unread and slot 1 holds the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InstallmentsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Null if mapBindings found no view with that id.
        this.webView = (ElmerioWebVuw) bindings[1];
        root.setTag(null);
        // Stores the binding on the root under R.id.dataBinding for DataBindingUtil.getBinding.
        // The cleared plain tag is the marker that mapBindings reads.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static InstallmentsBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InstallmentsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates bottom_sheet_fragment_installments through DataBindingUtil, which returns the
        // binding for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_installments, parent, attachToParent);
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
        // True until the first pass after construction, and again after each invalidateAll or
        // onFieldChange.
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
