/*
 * Abstract base for a binding that holds a RecyclerView, a content view, a title text view and a
 * label variable. The static helpers inflate the view_recycler_with_section layout, or bind an
 * existing view, through DataBindingUtil, which supplies the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.widgets.ElmerioTextView;

public abstract class ScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View contentView;
    public String label;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenBinding(Object component, View view, RecyclerView recyclerView2, View view2, ElmerioTextView elmerioTextView) {
        // The 0 passed to the superclass is the number of observable fields this binding
        // registers.
        super(component, view, 0);
        this.recyclerView = recyclerView2;
        this.contentView = view2;
        this.titleView = elmerioTextView;
    }

    public abstract void setLabel(String str);

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_recycler_with_section, parent, attachToParent);
    }

    public static ScreenBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
