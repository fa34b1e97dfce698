/*
 * Holds the views of the product-category screen (sorting bar, swipe-to-refresh container, product
 * list), which are found once at construction, and records a fragment and a LanguageWords object
 * set from outside. Each setter stores its value, marks a dirty bit under the object lock and asks
 * the framework for a rebind. executeBindings later takes and clears those bits. No view is
 * written during that pass, so the stored objects only stay in the public fields for callers to
 * read.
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
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.mhatat.app.R;

/** Binding of layout fragment_products_category. */
public class FragmentProductsCategoryBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to the array slot that the private constructor casts; the size 4
     * passed to mapBindings must stay one above the highest slot, 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sorting_container, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_products, 3);
    }

    public final SortingView sortingContainer;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvProducts;
    public ProductsCategoryFragment fragment;
    public LanguageWords languageWords;
    /**
     * Dirty bits: 1 = fragment, 2 = languageWords, 4 = full invalidation. The starting -1 never
     * lasts, because the constructor's invalidateAll overwrites it with 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductsCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentProductsCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0);
        this.sortingContainer = (SortingView) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.rvProducts = (RecyclerView) bindings[3];
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProductsCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_category, parent, attachToParent);
    }

    public static FragmentProductsCategoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending setter bits are replaced by the
            // full-invalidation bit, which still keeps hasPendingBindings true.
            mDirtyFlags = 4L;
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

    public void setFragment(ProductsCategoryFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
            // Reading and zeroing in one locked step means a bit set by a setter running during
            // this pass waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
