/*
 * Binds the loyalty program bottom sheet: a tab strip, a ViewPager2 and a progress view taken from
 * a four-slot mapBindings array, plus one LoyaltyProgram variable. setLoyaltyProgram stores the
 * value, sets bit 1 and schedules a rebind. invalidateAll and onFieldChange act on the same flag
 * word. executeBindings runs later and resets the flag to 0, and hasPendingBindings reports that
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elmerio.model.LoyaltyProgram;
import com.elmerio.view.customProgress.CustomProgress;
import com.google.android.material.tabs.TabLayout;
import com.mhatat.app.R;

/** Data binding of layout bottom_sheet_fragment_loyalty_program. */
public class BottomSheetFragmentLoyaltyProgramBinding extends ViewDataBinding {
    /**
     * Maps three ids to slots 1 to 3; slot 0 is left to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final CustomProgress loadingView;
    /**
     * Holds the last value given to setLoyaltyProgram. It is null until set, and a null argument
     * is stored as given.
     */
    protected LoyaltyProgram mLoyaltyProgram;
    /**
     * Shared by the setter and the overrides below, always under synchronized (this). It starts
     * with all bits set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetFragmentLoyaltyProgramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetFragmentLoyaltyProgramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.loadingView = (CustomProgress) bindings[3];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BottomSheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_loyalty_program, parent, attachToParent);
    }

    public void setLoyaltyProgram(LoyaltyProgram loyaltyProgram) {
        // The reference is stored before the lock is taken, so it is in place before the flag is
        // raised and the rebind is requested. Calling the setter twice before a rebind sets the
        // same bit again.
        this.mLoyaltyProgram = loyaltyProgram;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LoyaltyProgram getLoyaltyProgram() {
        return mLoyaltyProgram;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 1 instead of OR-ing, which is all this class needs because
            // it uses only one bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call, invalidateAll or field change.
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
