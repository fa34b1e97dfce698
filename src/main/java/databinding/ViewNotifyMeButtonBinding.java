/*
 * Gives access to the single notify-me button of its layout, found by id through mapBindings when
 * the binding is built. The layout has no variables, so invalidation, the pending check and
 * executeBindings are empty. Callers set the button's text and clicks through the public field.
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

/** Binding of layout view_notify_me_button. */
public class ViewNotifyMeButtonBinding extends ViewDataBinding {
    /**
     * The button takes slot 1 after the root in slot 0, so mapBindings is asked for two slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.notify_me_button, 1);
    }

    public final ElmerioTextView notifyMeButton;

    public ViewNotifyMeButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewNotifyMeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast assumes the layout's notify_me_button is that text view type; any other type
        // throws ClassCastException here.
        this.notifyMeButton = (ElmerioTextView) bindings[1];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewNotifyMeButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewNotifyMeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_notify_me_button, parent, attachToParent);
    }

    public static ViewNotifyMeButtonBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings returns without calling executeBindings.
     */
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
