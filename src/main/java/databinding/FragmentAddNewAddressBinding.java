/*
 * Gives typed access to the map view, the submit loading view and the confirm text of the
 * add-address fragment. It has no variables, so its binding hooks do nothing. Callers obtain it
 * with inflate, or with bind for a view that is already inflated.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.gms.maps.MapView;
import com.mhatat.app.R;

/** Binding of layout fragment_add_new_address. */
public class FragmentAddNewAddressBinding extends ViewDataBinding {
    /**
     * Maps the three view ids to slots 1 to 3, which the private constructor casts in the same
     * order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_layout, 1);
        sViewsWithIds.put(R.id.submit_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public final MapView mapLayout;
    public final ConstraintLoadingView submitButton;
    public final ElmerioTextView confirmButton;

    public FragmentAddNewAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 to 3; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentAddNewAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mapLayout = (MapView) bindings[1];
        this.submitButton = (ConstraintLoadingView) bindings[2];
        this.confirmButton = (ElmerioTextView) bindings[3];
        // Stores this binding under R.id.dataBinding so later lookups by view return it; an
        // existing layout tag on the root is not cleared.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll is empty in this class, so the call changes no state.
        invalidateAll();
    }

    public static FragmentAddNewAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddNewAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address, parent, attachToParent);
    }

    public static FragmentAddNewAddressBinding bind(View view) {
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
