/*
 * Binds the product-info cell: an image list with its pager indicator, an included badge block,
 * name and price texts, and a web view area with a show-more control. mapBindings finds every view
 * once, and the private constructor casts each slot. The included badge root is wrapped in its own
 * LayoutBadgeBinding, so its inner views are reached through layoutBadge. executeBindings changes
 * no view, so images, prices and web content are set by whoever holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_resturant_product_info. */
public class CellResturantProductInfoBinding extends ViewDataBinding {
    /**
     * Slot 3 holds the root view of the included badge layout rather than a plain widget. The
     * constructor turns that view into a nested binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_images, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
        sViewsWithIds.put(R.id.layout_badge, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_previous_price, 6);
        sViewsWithIds.put(R.id.web_view_container, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.shadow_view, 9);
        sViewsWithIds.put(R.id.tv_show_more, 10);
    }

    public final RecyclerView rvImages;
    public final PagerIndicator pagerIndicator;
    public final LayoutBadgeBinding layoutBadge;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final ConstraintLayout webViewContainer;
    public final ElmerioWebVuw webView;
    public final View shadowView;
    public final ElmerioTextView tvShowMore;
    private long mDirtyFlags = -1L;

    public CellResturantProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 slots cover slot numbers 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CellResturantProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvImages = (RecyclerView) bindings[1];
        this.pagerIndicator = (PagerIndicator) bindings[2];
        // If mapBindings found no view for slot 3, layoutBadge is null instead of failing in bind.
        // Otherwise LayoutBadgeBinding.bind creates the child binding for that view.
        this.layoutBadge = (bindings[3] == null ? null : LayoutBadgeBinding.bind((View) bindings[3]));
        this.tvName = (ElmerioTextView) bindings[4];
        this.tvPrice = (ElmerioTextView) bindings[5];
        this.tvPreviousPrice = (ElmerioTextView) bindings[6];
        this.webViewContainer = (ConstraintLayout) bindings[7];
        this.webView = (ElmerioWebVuw) bindings[8];
        // Typed as plain View, so only View methods are available on it here, whatever class the
        // layout uses.
        this.shadowView = (View) bindings[9];
        this.tvShowMore = (ElmerioTextView) bindings[10];
        root.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding returns this object for the
        // cell view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellResturantProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellResturantProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_resturant_product_info, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding defines, so assigning it instead of OR-ing
            // discards nothing.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // invalidateAll or onFieldChange.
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
