/*
 * Groups the toolbar, title, logo, loading view and the nested maintenance binding of main_toolbar
 * behind one object whose getRoot returns the ConstraintLayout. It has no inflate or bind of its
 * own; every view except the app bar arrives ready through the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.mhatat.app.R;

/**
 * View binding of layout main_toolbar, the app bar and content of activity_main_restaurant. The
 * activity binding (MainActivityBinding2) looks its views up and builds it.
 */
public final class MainToolbarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView ivLogo;
    public final ConstraintLoadingView mainView;
    public final MaintenanceViewBinding maintenanceView;
    public final Toolbar toolbar;
    public final LinearLayout toolbarContainer;
    public final ElmerioTextView tvTitle;

    public MainToolbarBinding(ConstraintLayout rootView, ImageView ivLogo, ConstraintLoadingView mainView,
            MaintenanceViewBinding maintenanceView, Toolbar toolbar, LinearLayout toolbarContainer, ElmerioTextView tvTitle) {
        this.rootView = rootView;
        // The app bar is the one view this class looks up itself, searching the given root;
        // findViewById returns null when no view with that id exists under it.
        this.appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        this.ivLogo = ivLogo;
        this.mainView = mainView;
        this.maintenanceView = maintenanceView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
