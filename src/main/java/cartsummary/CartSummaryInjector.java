/*
 * A view component implementing this fills a RestaurantMenuSliderView's injected members when the
 * view is passed to its single method.
 */
package cartsummary;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;

/** Hilt injector entry point, written by hand since no annotation processor runs: the view component implements it. */
public interface CartSummaryInjector {
    void injectRestaurantMenuSliderView(RestaurantMenuSliderView view);
}
