/*
 * Holds the two views of the loyalty header, found by id once at construction, plus a loyalty
 * program value whose pending work is tracked in a dirty-bit mask. Setting the program or
 * invalidating sets a bit and asks for a rebind. executeBindings then takes the mask and zeroes it
 * under the lock, so hasPendingBindings reads false again. Bit 1 marks a new program and bit 2 a
 * full invalidation.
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
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_header_loyalty. */
public class ViewHeaderLoyaltyBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the views start at 1 and the array size passed below is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.tv_your_loyalty_points, 2);
    }

    public final LinearLayout contentView;
    public final ElmerioTextView tvYourLoyaltyPoints;
    protected LoyaltyProgram mLoyaltyProgram;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 2 before
     * any bind can run.
     */
    private long mDirtyFlags = -1L;

    public ViewHeaderLoyaltyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewHeaderLoyaltyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentView = (LinearLayout) bindings[1];
        this.tvYourLoyaltyPoints = (ElmerioTextView) bindings[2];
        // Tagging the root lets DataBindingUtil.bind and getBinding find this instance from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewHeaderLoyaltyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHeaderLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_header_loyalty, parent, attachToParent);
    }

    public static ViewHeaderLoyaltyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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

    /**
     * An instance overload taking the program; a call with a View argument still resolves to the
     * static bind above. The field is written outside the lock, then bit 1 is OR-ed in so an
     * earlier invalidation bit stays set.
     */
    public void bind(LoyaltyProgram loyaltyProgram) {
        this.mLoyaltyProgram = loyaltyProgram;
        synchronized (this) {
            mDirtyFlags |= 1L;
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
    }
}
