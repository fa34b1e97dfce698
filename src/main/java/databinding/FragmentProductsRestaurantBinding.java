/*
 * Wraps the restaurant-products layout, which has no id-mapped views and no variables, so the
 * binding only offers inflate and bind entry points and attaches itself to the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mhatat.app.R;

/** Binding of layout fragment_products_restaurant. */
public class FragmentProductsRestaurantBinding extends ViewDataBinding {


    public FragmentProductsRestaurantBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 1 with no include or id tables leaves the array with only the root slot, which
        // the constructor ignores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentProductsRestaurantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentProductsRestaurantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductsRestaurantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_products_restaurant, parent, attachToParent);
    }

    public static FragmentProductsRestaurantBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * With no variables there is no dirty state: invalidateAll does nothing, hasPendingBindings is
     * always false and executeBindings is an empty pass.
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
