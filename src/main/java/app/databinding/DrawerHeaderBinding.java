/*
 * Keeps direct references to the drawer header's views as the builder hands them in. No lookup or
 * binding happens here, so each field holds exactly the constructor argument.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout drawer_header, the user header of the activity_main_restaurant drawer:
 * the login or logout button, the avatar and the name. MainActivityBinding2 builds it.
 */
public final class DrawerHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ElmerioTextView btnAuth;
    public final ShapeableImageView ivAvatar;
    public final ElmerioTextView tvName;

    public DrawerHeaderBinding(ConstraintLayout rootView, ElmerioTextView btnAuth, ShapeableImageView ivAvatar, ElmerioTextView tvName) {
        this.rootView = rootView;
        this.btnAuth = btnAuth;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        // rootView is private, so getRoot is the only way to reach the header's container from
        // outside.
        return rootView;
    }
}
