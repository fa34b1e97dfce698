/*
 * Base activity that injects MainRestaurantActivity's dependencies once, from whichever runs
 * first: the context listener added in its constructor or inject().
 */
package app.restaurant;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.utils.BaseViewModel;

public abstract class RestaurantActivityBase<VBinding extends androidx.viewbinding.ViewBinding, ViewModel extends BaseViewModel> extends BaseActivity<VBinding, ViewModel> {

    /**
     * Set before the injection runs so the other path sees it and skips; both casts require the
     * concrete activity to be MainRestaurantActivity.
     */
    public boolean injected = false;

    public RestaurantActivityBase() {
        super();
        this.addOnContextAvailableListener(new RestaurantContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((RestaurantInjector) generatedComponent()).inject((MainRestaurantActivity) this);
        }
    }
}
