/*
 * Added by the RestaurantActivityBase constructor, it injects the activity when its context
 * becomes available, sharing the injected flag with inject().
 */
package app.restaurant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

public final class RestaurantContextListener implements OnContextAvailableListener {

    public final RestaurantActivityBase activity;

    public RestaurantContextListener(RestaurantActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RestaurantActivityBase activity = this.activity;
        // The shared flag is checked and set first, so injection runs a single time even if
        // inject() is also called.
        if (!activity.injected) {
            activity.injected = true;
            ((RestaurantInjector) activity.generatedComponent()).inject((MainRestaurantActivity) activity);
        }
    }
}
