/*
 * Holds typed references to the five views of the slider_main_activity layout and creates them by
 * inflating or binding that layout. The static id table maps each view id to a slot of the array
 * that mapBindings fills, and the private constructor casts each slot into its field. No variables
 * are bound, so invalidation, the pending check, field-change handling and executeBindings do
 * nothing, and hasPendingBindings always reports false.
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
import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.mhatat.app.R;

/** Binding of layout slider_main_activity. */
public class SliderMainActivityBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_container, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.categories_recycler, 3);
        sViewsWithIds.put(R.id.settings_recycler, 4);
        sViewsWithIds.put(R.id.view_logout, 5);
    }

    public final LinearLayout userContainer;
    public final MainSliderHeaderView headerView;
    public final RecyclerView categoriesRecycler;
    public final RecyclerView settingsRecycler;
    public final ItemLogoutView viewLogout;

    public SliderMainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is one more than the highest slot in sViewsWithIds, so every listed
        // slot has a place; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SliderMainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.userContainer = (LinearLayout) bindings[1];
        this.headerView = (MainSliderHeaderView) bindings[2];
        this.categoriesRecycler = (RecyclerView) bindings[3];
        this.settingsRecycler = (RecyclerView) bindings[4];
        this.viewLogout = (ItemLogoutView) bindings[5];
        // Stores this binding on the root under R.id.dataBinding, which is where DataBindingUtil
        // looks to find the binding of a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static SliderMainActivityBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static SliderMainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.slider_main_activity, parent, attachToParent);
    }

    public static SliderMainActivityBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Empty because the layout has no bound variables, so the constructor's call to it has no
     * effect.
     */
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
