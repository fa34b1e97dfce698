/*
 * Binds the fragment_settings layout, a SwipeRefreshLayout root holding a RecyclerView, to a
 * SettingsViewModel whose adapter is installed on the list. setVm stores the model and marks bit
 * 1, and invalidateAll marks bit 2; both request a rebind. executeBindings takes and clears the
 * flags, then sets the adapter when either bit is set and a model is present.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.mhatat.app.R;

/** Binding of layout fragment_settings. */
public class FragmentSettingsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public SettingsViewModel vm;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 covers slot 0 (the root) and slot 1 (recycler_view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view itself, cast to SwipeRefreshLayout.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, parent, attachToParent);
    }

    public static FragmentSettingsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. Since 2 & 3 = 2, the adapter is set again on the
            // next pass if a model is present.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setVm(SettingsViewModel vm) {
        this.vm = vm;
        synchronized (this) {
            // 1 & 3 = 1, so the new model's adapter is installed on the next pass.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With no model yet (vm null) the pass does nothing, but the flags are already cleared, so
        // a later setVm is needed to install the adapter. The adapter is set again on every dirty
        // pass, not only the first.
        if ((dirtyFlags & 3L) != 0L && vm != null) {
            recyclerView.setAdapter(vm.getAdapter());
        }
    }
}
