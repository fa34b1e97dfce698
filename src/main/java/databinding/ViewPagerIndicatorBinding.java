/*
 * Exposes the indicator list and the count text of a pager indicator layout, both located by id
 * when the binding is constructed. No variables or expressions are declared, so invalidation, the
 * pending check and executeBindings do nothing. Whoever holds the binding sets the list's adapter
 * and the count text through the public fields.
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
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_pager_indicator. */
public class ViewPagerIndicatorBinding extends ViewDataBinding {
    /**
     * Indexes for mapBindings: the root at 0, rv_indicator at 1 and tv_count_indicator at 2,
     * giving an array of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_indicator, 1);
        sViewsWithIds.put(R.id.tv_count_indicator, 2);
    }

    public final RecyclerView rvIndicator;
    public final ElmerioTextView tvCountIndicator;

    public ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewPagerIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout; a mismatch throws while the binding is
        // being built.
        this.rvIndicator = (RecyclerView) bindings[1];
        this.tvCountIndicator = (ElmerioTextView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewPagerIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent, so parent must then be given.
     */
    public static ViewPagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_pager_indicator, parent, attachToParent);
    }

    public static ViewPagerIndicatorBinding bind(View view) {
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
