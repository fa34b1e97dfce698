/*
 * Exposes the single FrameLayout of the view_constraint_loading layout, which mapBindings finds by
 * id and places in slot 1 of a two-slot bindings array. It also offers inflate and bind factories.
 * The layout declares no variables, so the rebind hooks do nothing and hasPendingBindings is
 * always false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mhatat.app.R;

/** Binding of layout view_constraint_loading. */
public class ViewConstraintLoadingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the only slot mapped by id, and the constructor reads nothing else from the
        // array.
        sViewsWithIds.put(R.id.progress_par_container, 1);
    }

    public final FrameLayout progressParContainer;

    public ViewConstraintLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewConstraintLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressParContainer = (FrameLayout) bindings[1];
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewConstraintLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewConstraintLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true adds the root to parent; with false, the parent is used
        // only to build layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_constraint_loading, parent, attachToParent);
    }

    public static ViewConstraintLoadingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
