/*
 * Gives typed access to the root LinearLayout and to the icon, title and message views of
 * view_empty_state. The root comes from slot 0 of the bindings array, and the three children come
 * from slots 1 to 3 through the id table. No variables exist, so the rebind hooks are empty,
 * hasPendingBindings is always false, and content is set through the fields.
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
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_empty_state. */
public class ViewEmptyStateBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_empty_state_icon, 1);
        sViewsWithIds.put(R.id.tv_empty_state_title, 2);
        sViewsWithIds.put(R.id.tv_empty_state_message, 3);
    }

    public final LinearLayout emptyStateLayout;
    public final ElmerioIcons tvEmptyStateIcon;
    public final ElmerioTextView tvEmptyStateTitle;
    public final ElmerioTextView tvEmptyStateMessage;

    public ViewEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 leaves slot 0 for the root beside the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so emptyStateLayout and the root view passed in are the same object,
        // and the root must be a LinearLayout.
        this.emptyStateLayout = (LinearLayout) bindings[0];
        this.tvEmptyStateIcon = (ElmerioIcons) bindings[1];
        this.tvEmptyStateTitle = (ElmerioTextView) bindings[2];
        this.tvEmptyStateMessage = (ElmerioTextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewEmptyStateBinding inflate(LayoutInflater inflater) {
        // With a null parent, no layout parameters are generated for the root, so those declared
        // on it in the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static ViewEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_empty_state, parent, attachToParent);
    }

    public static ViewEmptyStateBinding bind(View view) {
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
