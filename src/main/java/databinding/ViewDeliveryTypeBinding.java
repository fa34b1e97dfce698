/*
 * Holds references to the icon, name and check views of view_delivery_type, filled from slots 1 to
 * 3 of the array that mapBindings builds from the id table. Nothing is bound to data, so callers
 * set the views' content themselves. invalidateAll, onFieldChange and executeBindings are empty,
 * and hasPendingBindings returns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_delivery_type. */
public class ViewDeliveryTypeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_delivery_icon, 1);
        sViewsWithIds.put(R.id.tv_delivery_name, 2);
        // Slot numbers must match the indices the constructor reads. Adding a view means extending
        // both and raising the array size passed to mapBindings.
        sViewsWithIds.put(R.id.ic_check, 3);
    }

    public final ElmerioIcons tvDeliveryIcon;
    public final ElmerioTextView tvDeliveryName;
    public final ElmerioIcons icCheck;

    public ViewDeliveryTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewDeliveryTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvDeliveryIcon = (ElmerioIcons) bindings[1];
        this.tvDeliveryName = (ElmerioTextView) bindings[2];
        this.icCheck = (ElmerioIcons) bindings[3];
        root.setTag(R.id.dataBinding, this);
        // Has no effect here because the override is empty.
        invalidateAll();
    }

    public static ViewDeliveryTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDeliveryTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_delivery_type, parent, attachToParent);
    }

    public static ViewDeliveryTypeBinding bind(View view) {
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
