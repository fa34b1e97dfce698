package app.restaurant;

import android.content.Context;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;

/**
 * Runs injection once the context is available. The injected flag is shared with inject(), so the
 * activity is only injected once.
 */
public final class RestaurantContextListener implements b.b_2 {

    public final RestaurantActivityBase activity;

    public RestaurantContextListener(RestaurantActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        RestaurantActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((RestaurantInjector) activity.b()).inject((MainRestaurantActivity) activity);
        }
    }
}
