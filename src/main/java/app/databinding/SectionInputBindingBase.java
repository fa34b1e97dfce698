package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding holding the section title and its edit text.
 */
public abstract class SectionInputBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ElmerioEditText editText;
    public final ElmerioTextView sectionTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public SectionInputBindingBase(Object obj, View view, ElmerioEditText elmerioEditText, ElmerioTextView elmerioTextView) {
        // Zero local fields: no observable value is tracked by this binding.
        super(obj, view, 0);
        this.editText = elmerioEditText;
        this.sectionTitle = elmerioTextView;
    }
}
