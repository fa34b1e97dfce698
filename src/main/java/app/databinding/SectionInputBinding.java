/*
 * Concrete binding, rooted at a LinearLayout, that maps a section title and an edit text and binds
 * no data. The public constructor has mapBindings collect three slots, and the private constructor
 * passes them to the base class. The dirty-flag methods only set and clear a single flag, since
 * there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public final class SectionInputBinding extends SectionInputBindingBase {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slot 1 is the title text and slot 2 is the edit text. Slot 0 is the root.
        sparseIntArray.put(R.id.tv_section_input_field, 1);
        sViewIds.put(R.id.et_input_field, 2);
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

    public SectionInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIds));
    }

    private SectionInputBinding(DataBindingComponent bindingComponent, View view, Object[] raw) {
        // The base constructor takes the edit text before the title, the reverse of the slot
        // order.
        super(bindingComponent, view, (ElmerioEditText) raw[2], (ElmerioTextView) raw[1]);
        this.mDirtyFlags = -1;
        ((LinearLayout) raw[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules executeBindings, which clears it.
        invalidateAll();
    }
}
