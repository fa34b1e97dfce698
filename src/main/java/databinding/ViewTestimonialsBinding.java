/*
 * Exposes the background, title and list views of the view_testimonials layout so that callers can
 * set the title and attach an adapter themselves. No values are bound from code. invalidateAll,
 * onFieldChange and executeBindings do nothing, and hasPendingBindings always reports false. The
 * constructor reads the views out of the mapBindings array in the order the id map gives, and tags
 * the root with this binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_testimonials. */
public class ViewTestimonialsBinding extends ViewDataBinding {
    /**
     * Slot order: background, title, list; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final View backgroundView;
    public final ElmerioTextView titleView;
    public final RecyclerView recyclerView;

    public ViewTestimonialsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewTestimonialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundView = (View) bindings[1];
        this.titleView = (ElmerioTextView) bindings[2];
        // Throws ClassCastException if recycler_view in the layout is not a RecyclerView.
        this.recyclerView = (RecyclerView) bindings[3];
        // The tag lets bind on the same root reuse this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewTestimonialsBinding inflate(LayoutInflater inflater) {
        // With no parent the view is inflated detached.
        return inflate(inflater, null, false);
    }

    public static ViewTestimonialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_testimonials, parent, attachToParent);
    }

    public static ViewTestimonialsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so nothing is pending.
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
