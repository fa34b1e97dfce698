/*
 * Binds the loyalty-program layout, whose only bound effect is giving its RecyclerView the point
 * adapter from a LoyaltyProgramViewModel. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock. If
 * either bit is set and a view model is present, it installs the adapter. The constructor calls
 * invalidateAll, so a first pass is scheduled even before a view model is set.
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
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.mhatat.app.R;

/** Binding of layout fragment_loyalty_program. */
public class FragmentLoyaltyProgramBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;
    public LoyaltyProgramViewModel viewModel;
    /**
     * Bit 1 marks a new viewModel and bit 2 a full invalidation. The value -1 keeps all bits set
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoyaltyProgramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentLoyaltyProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentLoyaltyProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_program, parent, attachToParent);
    }

    public static FragmentLoyaltyProgramBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which falls inside the mask 3 tested in executeBindings, so a full
            // invalidation re-applies the adapter.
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

    public void setViewModel(LoyaltyProgramViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending invalidation bit, so flags can read 3 when both are waiting.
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
        // The mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // adapter is applied once a view model exists. A null view model is skipped, leaving any
        // earlier adapter in place.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            // The adapter is set again on every qualifying pass. Calling setViewModel again with
            // the same model therefore re-attaches whatever getPointAdapter returns.
            recyclerView.setAdapter(viewModel.getPointAdapter());
        }
    }
}
