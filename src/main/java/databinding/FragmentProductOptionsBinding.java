/*
 * Binds the product-options bottom sheet: an options list, a footer that is an included cart-total
 * layout with its own binding, and a progress container. fragment and words are stored with their
 * own dirty bits. The footer binding is kept in step, with invalidation, pending checks, the
 * lifecycle owner and each execution pass all passed to it. The list and progress container are
 * left for the caller to fill.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.LanguageWords;
import com.mhatat.app.R;

/** Binding of layout fragment_product_options. */
public class FragmentProductOptionsBinding extends ViewDataBinding {
    /**
     * Five slots are used: the include's host in slot 1, rv_options in 2, the footer binding in 3
     * and the progress container in 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include lives inside the view in slot 1, and its binding takes slot 3.
        sIncludes.setIncludes(1, new String[] {"view_restaurant_total"}, new int[] {3}, new int[] {R.layout.view_restaurant_total});
        sViewsWithIds.put(R.id.rv_options, 2);
        sViewsWithIds.put(R.id.progress_par_container, 4);
    }

    public final RecyclerView rvOptions;
    public final ViewRestaurantTotalBinding footer;
    public final FrameLayout progressParContainer;
    public ProductOptionBottomSheetFragment fragment;
    public LanguageWords words;
    /**
     * Bit 1 is fragment, bit 2 is words and bit 4 is invalidateAll. The value -1 starts everything
     * pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProductOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvOptions = (RecyclerView) bindings[2];
        this.footer = (ViewRestaurantTotalBinding) bindings[3];
        this.progressParContainer = (FrameLayout) bindings[4];
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProductOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_product_options, parent, attachToParent);
    }

    public static FragmentProductOptionsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The footer is invalidated as well, so its own views rebind on the next pass.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending footer work makes the whole binding report pending.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setFragment(ProductOptionBottomSheetFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setWords(LanguageWords words) {
        // The OR keeps bit 1 or bit 4 if either is already set.
        this.words = words;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer observes LiveData with the same owner as this sheet.
        footer.setLifecycleOwner(lifecycleOwner);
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
        // Runs the footer's pass even when only fragment or words changed. Neither value is
        // applied to this layout's views.
        footer.executePendingBindings();
    }
}
