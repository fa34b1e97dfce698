/*
 * A LinearLayout base that obtains a component from Hilt's ViewComponentManager and injects the
 * subclass through ThemeInjector while it is being constructed. The constructor casts this to
 * RestaurantCurrencyView, so that is the only subclass it works with.
 */
package app.currencypicker;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import theme.ThemeInjector;

/** Hilt's generated base of RestaurantCurrencyView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class ExtensionItemLayout extends LinearLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public ExtensionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs inside this constructor, before any subclass constructor body. A subclass
        // other than RestaurantCurrencyView makes the cast throw ClassCastException.
        if (!injected) {
            injected = true;
            ((ThemeInjector) generatedComponent()).injectRestaurantCurrencyView((RestaurantCurrencyView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Created on the first call and reused, so every call asks the same manager for its
        // component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
