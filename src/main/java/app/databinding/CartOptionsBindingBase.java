/*
 * Abstract holder for the product options screen: the quantity bar binding, a loader frame and the
 * options list. quantityStepper is a second name for the quantity bar. inflate and bind go through
 * DataBindingUtil, which returns the concrete binding registered for
 * fragment_restaurant_product_options.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mhatat.app.R;

/** Binding of layout fragment_restaurant_product_options: its views and variables; CartOptionsBinding binds them. */
public abstract class CartOptionsBindingBase extends ViewDataBinding {
    public final CartQuantityBinding bottomLayout;
    public final FrameLayout loaderContainer;
    public final RecyclerView rvOptions;
    /** The quantity bar again, under the name DispatchingClickListener reads. */
    public final CartQuantityBinding quantityStepper;

    protected CartOptionsBindingBase(DataBindingComponent bindingComponent, View root, CartQuantityBinding bottomLayout, FrameLayout loaderContainer, RecyclerView rvOptions) {
        // Registers 0 observed local fields, so no field listeners are set up.
        super(bindingComponent, root, 0);
        this.bottomLayout = bottomLayout;
        // Both names point to the same binding object, so a change made through either one is seen
        // through the other.
        this.quantityStepper = bottomLayout;
        this.loaderContainer = loaderContainer;
        this.rvOptions = rvOptions;
    }

    public static CartOptionsBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartOptionsBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_product_options, parent, attachToParent);
    }

    /**
     * For a view already inflated from this layout; it returns that layout's binding without
     * inflating again.
     */
    public static CartOptionsBindingBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
