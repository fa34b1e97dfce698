/*
 * Binds the add-coupon bottom sheet: a title, a coupon edit field and an apply view, taken by id
 * from a four-slot mapBindings array and cast in the private constructor. The coupon field is
 * published under two public names that always hold the same view object. No variables are bound,
 * so a rebind request only sets the dirty flag, and executeBindings clears it.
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

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout bottom_sheet_fragment_add_cuopon. */
public class BottomSheetAddCouponBinding extends ViewDataBinding {
    /**
     * Three ids take slots 1 to 3, which is why mapBindings is asked for four slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.coupon_input, 2);
        sViewsWithIds.put(R.id.apply_button, 3);
    }

    public final ElmerioTextView title;
    public final ElmerioEditText couponInput;
    /** The coupon field again, under the name DispatchingClickListener reads. */
    public final ElmerioEditText inputCouponName;
    public final ElmerioTextView applyButton;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1. A value other
     * than 0 makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetAddCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetAddCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (ElmerioTextView) bindings[1];
        this.couponInput = (ElmerioEditText) bindings[2];
        // Copies the reference rather than finding a second view, so text or listeners set through
        // either field act on one input. It has to follow the couponInput assignment, because
        // reading a blank final field earlier will not compile.
        this.inputCouponName = this.couponInput;
        this.applyButton = (ElmerioTextView) bindings[3];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static BottomSheetAddCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAddCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout name is passed exactly as it stands; renaming the layout resource changes
        // this constant too.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_add_cuopon, parent, attachToParent);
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
        // Any field change sets bit 1. Returning true tells the base class that a rebind is
        // needed.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: with no variables there is nothing to write into the views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
