/*
 * Exposes a section title, an option name text and a radio group, all found by id when the binding
 * is built. The layout declares no variables, so invalidation and executeBindings are empty and
 * nothing is ever pending. Callers fill the texts and add or check radio buttons through the
 * public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** Binding of layout view_radio_group_with_title. */
public class ViewRadioGroupWithTitleBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 follow the root in slot 0, so mapBindings is asked for 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_section, 1);
        sViewsWithIds.put(R.id.tv_select_option_name, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
    }

    public final ElmerioTextView tvSection;
    public final ElmerioTextView tvSelectOptionName;
    public final RadioGroup radioGroup;

    public ViewRadioGroupWithTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewRadioGroupWithTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSection = (ElmerioTextView) bindings[1];
        this.tvSelectOptionName = (ElmerioTextView) bindings[2];
        // radio_group must be a RadioGroup in the layout; any other view type throws
        // ClassCastException during construction.
        this.radioGroup = (RadioGroup) bindings[3];
        // With the tag set, DataBindingUtil.bind on this root returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static ViewRadioGroupWithTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRadioGroupWithTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_radio_group_with_title, parent, attachToParent);
    }

    public static ViewRadioGroupWithTitleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so executePendingBindings never reaches executeBindings.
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
