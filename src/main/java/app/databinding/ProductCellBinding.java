/*
 * Binds cell_search_product, a search result row whose image, name, price and previous price views
 * mapBindings resolves once into final fields. There are no bound variables, so executeBindings
 * only clears the dirty bit, and code holding the binding fills the views.
 */
package app.databinding;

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

/** Data binding of layout cell_search_product. */
public class ProductCellBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a slot after the root's slot 0, giving the array size 5 used below.
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
    }

    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    private long mDirtyFlags = -1L;

    public ProductCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivProduct = (ShapeableImageView) bindings[1];
        this.tvName = (ElmerioTextView) bindings[2];
        this.tvPrice = (ElmerioTextView) bindings[3];
        this.tvPreviousPrice = (ElmerioTextView) bindings[4];
        // Clears the inflater's layout tag and records this binding under R.id.dataBinding, so
        // DataBindingUtil can return it for this root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ProductCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_search_product, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 1, overwriting the -1 the field starts with; hasPendingBindings
            // stays true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any reported change just raises bit 1 again and returns true, asking for a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock makes the clear atomic with the setters' ORs on other threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
