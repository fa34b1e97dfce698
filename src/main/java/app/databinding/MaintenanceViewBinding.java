/*
 * Wraps the maintenance_view layout. The inflate overloads create the view tree, and bind resolves
 * the logo, image, title, message and social button by id once, storing them in final fields.
 * getRoot exposes the LinearLayout so the whole screen can be added to a parent as one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.widgets.ElmerioTextView;
import com.mhatat.app.R;

/** View binding of layout maintenance_view (the maintenance screen included by activity_main and main_toolbar). */
public final class MaintenanceViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView logo;
    public final ImageView image;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView message;
    public final ElmerioTextView socialBtn;

    private MaintenanceViewBinding(LinearLayout rootView, ImageView logo, ImageView image, ElmerioTextView tvTitle, ElmerioTextView message, ElmerioTextView socialBtn) {
        this.rootView = rootView;
        this.logo = logo;
        this.image = image;
        this.tvTitle = tvTitle;
        this.message = message;
        this.socialBtn = socialBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MaintenanceViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout parameters but never lets the inflater attach. The
     * explicit addView runs only when attachToParent is true, and then parent must not be null.
     */
    public static MaintenanceViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.maintenance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not a LinearLayout; an id absent from the tree
     * leaves its field null.
     */
    public static MaintenanceViewBinding bind(View rootView) {
        return new MaintenanceViewBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.logo),
                (ImageView) rootView.findViewById(R.id.image),
                (ElmerioTextView) rootView.findViewById(R.id.tv_title),
                (ElmerioTextView) rootView.findViewById(R.id.message),
                (ElmerioTextView) rootView.findViewById(R.id.social_btn));
    }
}
