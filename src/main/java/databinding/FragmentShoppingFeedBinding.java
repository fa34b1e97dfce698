/*
 * Holds the views of the fragment_shopping_feed layout: a SwipeRefreshLayout root with two
 * RecyclerViews, brand and product containers, a SortingView and an empty-state view. A
 * LanguageWords value can be set and is kept in a public field. The dirty-flag bookkeeping matches
 * the other bindings, but executeBindings only takes and clears the flags and writes nothing to
 * any view. Callers work with the final view fields directly.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.mhatat.app.R;

/** Binding of layout fragment_shopping_feed. */
public class FragmentShoppingFeedBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_home_page, 1);
        sViewsWithIds.put(R.id.brand_container, 2);
        sViewsWithIds.put(R.id.products_container, 3);
        sViewsWithIds.put(R.id.tabs_view, 4);
        sViewsWithIds.put(R.id.rv_feed, 5);
        sViewsWithIds.put(R.id.selre_zo_empty_state, 6);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvHomePage;
    public final FrameLayout brandContainer;
    public final LinearLayout productsContainer;
    public final SortingView tabsView;
    public final RecyclerView rvFeed;
    public final EmptyStateView selreZoEmptyState;
    public LanguageWords languageWords;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentShoppingFeedBinding(DataBindingComponent bindingComponent, View root) {
        // 7 covers slot 0 (the root) and slots 1 to 6 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentShoppingFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root itself is slot 0 and becomes swipeRefresh.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.rvHomePage = (RecyclerView) bindings[1];
        this.brandContainer = (FrameLayout) bindings[2];
        this.productsContainer = (LinearLayout) bindings[3];
        this.tabsView = (SortingView) bindings[4];
        this.rvFeed = (RecyclerView) bindings[5];
        this.selreZoEmptyState = (EmptyStateView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentShoppingFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShoppingFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_feed, parent, attachToParent);
    }

    public static FragmentShoppingFeedBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with 2, which makes hasPendingBindings true until the next
            // pass.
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

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // Bit 1 marks the words. The pass only clears this bit, and languageWords stays
            // readable through the public field.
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
            // Clearing under the lock leaves hasPendingBindings false once the pass has run.
            mDirtyFlags = 0L;
        }
    }
}
