/*
 * Declares the edit text and section title of the view_item_input_field layout. It also declares
 * the inflate and bind helpers, which obtain a binding through DataBindingUtil. There are no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

public abstract class SectionInputBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioEditText editText;
    public final ElmerioTextView sectionTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public SectionInputBindingBase(Object obj, View view, ElmerioEditText elmerioEditText, ElmerioTextView elmerioTextView) {
        // 0 local fields, since no observable value is bound.
        super(obj, view, 0);
        this.editText = elmerioEditText;
        this.sectionTitle = elmerioTextView;
    }

    public static SectionInputBindingBase inflate(LayoutInflater inflater) {
        // Detached inflate, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static SectionInputBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_item_input_field, parent, attachToParent);
    }

    public static SectionInputBindingBase bind(View view) {
        // Returns the binding already registered on view if there is one, and otherwise binds the
        // view anew.
        return DataBindingUtil.bind(view);
    }
}
