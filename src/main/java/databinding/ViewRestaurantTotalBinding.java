/*
 * Keeps direct references to the close icon, the product-count text, the total text and the action
 * button of the view_restaurant_total layout. The class binds no values itself. invalidateAll,
 * executeBindings and the change hook do nothing, and hasPendingBindings always answers false, so
 * callers fill the views themselves. Instances come from either inflate overload or from bind,
 * which all go through DataBindingUtil.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Binding of layout view_restaurant_total. */
public class ViewRestaurantTotalBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root, which
     * gets no field here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_products_count, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.btn_action, 4);
    }

    public final ElmerioIcons btnClose;
    public final ElmerioTextView tvProductsCount;
    public final ElmerioTextView tvTotal;
    public final ElmerioTextWithIconView btnAction;

    public ViewRestaurantTotalBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewRestaurantTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch, so onFieldChange never has a change
        // to handle.
        super(bindingComponent, root, 0);
        this.btnClose = (ElmerioIcons) bindings[1];
        this.tvProductsCount = (ElmerioTextView) bindings[2];
        this.tvTotal = (ElmerioTextView) bindings[3];
        this.btnAction = (ElmerioTextWithIconView) bindings[4];
        // The tag lets DataBindingUtil.bind return this instance for the same root instead of
        // mapping the views again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewRestaurantTotalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRestaurantTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent at once; with false it is only
        // measured against parent's layout params and the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.view_restaurant_total, parent, attachToParent);
    }

    public static ViewRestaurantTotalBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so there is never a pending bind to flush.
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
