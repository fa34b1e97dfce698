/*
 * Abstract holder for a layout with one text-with-icon view; it has no inflate helpers or
 * variables and passes 0 observable fields to the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TextIconBinding extends ViewDataBinding {

    public final ElmerioTextWithIconView iconView;

    public TextIconBinding(Object component, View root, ElmerioTextWithIconView iconView) {
        super(component, root, 0);
        this.iconView = iconView;
    }
}
