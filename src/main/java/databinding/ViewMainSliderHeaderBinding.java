/*
 * Binds the slider header layout onto the view fields of its AvatarItemBinding superclass instead
 * of declaring its own. The constructor finds the avatar, title and subtitle by id through
 * mapBindings. It hands them, with the root, straight to the superclass constructor. There are no
 * variables, so invalidation and executeBindings do nothing after construction.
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
import app.databinding.AvatarItemBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of layout view_main_slider_header. */
public class ViewMainSliderHeaderBinding extends AvatarItemBinding {
    /**
     * Slots 1 to 3 hold the avatar, title and subtitle. Slot 0 is the root, so the array size is
     * 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
    }


    public ViewMainSliderHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewMainSliderHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view that mapBindings stores itself, cast to ConstraintLayout, so the
        // layout's root must be that type. Slot 3 (subtitle_view) is passed before slot 2
        // (title_view); keep that order when changing the superclass parameters.
        super(bindingComponent, root, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewMainSliderHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMainSliderHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_main_slider_header, parent, attachToParent);
    }

    public static ViewMainSliderHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * No variables exist, so nothing is ever pending and executeBindings has nothing to apply.
     */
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
