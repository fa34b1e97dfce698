/*
 * Gives typed access to the image, text and badge views of a restaurant product cell, found once
 * when the binding is built. Nothing in the layout is bound to an expression, so executeBindings
 * sets no view, and callers write prices, names and badges directly through the public fields. The
 * binding keeps one dirty bit so the data binding library can tell whether a pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mhatat.app.R;

/** Data binding of layout cell_restuarant_product. */
public class CellRestuarantProductBinding extends ViewDataBinding {
    /**
     * The number each id maps to is both the slot mapBindings writes the view into and the index
     * the private constructor reads back. Adding a view means adding it in both places with the
     * same number and raising the array length passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.product_container, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.tv_sold_out, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_promotion, 5);
        sViewsWithIds.put(R.id.tv_calories, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_previous_price, 8);
        sViewsWithIds.put(R.id.tv_badge_count, 9);
    }

    public final ConstraintLayout productContainer;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvSoldOut;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPromotion;
    public final ElmerioTextWithIconView tvCalories;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvBadgeCount;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 1 until the
     * first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public CellRestuarantProductBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 slots cover slot numbers 1 to 9. A view that mapBindings does not find leaves its
        // slot null, and the matching field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CellRestuarantProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productContainer = (ConstraintLayout) bindings[1];
        this.ivProduct = (ShapeableImageView) bindings[2];
        this.tvSoldOut = (ElmerioTextView) bindings[3];
        this.tvName = (ElmerioTextView) bindings[4];
        this.tvPromotion = (ElmerioTextView) bindings[5];
        this.tvCalories = (ElmerioTextWithIconView) bindings[6];
        this.tvPrice = (ElmerioTextView) bindings[7];
        this.tvPreviousPrice = (ElmerioTextView) bindings[8];
        this.tvBadgeCount = (ElmerioTextView) bindings[9];
        root.setTag(null);
        // Stores the binding on the root so that DataBindingUtil.getBinding on a recycled cell
        // view returns this object instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellRestuarantProductBinding inflate(LayoutInflater inflater) {
        // With a null parent, the XML layout parameters of the root are not applied, so the caller
        // adds the view to a container whose defaults fit.
        return inflate(inflater, null, false);
    }

    public static CellRestuarantProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_restuarant_product, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single pass.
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
