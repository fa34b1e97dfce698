/*
 * Declares the component method that injects fields into MainRestaurantActivity.
 */
package app.restaurant;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

public interface RestaurantInjector {
    void inject(MainRestaurantActivity mainRestaurantActivity);
}
