/*
 * Gives typed access to the date and time input views of view_date_and_time. mapBindings places
 * them in slots 1 and 2 of a three-slot array, and the constructor casts them into the fields. No
 * variables are bound, so hasPendingBindings is always false, and invalidation and executeBindings
 * do nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;
import com.mhatat.app.R;

/** Binding of layout view_date_and_time. */
public class ViewDateAndTimeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_input, 1);
        sViewsWithIds.put(R.id.time_input, 2);
    }

    public final DateView dateInput;
    public final TimeView timeInput;

    public ViewDateAndTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewDateAndTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts assume the mapped ids belong to a DateView and a TimeView; a view of another
        // type there throws ClassCastException when the binding is built.
        this.dateInput = (DateView) bindings[1];
        this.timeInput = (TimeView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewDateAndTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDateAndTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Callers that attach the view later should pass the parent with false, so layout
        // parameters come from it without adding the view.
        return DataBindingUtil.inflate(inflater, R.layout.view_date_and_time, parent, attachToParent);
    }

    public static ViewDateAndTimeBinding bind(View view) {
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
