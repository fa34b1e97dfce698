/*
 * Abstract holder for a notification cell with an icon and title, subtitle and value text views.
 * Its only factory is inflate with a parent and an attach flag, which returns the layout's
 * concrete binding through DataBindingUtil. With 0 observable fields and no variables, there is
 * nothing to set after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class TextIconRowBinding extends ViewDataBinding {

    public static final int layoutId;
    public final ElmerioIcons iconView;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView valueView;

    static {
        layoutId = 0;
    }

    public TextIconRowBinding(Object component, View root, ElmerioTextView titleView, ElmerioIcons iconView, ElmerioTextView subtitleView, ElmerioTextView valueView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public static TextIconRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params; with true the root is
        // added to the parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.cell_notification, parent, attachToParent);
    }
}
