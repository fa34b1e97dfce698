/*
 * Exposes the size-guide and weight rows of view_weight_and_size_table: the size-guide text, its
 * button, the weight title and value, and the divider. The class binds no values. Its hooks are
 * empty and hasPendingBindings is always false, so callers fill the weight, hide rows or set the
 * button's listener themselves. The views come from mapBindings in the slot order of the id map.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_weight_and_size_table. */
public class ViewWeightAndSizeTableBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 in the order size guide, button, weight title, weight, divider; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_size_guide, 1);
        sViewsWithIds.put(R.id.size_guide_button, 2);
        sViewsWithIds.put(R.id.tv_weight_title, 3);
        sViewsWithIds.put(R.id.tv_weight, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public final ElmerioTextView tvSizeGuide;
    public final ElmerioTextView sizeGuideButton;
    public final ElmerioTextView tvWeightTitle;
    public final ElmerioTextView tvWeight;
    public final View divider;

    public ViewWeightAndSizeTableBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewWeightAndSizeTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSizeGuide = (ElmerioTextView) bindings[1];
        // The size-guide button is an ElmerioTextView, so its click handling is set on a text
        // view.
        this.sizeGuideButton = (ElmerioTextView) bindings[2];
        this.tvWeightTitle = (ElmerioTextView) bindings[3];
        this.tvWeight = (ElmerioTextView) bindings[4];
        // The divider is a plain View; hiding it is up to the caller.
        this.divider = (View) bindings[5];
        // The tag ties the binding to the root so that bind reuses it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewWeightAndSizeTableBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    public static ViewWeightAndSizeTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_weight_and_size_table, parent, attachToParent);
    }

    public static ViewWeightAndSizeTableBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked, so nothing is pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
