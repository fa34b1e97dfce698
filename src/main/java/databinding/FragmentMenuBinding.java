/*
 * Binds the restaurant menu layout: a branch row, tabs with a ViewPager2, a MotionLayout hosting
 * an included cart-total layout, and an icon button. The included layout has its own binding,
 * layoutCartTotal, and every lifecycle step is passed on to it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each call the matching method on the child. The activity
 * and vm setters only record their values and mark bits. executeBindings clears the bits and binds
 * the child, but applies no values to this layout's own views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.tabs.TabLayout;
import com.mhatat.app.R;

/** Binding of layout fragment_menu. */
public class FragmentMenuBinding extends ViewDataBinding {
    /**
     * Sized 8 to match the bindings array. It records that the view in slot 1 contains the
     * include, whose binding lands in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"view_restaurant_total"}, new int[] {6}, new int[] {R.layout.view_restaurant_total});
        sViewsWithIds.put(R.id.layout_branch, 2);
        sViewsWithIds.put(R.id.branch_info, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        // btn_zendesk takes slot 7, after the include's slot 6, so slots 0 to 7 fit the array size
        // of 8.
        sViewsWithIds.put(R.id.btn_zendesk, 7);
    }

    public final LinearLayout layoutBranch;
    public final ElmerioTextWithIconView branchInfo;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final MotionLayout motionViewRestaurantTotal;
    public final ViewRestaurantTotalBinding layoutCartTotal;
    public final ElmerioIcons btnZendesk;
    public MenuFragment activity;
    public LanguageWords vm;
    /**
     * Bit 1 is activity, bit 2 is vm and bit 4 is invalidateAll. The value -1 starts with
     * everything pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutBranch = (LinearLayout) bindings[2];
        this.branchInfo = (ElmerioTextWithIconView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager2) bindings[5];
        this.motionViewRestaurantTotal = (MotionLayout) bindings[1];
        this.layoutCartTotal = (ViewRestaurantTotalBinding) bindings[6];
        this.btnZendesk = (ElmerioIcons) bindings[7];
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_menu, parent, attachToParent);
    }

    public static FragmentMenuBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidating the child as well makes the included layout rebind in full, not just this
        // binding's own flags.
        layoutCartTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking the
        // parent also sees the child's state.
        if (layoutCartTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setActivity(MenuFragment activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setVm(LanguageWords vm) {
        this.vm = vm;
        synchronized (this) {
            // The OR keeps bits from the other setter and from invalidateAll until the next pass
            // clears them.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions in the included layout observe with the
        // same lifecycle as this one.
        layoutCartTotal.setLifecycleOwner(lifecycleOwner);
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
        // The child is flushed on every pass, whatever bits were set, so the cart-total layout is
        // brought up to date whenever this binding executes.
        layoutCartTotal.executePendingBindings();
    }
}
