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

import utils.AppUtils;

/**
 * Main activity binding. It has no bound expressions; its work is mapping the drawer views and
 * binding the included toolbar and drawer header layouts child by child.
 */
public final class MainActivityBinding2 extends MainActivityBindingBase {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 2 and 3 hold the roots of the included toolbar and header layouts, which the
        // constructor binds by hand.
        sparseIntArray.put(R.Ids.main_activity_container, 2);
        sViewIds.put(R.Ids.view_restaurant_header, 3);
        sViewIds.put(R.Ids.main_nav, 4);
        sViewIds.put(R.Ids.menu_slider_view, 5);
        sViewIds.put(R.Ids.currency_view, 6);
        sViewIds.put(R.Ids.language_view, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            try {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MainActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // Size 8 covers slots 0 to 7. Slot 0 is the drawer layout root and slot 1 a LinearLayout
        // whose tag is cleared below.
        Object[] raw = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIds);
        RestaurantCurrencyView restaurantCurrencyView = (RestaurantCurrencyView) raw[6];
        DrawerLayout drawerLayout = (DrawerLayout) raw[0];
        ItemLanguageView itemLanguageView = (ItemLanguageView) raw[7];
        MainToolbarBinding mainToolbarBinding;
        // Binds the included toolbar layout, failing on the first missing child view
        bindToolbar:
        {
            // A missing include leaves the toolbar binding null instead of failing. Once the
            // include is present, every child below must exist.
            if (raw[2] != null) {
                View toolbarRoot = (View) raw[2];
                // id is moved ahead of each lookup so the thrown message names the first missing
                // child.
                int id = R.Ids.app_bar_layout;
                if ((AppBarLayout) AppUtils.findChildViewById(toolbarRoot, R.Ids.app_bar_layout) != null) {
                    id = R.Ids.iv_logo;
                    ImageView logoView = (ImageView) AppUtils.findChildViewById(toolbarRoot, R.Ids.iv_logo);
                    if (logoView != null) {
                        id = R.Ids.main_view;
                        ConstraintLoadingView mainView = (ConstraintLoadingView) AppUtils.findChildViewById(toolbarRoot, R.Ids.main_view);
                        if (mainView != null) {
                            id = R.Ids.maintenance_view;
                            View maintenanceView = AppUtils.findChildViewById(toolbarRoot, R.Ids.maintenance_view);
                            if (maintenanceView != null) {
                                // The maintenance view gets its own binding before the remaining
                                // toolbar children are looked up.
                                MaintenanceViewBinding maintenanceViewBinding = MaintenanceViewBinding.bind(maintenanceView);
                                id = R.Ids.toolbar;
                                Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(toolbarRoot, R.Ids.toolbar);
                                if (toolbar != null) {
                                    id = R.Ids.toolbar_container;
                                    LinearLayout toolbarContainer = (LinearLayout) AppUtils.findChildViewById(toolbarRoot, R.Ids.toolbar_container);
                                    if (toolbarContainer != null) {
                                        id = R.Ids.tv_tile;
                                        ElmerioTextView titleView = (ElmerioTextView) AppUtils.findChildViewById(toolbarRoot, R.Ids.tv_tile);
                                        if (titleView != null) {
                                            // The toolbar include root must be a ConstraintLayout
                                            // for this cast.
                                            mainToolbarBinding = new MainToolbarBinding((ConstraintLayout) toolbarRoot, logoView, mainView,
                                                    maintenanceViewBinding, toolbar, toolbarContainer, titleView);
                                            break bindToolbar;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String resourceName = toolbarRoot.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            mainToolbarBinding = null;
        }
        NavigationView navigationView = (NavigationView) raw[4];
        RestaurantMenuSliderView restaurantMenuSliderView = (RestaurantMenuSliderView) raw[5];
        DrawerHeaderBinding drawerHeaderBinding;
        // Binds the included drawer header layout, failing on the first missing child view
        bindHeader:
        {
            // Same rule as the toolbar: no header include gives a null binding, and a present
            // include must have all three children.
            if (raw[3] != null) {
                View headerRoot = (View) raw[3];
                // Here id starts at the login button and is set to the failing id only in the
                // branches below, the reverse of the toolbar block's order.
                int id = R.Ids.btn_login_or_logout;
                ElmerioTextView loginButton = (ElmerioTextView) AppUtils.findChildViewById(headerRoot, R.Ids.btn_login_or_logout);
                if (loginButton != null) {
                    ShapeableImageView userImage = (ShapeableImageView) AppUtils.findChildViewById(headerRoot, R.Ids.iv_user_image);
                    if (userImage != null) {
                        ElmerioTextView fullNameView = (ElmerioTextView) AppUtils.findChildViewById(headerRoot, R.Ids.tv_fullname);
                        if (fullNameView != null) {
                            drawerHeaderBinding = new DrawerHeaderBinding((ConstraintLayout) headerRoot, loginButton, userImage, fullNameView);
                            break bindHeader;
                        }
                        id = R.Ids.tv_fullname;
                    } else {
                        id = R.Ids.iv_user_image;
                    }
                }
                String resourceName = headerRoot.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            drawerHeaderBinding = null;
        }
        // Either included binding may be null at this point.
        super(bindingComponent, view, restaurantCurrencyView, drawerLayout, itemLanguageView, mainToolbarBinding, navigationView, restaurantMenuSliderView, drawerHeaderBinding);
        this.mDirtyFlags = -1;
        this.drawerLayout.setTag(null);
        ((LinearLayout) raw[1]).setTag(null);
        view.setTag(R.Ids.dataBinding, this);
        // Replaces the -1 set above with 1 and requests a rebind.
        invalidateAll();
    }
}
