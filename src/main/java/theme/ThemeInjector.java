/*
 * Its single method takes a RestaurantCurrencyView and fills that view's injected dependencies
 * when the component runs it.
 */
package theme;

import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface ThemeInjector {
    void injectRestaurantCurrencyView(RestaurantCurrencyView view);
}
