/*
 * Concrete binding for a layout with a FrameLayout root around a WebVuw, with no data bound.
 * mapBindings fills two slots: the root, and the web view found through sViewIds. The base
 * constructor receives the web view. The dirty-flag methods set a single flag and clear it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.view.webVuw.WebVuw;

public final class WebViewBinding extends WebViewBindingBase {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // The web view is the only view mapped by id, at slot 1. Slot 0 is the root.
        sparseIntArray.put(R.id.web_view, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            try {
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] raw) {
        super(bindingComponent, view, (WebVuw) raw[1]);
        this.mDirtyFlags = -1;
        ((FrameLayout) raw[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Leaves one pending pass, which clears the flags.
        invalidateAll();
    }
}
