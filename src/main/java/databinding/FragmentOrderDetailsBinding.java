/*
 * Binds the order-details screen and exposes its header rows, product list and cost rows as
 * fields. It keeps languageWords and an OrderDetailsViewModel as variables. Each setter and
 * invalidateAll sets its own bit and requests a rebind. executeBindings clears the bits under the
 * lock. Only when the view model or a full invalidation is pending and the model is non-null does
 * it install the model's adapter on rvProducts. languageWords marks the binding dirty, but no view
 * is updated from it here.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Binding of layout fragment_order_details. */
public class FragmentOrderDetailsBinding extends ViewDataBinding {
    /**
     * Twelve ids map to slots 1 to 12, matching the 13-slot array passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_id_view, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.date_view, 3);
        sViewsWithIds.put(R.id.actions_view, 4);
        sViewsWithIds.put(R.id.rv_products, 5);
        sViewsWithIds.put(R.id.sub_total_cost_view, 6);
        sViewsWithIds.put(R.id.delivery_cost_view, 7);
        sViewsWithIds.put(R.id.shipping_cost_view, 8);
        sViewsWithIds.put(R.id.discounts_cost_view, 9);
        sViewsWithIds.put(R.id.tax_cost_view, 10);
        sViewsWithIds.put(R.id.total_weight_view, 11);
        sViewsWithIds.put(R.id.total_cost_view, 12);
    }

    public final SwipeRefreshLayout swipeRefresh;
    public final ElmerioTextWithIconView orderIdView;
    public final ElmerioTextView statusView;
    public final ElmerioTextView dateView;
    public final ElmerioTextWithIconView actionsView;
    public final RecyclerView rvProducts;
    public final PriceView subTotalCostView;
    public final PriceView deliveryCostView;
    public final PriceView shippingCostView;
    public final PriceView discountsCostView;
    public final PriceView taxCostView;
    public final PriceView totalWeightView;
    public final PriceView totalCostView;
    public LanguageWords languageWords;
    public OrderDetailsViewModel viewModel;
    /**
     * Bit 1 is languageWords, bit 2 is viewModel and bit 4 is invalidateAll. The value -1 sets all
     * bits so the first pass sees every change.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Unlike the other views, swipeRefresh is taken from slot 0, which none of the ids in
        // sViewsWithIds map to.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.orderIdView = (ElmerioTextWithIconView) bindings[1];
        this.statusView = (ElmerioTextView) bindings[2];
        this.dateView = (ElmerioTextView) bindings[3];
        this.actionsView = (ElmerioTextWithIconView) bindings[4];
        this.rvProducts = (RecyclerView) bindings[5];
        this.subTotalCostView = (PriceView) bindings[6];
        this.deliveryCostView = (PriceView) bindings[7];
        this.shippingCostView = (PriceView) bindings[8];
        this.discountsCostView = (PriceView) bindings[9];
        this.taxCostView = (PriceView) bindings[10];
        this.totalWeightView = (PriceView) bindings[11];
        this.totalCostView = (PriceView) bindings[12];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, parent, attachToParent);
    }

    public static FragmentOrderDetailsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 sits inside the mask 6 tested in executeBindings, so a full invalidation
            // re-attaches the adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            // Bit 1 lies outside the mask 6, so changing only the words marks the binding pending
            // without setting the adapter again.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setViewModel(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside the mask 6, so a new view model has its adapter installed on the
            // next pass.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 6 covers bits 2 and 4. Flags of 1 (words only) give 1 & 6 = 0, so no adapter call.
        // Flags of 3 give 3 & 6 = 2, so the adapter is set if viewModel is non-null.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            // Each qualifying pass calls getAdapter again, so rvProducts receives whatever adapter
            // the model holds at that moment.
            rvProducts.setAdapter(viewModel.getAdapter());
        }
    }
}
