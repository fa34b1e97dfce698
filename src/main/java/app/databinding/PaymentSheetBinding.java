/*
 * Binds bottom_sheet_fragment_payment: mapBindings resolves the ad banner, its icon and
 * description, and the web view once into final fields. No variables are bound, so the dirty bit
 * only tracks whether a pass is pending. executeBindings clears it without writing to any view,
 * and callers fill the banner and drive the web view themselves.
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

import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Data binding of layout bottom_sheet_fragment_payment. */
public class PaymentSheetBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 follow the root in slot 0, hence the size 5 given to mapBindings.
        sViewsWithIds.put(R.id.ad_banner, 1);
        sViewsWithIds.put(R.id.tv_ad_icon, 2);
        sViewsWithIds.put(R.id.tv_ad_description, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public final LinearLayout adBanner;
    public final ElmerioIcons tvAdIcon;
    public final ElmerioTextView tvAdDescription;
    public final ElmerioWebVuw webView;
    private long mDirtyFlags = -1L;

    public PaymentSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PaymentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adBanner = (LinearLayout) bindings[1];
        this.tvAdIcon = (ElmerioIcons) bindings[2];
        this.tvAdDescription = (ElmerioTextView) bindings[3];
        this.webView = (ElmerioWebVuw) bindings[4];
        // Swapping the inflater's tag for this binding lets DataBindingUtil recover the binding
        // from the root view.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PaymentSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fragment_payment, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1, which already counts as pending; the constructor's call
            // narrows it to 1 and requests the first pass.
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
