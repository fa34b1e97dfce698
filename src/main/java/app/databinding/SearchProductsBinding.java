/*
 * Concrete binding for a search screen with a search bar above a products RecyclerView, inside a
 * LinearLayout. The constructor maps three slots, passes the list and the search bar to the base,
 * and clears the root layout's tag. With no variables, the flag methods only track whether a pass
 * is pending, and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mhatat.app.R;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

public final class SearchProductsBinding extends SearchProductsBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.search_bar_view, 1);
        viewIds.put(R.id.rv_products, 2);
    }

    public SearchProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SearchProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,

            root,
            (RecyclerView) bindings[2],
            (SearchBarView) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
