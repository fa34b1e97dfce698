/*
 * Gives typed access to the refresh layout, category list and loader of the categories fragment.
 * It has no variables, so every binding hook does nothing. Callers obtain it with inflate or bind.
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
import com.elmerio.view.ConstraintLoadingView;
import com.mhatat.app.R;

/** Binding of layout fragment_categories. */
public class FragmentCategoriesBinding extends ViewDataBinding {
    /**
     * Maps the three view ids to slots 1 to 3, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_categories, 2);
        sViewsWithIds.put(R.id.loader, 3);
    }

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvCategories;
    public final ConstraintLoadingView loader;

    public FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.rvCategories = (RecyclerView) bindings[2];
        this.loader = (ConstraintLoadingView) bindings[3];
        // Stores this binding under R.id.dataBinding on the root for lookups by view; no earlier
        // tag is cleared.
        root.setTag(R.id.dataBinding, this);
        // Empty in this class, so the call changes nothing.
        invalidateAll();
    }

    public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_categories, parent, attachToParent);
    }

    public static FragmentCategoriesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
