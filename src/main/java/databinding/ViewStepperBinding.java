/*
 * Holds the views of a three-step progress stepper from view_stepper: the root ConstraintLayout,
 * three point views, the two lines between them, and a name text under each point. The id map
 * orders the slots point, line, point, line, point, then the three names, and the constructor
 * reads them back in that order. The class binds no values itself. Its hooks are empty and
 * hasPendingBindings is always false, so callers colour the points and lines and set the names
 * directly.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_stepper. */
public class ViewStepperBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 follow the stepper's visual order from left to right, and slots 6 to 8 hold the
     * names; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.first_point_view, 1);
        sViewsWithIds.put(R.id.first_line, 2);
        sViewsWithIds.put(R.id.second_point_view, 3);
        sViewsWithIds.put(R.id.second_line, 4);
        sViewsWithIds.put(R.id.third_point_view, 5);
        sViewsWithIds.put(R.id.tv_first_name, 6);
        sViewsWithIds.put(R.id.tv_second_name, 7);
        sViewsWithIds.put(R.id.tv_third_name, 8);
    }

    public final ConstraintLayout mainView;
    public final View firstPointView;
    public final View firstLine;
    public final View secondPointView;
    public final View secondLine;
    public final View thirdPointView;
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView tvSecondName;
    public final ElmerioTextView tvThirdName;

    public ViewStepperBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // mainView is slot 0, the root itself, so the layout's root element must be a
        // ConstraintLayout or this cast throws.
        this.mainView = (ConstraintLayout) bindings[0];
        this.firstPointView = (View) bindings[1];
        this.firstLine = (View) bindings[2];
        this.secondPointView = (View) bindings[3];
        this.secondLine = (View) bindings[4];
        // The points and lines are plain Views, which leaves their styling entirely to the caller.
        this.thirdPointView = (View) bindings[5];
        this.tvFirstName = (ElmerioTextView) bindings[6];
        this.tvSecondName = (ElmerioTextView) bindings[7];
        this.tvThirdName = (ElmerioTextView) bindings[8];
        // Tagging the root lets DataBindingUtil.bind return this instance rather than map the nine
        // views again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewStepperBinding inflate(LayoutInflater inflater) {
        // With no parent the stepper is inflated detached.
        return inflate(inflater, null, false);
    }

    public static ViewStepperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_stepper, parent, attachToParent);
    }

    public static ViewStepperBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is tracked, so nothing is ever pending.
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
