/*
 * Binding for the search screen that ties a SearchViewModel to the list. setViewModel marks the
 * binding dirty and requests a rebind; executeBindings then mirrors loadingState onto the
 * pull-to-refresh spinner and installs the view model's productsAdapter. The LiveData is
 * registered in observed slot 0, so a change to its value calls onFieldChange, which sets the
 * dirty bit again and leads to another executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.mhatat.app.R;

/** Data binding of layout activity_search. */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only three views are found by id; swipe_refresh and rv_products fill slots 3 and 4
        // through binding tags on the views themselves, which is why the constructor clears those
        // two tags.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.empty_state, 5);
    }

    public final ElmerioIcons btnBack;
    public final ElmerioEditText etSearch;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvProducts;
    public final EmptyStateView emptyState;
    protected LanguageWords mLanguageWords;
    protected SearchViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, the one executeBindings uses for loadingState.
        super(bindingComponent, root, 1);
        this.btnBack = (ElmerioIcons) bindings[1];
        this.etSearch = (ElmerioEditText) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.rvProducts = (RecyclerView) bindings[4];
        this.emptyState = (EmptyStateView) bindings[5];
        root.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, parent, attachToParent);
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // Every setter and every field change shares the single bit 1, so any of them reruns
            // the whole of executeBindings.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public SearchViewModel getViewModel() {
        return mViewModel;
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
            // The flags are cleared before the view model is read, so a change arriving during
            // this pass sets the bit again and is not lost.
            mDirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData<Boolean> loading = mViewModel != null ? mViewModel.loadingState : null;
        // With no view model the registration is replaced by null, which drops any LiveData
        // observed before.
        updateLiveDataRegistration(0, loading);
        // Only an explicit TRUE shows the spinner; a null LiveData or a null value leaves it off.
        swipeRefresh.setRefreshing(loading != null && Boolean.TRUE.equals(loading.getValue()));
        // The adapter is set only when it differs, so rebinds caused by loading changes keep the
        // current adapter and the views it has laid out.
        if (mViewModel != null && rvProducts.getAdapter() != mViewModel.productsAdapter) {
            rvProducts.setAdapter(mViewModel.productsAdapter);
        }
    }
}
