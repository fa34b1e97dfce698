/*
 * Binds the view_recycler_with_section layout to the title, list and root-layout fields it
 * inherits, and writes the inherited label into the title view. setLabel stores the text, sets
 * dirty bit 1 and asks for a rebind. executeBindings later takes and clears the flags under the
 * instance lock, and applies the label only when bit 1 was set. Every flag read and write happens
 * inside a synchronized block, so a setLabel that arrives while a pass runs is kept for the next
 * pass.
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
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ScreenBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_recycler_with_section. */
public class ViewRecyclerWithSectionBinding extends ScreenBinding {
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root, so the
     * ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ViewRecyclerWithSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewRecyclerWithSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 as the list, slot 0 as the root layout and slot 1 as the title; each cast
        // throws ClassCastException if that view's type in the layout changes.
        super(bindingComponent, root, (RecyclerView) bindings[2], (LinearLayout) bindings[0], (ElmerioTextView) bindings[1]);
        // The tag lets DataBindingUtil find this instance from the root view instead of building a
        // second binding over the same views.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewRecyclerWithSectionBinding inflate(LayoutInflater inflater) {
        // With no parent the root is inflated detached, and the caller must add it to the
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static ViewRecyclerWithSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, parent, attachToParent);
    }

    public static ViewRecyclerWithSectionBinding bind(View view) {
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
     * For example, if the last pass left the flags at 0, setLabel("Offers") makes them 1, and the
     * next executeBindings sets the title text to "Offers".
     */
    public void setLabel(String label) {
        this.label = label;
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
            // The snapshot is copied and zeroed in one locked step, so a flag set by another
            // thread after this point stays for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            titleView.setText(label);
        }
    }
}
