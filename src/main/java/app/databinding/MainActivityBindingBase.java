/*
 * Declares the typed view fields of the activity_main_restaurant binding, including two nested
 * bindings for included layouts, and lets callers inflate that layout. The constructor only stores
 * what a subclass passes in. inflate hands the work to DataBindingUtil, which builds the concrete
 * binding class registered for the layout and returns it through this base type, so callers never
 * name the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.google.android.material.navigation.NavigationView;
import com.mhatat.app.R;

/**
 * Base of the activity_main_restaurant binding (MainActivityBinding2): the drawer, the included
 * toolbar and drawer header, the navigation view and the drawer's menu, currency and language
 * views.
 */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    public final RestaurantCurrencyView currencyView;
    public final DrawerLayout drawerLayout;
    public final ItemLanguageView languageView;
    public final MainToolbarBinding mainActivityContainer;
    public final NavigationView mainNav;
    public final RestaurantMenuSliderView menuSlider;
    public final DrawerHeaderBinding drawerHeader;

    /**
     * The 0 given to the superclass is the count of observed local fields; this binding registers
     * none.
     */
    protected MainActivityBindingBase(Object bindingComponent, View root, RestaurantCurrencyView currencyView,
            DrawerLayout drawerLayout, ItemLanguageView languageView, MainToolbarBinding mainActivityContainer,
            NavigationView mainNav, RestaurantMenuSliderView menuSlider, DrawerHeaderBinding drawerHeader) {
        super(bindingComponent, root, 0);
        this.currencyView = currencyView;
        this.drawerLayout = drawerLayout;
        this.languageView = languageView;
        this.mainActivityContainer = mainActivityContainer;
        this.mainNav = mainNav;
        this.menuSlider = menuSlider;
        this.drawerHeader = drawerHeader;
    }

    public static MainActivityBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, DataBindingUtil adds the inflated root to parent; the
     * single-argument overload passes a null parent, so the root comes back detached.
     */
    public static MainActivityBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main_restaurant, parent, attachToParent);
    }
}
