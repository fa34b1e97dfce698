/*
 * Binds the brands fragment layout by passing its five views to BrandsListBinding, which holds the
 * views and the languageWords and viewModel fields used here. The setters write those inherited
 * fields, OR a dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * instance lock and sets the search hint from the header block words. A view model change on its
 * own never reaches a view.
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
import app.databinding.BrandsListBinding;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;
import com.mhatat.app.R;

/**
 * Binding of layout fragment_brands. Dirty bits: 1 = languageWords, 2 = viewModel, 4 = full
 * invalidation; mask 5 covers the words.
 */
public class FragmentBrandsBinding extends BrandsListBinding {
    /**
     * Maps the five view ids to slots 1 to 5; the private constructor passes these slots to the
     * superclass in its own argument order, not in slot order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.tab_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_state_view, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentBrandsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 to 5; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentBrandsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is empty state, search input, recycler, refresh layout, tab view, so
        // the slot indexes 5, 1, 4, 3, 2 must stay paired with these casts.
        super(bindingComponent, root, (EmptyStateView) bindings[5], (ElmerioEditText) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TabView) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 4, so the first pass sets the search hint, to null if
        // no words are set yet.
        invalidateAll();
    }

    public static FragmentBrandsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrandsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_brands, parent, attachToParent);
    }

    public static FragmentBrandsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public void setLanguageWords(LanguageWords languageWords) {
        // Writes the field inherited from BrandsListBinding, which executeBindings reads back; bit
        // 1 lies inside mask 5.
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setViewModel(BrandsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies outside mask 5, so after setting only the view model the flags are 2, and
            // 2 & 5 is 0: no view changes.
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
            // Flags are copied and cleared together under the lock so a setter called mid-pass
            // triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageWords languageWords = this.languageWords;
        String headerSearch = null;
        // Worked case: the constructor leaves 4, setLanguageWords makes it 5, and 5 & 5 is
        // non-zero. A null blocks or header section gives a null hint instead of throwing.
        if ((dirtyFlags & 5L) != 0L) {
            LanguageWords.BlocksWords languageWordsBlocks = languageWords == null ? null : languageWords.getBlocks();
            LanguageWords.ElmerioHashMap languageWordsBlocksHeader = languageWordsBlocks == null ? null : languageWordsBlocks.getHeader();
            headerSearch = languageWordsBlocksHeader == null ? null : languageWordsBlocksHeader.get("search");
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.searchInput.setHint(headerSearch);
        }
    }
}
