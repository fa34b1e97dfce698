/*
 * Concrete binding whose layout is a single web view. mapBindings builds a one-slot array, and
 * slot 0 goes straight to the base. With no variables, executeBindings only clears the flags that
 * invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mhatat.app.R;
import com.elmerio.view.webVuw.WebVuw;

public final class WebViewBinding2 extends WebViewBindingBase2 {

    public long dirtyFlags;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        super(
            bindingComponent,

            root,
            (WebVuw) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.dirtyFlags = -1L;
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
