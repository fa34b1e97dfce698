/*
 * Binds cell_order, one row of an order list. mapBindings resolves the card, its border, order
 * number, date, status, product summary and total once, and they are kept as final fields. No
 * variables are bound, so executeBindings only clears the dirty bit; code holding the binding
 * fills the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;
import com.mhatat.app.R;

/** Data binding of layout cell_order. */
public class OrderCellBinding extends ViewDataBinding {
    /**
     * Ids map to array slots 1 to 7, and slot 0 is reserved for the root, which is why mapBindings
     * is asked for 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.border_view, 2);
        sViewsWithIds.put(R.id.order_number, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.products_summary, 6);
        sViewsWithIds.put(R.id.total, 7);
    }

    public final CardView cardView;
    public final LinearLayout borderView;
    public final ElmerioTextWithIconView orderNumber;
    public final ElmerioTextView date;
    public final ElmerioTextView status;
    public final ElmerioTextView productsSummary;
    public final ElmerioTextView total;
    private long mDirtyFlags = -1L;

    public OrderCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OrderCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[1];
        this.borderView = (LinearLayout) bindings[2];
        this.orderNumber = (ElmerioTextWithIconView) bindings[3];
        this.date = (ElmerioTextView) bindings[4];
        this.status = (ElmerioTextView) bindings[5];
        this.productsSummary = (ElmerioTextView) bindings[6];
        this.total = (ElmerioTextView) bindings[7];
        // Replacing the inflater's layout tag with this binding under R.id.dataBinding lets
        // DataBindingUtil return this same object for the root view later.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static OrderCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as the setters means a bit raised by another thread after
        // this point survives until the next check.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
