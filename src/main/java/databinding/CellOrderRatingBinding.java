/*
 * Shows an order number in a rating cell. No id map is given, so mapBindings finds the single view
 * through its view tag rather than its id, and both the root tag and that view's tag are cleared
 * after mapping. setRating stores the OrderRating, marks the flag and schedules a rebind.
 * executeBindings then writes the order number as text.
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

import com.elmerio.model.OrderRating;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout cell_order_rating. */
public class CellOrderRatingBinding extends ViewDataBinding {
    public final ElmerioTextView tvOrderNumber;
    /**
     * Null until setRating is called. Any value is stored, and the rebind handles null.
     */
    protected OrderRating mRating;
    private long mDirtyFlags = -1L;

    public CellOrderRatingBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is slot 0 plus the one tagged view, and the null id map means no lookup by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CellOrderRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvOrderNumber = (ElmerioTextView) bindings[1];
        // The next step also clears the order number view's tag, because only mapBindings needed
        // it to locate the view.
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CellOrderRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellOrderRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_order_rating, parent, attachToParent);
    }

    public void setRating(OrderRating rating) {
        this.mRating = rating;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public OrderRating getRating() {
        return mRating;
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
        // Flags are cleared before mRating is read, so a setRating made during this pass marks the
        // flag again and is not lost. Unlike a mask test, the text below is rewritten on every
        // call.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        OrderRating rating = mRating;
        // realId comes first and id is the fallback. A realId of 1052 gives 1052. With realId null
        // and id 7 it gives 7. A null rating, or both values null, gives null.
        Long number = rating != null ? (rating.getRealId() != null ? rating.getRealId() : rating.getId()) : null;
        // "#" is joined to the Long's decimal text, so 1052 shows as "#1052". A null number calls
        // setText(null), which leaves the view empty.
        tvOrderNumber.setText(number != null ? "#" + number : null);
    }
}
