/*
 * Binds the activity_test layout, exposing its two text inputs and its button as fields, and keeps
 * a single dirty bit that tracks whether a rebind is pending. invalidateAll and onFieldChange set
 * that bit, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock. No values are written to the views.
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

import com.elmerio.widgets.ElmerioButtonView;
import com.elmerio.widgets.ElmerioEditText;
import com.mhatat.app.R;

/** Data binding of layout activity_test. */
public class TestBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_url_input, 1);
        sViewsWithIds.put(R.id.store_id_input, 2);
        sViewsWithIds.put(R.id.btn, 3);
    }

    public final ElmerioEditText baseUrlInput;
    public final ElmerioEditText storeIdInput;
    public final ElmerioButtonView btn;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public TestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.baseUrlInput = (ElmerioEditText) bindings[1];
        this.storeIdInput = (ElmerioEditText) bindings[2];
        this.btn = (ElmerioButtonView) bindings[3];
        // Clears the root's plain tag before storing this binding under R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static TestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_test, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits collapse to the single bit 1;
            // requestRebind runs after the lock is released.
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
        // Returning true reports every field change as one that needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag and updates no view, so hasPendingBindings returns false until
            // the next invalidateAll or field change.
            mDirtyFlags = 0L;
        }
    }
}
