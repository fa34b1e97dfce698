/*
 * Concrete binding for the main activity layout, whose root is a DrawerLayout. The public
 * constructor asks mapBindings for an eight-slot array of views, found by tag or by the ids in
 * sViewIds. The private constructor casts those slots into the base class fields, and builds the
 * toolbar and drawer-header sub-bindings through bindToolbar and bindHeader. There are no bound
 * expressions, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.mhatat.app.R;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioTextView;

import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding2 extends MainActivityBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are left for the
     * tagged root and the LinearLayout, so these ids start at slot 2.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Nonzero while a rebind is pending. The binding methods below read and write it under this
     * object's monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_activity_container, 2);
        sViewIds.put(R.id.view_restaurant_header, 3);
        sViewIds.put(R.id.main_nav, 4);
        sViewIds.put(R.id.menu_slider_view, 5);
        sViewIds.put(R.id.currency_view, 6);
        sViewIds.put(R.id.language_view, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            try {
                // Nothing is bound from data, so running the bindings only marks them as done.
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because hasPendingBindings treats every nonzero value
            // the same. The requestRebind call after it schedules executeBindings, which clears
            // the flag again.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    public MainActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count: the root at 0, the tagged LinearLayout at 1, and the six mapped ids
        // at slots 2 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIds));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View view, Object[] raw) {
        // Either included binding may be null here.
        super(bindingComponent, view, (RestaurantCurrencyView) raw[6], (DrawerLayout) raw[0], (ItemLanguageView) raw[7],
                bindToolbar(raw[2]), (NavigationView) raw[4], (RestaurantMenuSliderView) raw[5], bindHeader(raw[3]));
        // All bits stay set until invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1;
        // Drops the layout tags on the root and on the LinearLayout now that mapBindings has used
        // them to find those views.
        this.drawerLayout.setTag(null);
        ((LinearLayout) raw[1]).setTag(null);
        // Registering the binding on the root lets DataBindingUtil find it again from this view.
        view.setTag(R.id.dataBinding, this);
        // Queues the first executeBindings pass.
        invalidateAll();
    }

    /** Binds the included toolbar layout, failing on the first missing child view */
    private static MainToolbarBinding bindToolbar(Object include) {
        // A null include gives a null toolbar binding rather than an exception.
        if (include != null) {
            View toolbarRoot = (View) include;
            // id always names the view being looked up, so when a lookup fails the exception below
            // reports that view. For example, if app_bar_layout is found but iv_logo is not, id is
            // iv_logo when the chain falls through.
            int id = R.id.app_bar_layout;
            if ((AppBarLayout) ViewBindings.findChildViewById(toolbarRoot, R.id.app_bar_layout) != null) {
                id = R.id.iv_logo;
                ImageView logoView = (ImageView) ViewBindings.findChildViewById(toolbarRoot, R.id.iv_logo);
                if (logoView != null) {
                    id = R.id.main_view;
                    ConstraintLoadingView mainView = (ConstraintLoadingView) ViewBindings.findChildViewById(toolbarRoot, R.id.main_view);
                    if (mainView != null) {
                        id = R.id.maintenance_view;
                        View maintenanceView = ViewBindings.findChildViewById(toolbarRoot, R.id.maintenance_view);
                        if (maintenanceView != null) {
                            // The maintenance view is wrapped in its own binding before the
                            // toolbar lookup continues.
                            MaintenanceViewBinding maintenanceViewBinding = MaintenanceViewBinding.bind(maintenanceView);
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(toolbarRoot, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.toolbar_container;
                                LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(toolbarRoot, R.id.toolbar_container);
                                if (toolbarContainer != null) {
                                    id = R.id.tv_tile;
                                    ElmerioTextView titleView = (ElmerioTextView) ViewBindings.findChildViewById(toolbarRoot, R.id.tv_tile);
                                    if (titleView != null) {
                                        // The root is cast to ConstraintLayout, so a root of any
                                        // other type throws ClassCastException.
                                        return new MainToolbarBinding((ConstraintLayout) toolbarRoot, logoView, mainView,
                                                maintenanceViewBinding, toolbar, toolbarContainer, titleView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = toolbarRoot.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    /** Binds the included drawer header layout, failing on the first missing child view */
    private static DrawerHeaderBinding bindHeader(Object include) {
        // As with the toolbar, no include means a null header binding.
        if (include != null) {
            View headerRoot = (View) include;
            // Here id moves off btn_login_or_logout only on the branch that fails. A missing
            // iv_user_image sets it in the else branch, and a missing tv_fullname sets it just
            // after the last check.
            int id = R.id.btn_login_or_logout;
            ElmerioTextView loginButton = (ElmerioTextView) ViewBindings.findChildViewById(headerRoot, R.id.btn_login_or_logout);
            if (loginButton != null) {
                ShapeableImageView userImage = (ShapeableImageView) ViewBindings.findChildViewById(headerRoot, R.id.iv_user_image);
                if (userImage != null) {
                    ElmerioTextView fullNameView = (ElmerioTextView) ViewBindings.findChildViewById(headerRoot, R.id.tv_fullname);
                    if (fullNameView != null) {
                        return new DrawerHeaderBinding((ConstraintLayout) headerRoot, loginButton, userImage, fullNameView);
                    }
                    id = R.id.tv_fullname;
                } else {
                    id = R.id.iv_user_image;
                }
            }
            String resourceName = headerRoot.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }
}
