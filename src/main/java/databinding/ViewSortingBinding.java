/*
 * Gives typed access to the sorting row of the view_sorting layout: the inner layout, the
 * sort-direction icon, the title text and the tab strip. Nothing is bound from code. invalidateAll
 * and executeBindings are empty and hasPendingBindings is always false, so callers set each view's
 * state and listeners directly. The root gets no field, while the inner LinearLayout in slot 1
 * does.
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
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_sorting. */
public class ViewSortingBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the mapBindings array; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sorting_view, 1);
        sViewsWithIds.put(R.id.sort_desc_tv, 2);
        sViewsWithIds.put(R.id.sort_title_tv, 3);
        sViewsWithIds.put(R.id.layout_tabs, 4);
    }

    public final LinearLayout sortingView;
    public final ElmerioIcons sortDescTv;
    public final ElmerioTextView sortTitleTv;
    public final TabView layoutTabs;

    public ViewSortingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewSortingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // sortingView is the view with id sorting_view in slot 1, not the root, which stays in
        // slot 0 with no field.
        this.sortingView = (LinearLayout) bindings[1];
        this.sortDescTv = (ElmerioIcons) bindings[2];
        this.sortTitleTv = (ElmerioTextView) bindings[3];
        // Throws ClassCastException if the layout_tabs view in the layout is not a TabView.
        this.layoutTabs = (TabView) bindings[4];
        // The tag lets a later bind call on this root return this binding instead of creating
        // another one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewSortingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ViewSortingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sorting, parent, attachToParent);
    }

    public static ViewSortingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty flags exist, so no bind can be pending.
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
