/*
 * Exposes the views of a product option row, resolved by id once when the binding is built. These
 * include an embedded quantity counter whose own binding is created from its root view. The layout
 * declares no variables or expressions, so invalidation, the pending check and executeBindings do
 * nothing. Callers fill the views through the public fields.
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
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Binding of layout view_info_product_option. */
public class ViewInfoProductOptionBinding extends ViewDataBinding {
    /**
     * Slot indexes for mapBindings: 0 is the root and the views take 1 to 7, hence the size 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
        sViewsWithIds.put(R.id.container_quantity, 5);
        sViewsWithIds.put(R.id.tv_quantity_title, 6);
        sViewsWithIds.put(R.id.quantity_layout, 7);
    }

    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final LinearLayout containerQuantity;
    public final ElmerioTextView tvQuantityTitle;
    public final QuantityCounterBinding quantityLayout;
    /** The quantity counter again, under the names the Java click handlers read. */
    public final QuantityCounterBinding quantityCounter;
    public final QuantityCounterBinding quantityView;

    public ViewInfoProductOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewInfoProductOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivProduct = (ShapeableImageView) bindings[1];
        this.tvProductName = (ElmerioTextView) bindings[2];
        this.tvPrice = (ElmerioTextView) bindings[3];
        this.tvPreviousPrice = (ElmerioTextView) bindings[4];
        this.containerQuantity = (LinearLayout) bindings[5];
        this.tvQuantityTitle = (ElmerioTextView) bindings[6];
        // No include table is passed to mapBindings, so slot 7 holds the counter's root view
        // itself, and the counter binding is built here from that view.
        this.quantityLayout = QuantityCounterBinding.bind((View) bindings[7]);
        // All three counter fields point at the same instance, so a change made through one is
        // seen through the others.
        this.quantityCounter = this.quantityLayout;
        this.quantityView = this.quantityLayout;
        // The tag lets DataBindingUtil.bind on this root return this instance instead of building
        // another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewInfoProductOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewInfoProductOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_info_product_option, parent, attachToParent);
    }

    public static ViewInfoProductOptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Nothing is tracked, so invalidation has no work to schedule and hasPendingBindings always
     * reports false.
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

    /**
     * Empty because the layout binds no expressions; executePendingBindings on this binding
     * changes no view.
     */
    @Override
    protected void executeBindings() {
    }
}
