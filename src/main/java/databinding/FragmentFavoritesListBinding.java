/*
 * Holds the refresh layout, list and empty-state view of the favorites screen, and tracks in a bit
 * mask whether the bound LanguageWords still needs applying. The public constructor maps the
 * tagged views into a four-slot array and hands it to the private one. The private constructor
 * stores the views, tags the root with this binding and marks everything dirty. Setters and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears those bits under
 * the same lock but applies no view changes.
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
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.mhatat.app.R;

/** Binding of layout fragment_favorites_list. */
public class FragmentFavoritesListBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. The three views take slots 1 to 3, and
     * slot 0 is never read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.favorite_empty_view, 3);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EmptyStateView favoriteEmptyView;
    public LanguageWords languageWords;
    /**
     * Bit 1 means languageWords changed and bit 2 means invalidateAll ran. Starting at -1, with
     * every bit set, makes the binding report pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavoritesListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 must exceed the highest slot in sViewsWithIds (3), or storing the last view
        // would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentFavoritesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.favoriteEmptyView = (EmptyStateView) bindings[3];
        // Tagging the root lets DataBindingUtil find this same instance again for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentFavoritesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFavoritesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorites_list, parent, attachToParent);
    }

    public static FragmentFavoritesListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it drops bit 1. Since executeBindings applies nothing
            // per bit, only the non-zero value matters to hasPendingBindings.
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
            // The OR keeps any invalidateAll bit that is already pending.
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
            // The snapshot and the clear happen under one lock. A setter racing with this pass
            // then sets a fresh bit and schedules another pass, instead of having its bit wiped
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
