/*
 * Abstract FrameLayout base that injects the RestaurantMenuSliderView subclass from its
 * constructor, using a view component that is built on first use.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import cartsummary.CartSummaryInjector;

/** Hilt's generated base of RestaurantMenuSliderView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseView extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((CartSummaryInjector) generatedComponent()).injectRestaurantMenuSliderView((RestaurantMenuSliderView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Built on the first call and reused afterwards. Fragment bindings are off, so the view
        // component hangs off the activity's component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
