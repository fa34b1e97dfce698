/*
 * Abstract holder for a row with a circular avatar, a title and a subtitle inside a
 * ConstraintLayout; a concrete subclass built by the data-binding runtime supplies the views. The
 * static inflate and bind methods delegate to DataBindingUtil, which picks the binding class for
 * the layout and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mhatat.app.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public static final int layoutId;
    public final CircleImageView avatarView;
    public final ConstraintLayout container;
    public final ElmerioTextView subtitleView;
    public final ElmerioTextView titleView;

    static {
        layoutId = 0;
    }

    public AvatarItemBinding(Object component, View root, CircleImageView avatarView, ConstraintLayout container, ElmerioTextView subtitleView, ElmerioTextView titleView) {
        // Passes 0 as the count of observable fields, so this holder watches no model fields for
        // changes.
        super(component, root, 0);
        this.avatarView = avatarView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_main_slider_header, parent, attachToParent);
    }

    public static AvatarItemBinding bind(View view) {
        // Looks up or creates the binding for a view that was already inflated from the layout,
        // leaving that choice to DataBindingUtil.
        return DataBindingUtil.bind(view);
    }
}
