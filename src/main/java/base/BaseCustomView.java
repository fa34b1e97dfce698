/*
 * Injects ItemLogoutView's fields from a view component while the view is being constructed.
 * generatedComponent creates the component manager on its first call and returns that manager's
 * component, which the constructor casts to the injector interface.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import theme.ThemeListener;

/** Hilt's generated base of ItemLogoutView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseCustomView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((ThemeListener) generatedComponent()).injectItemLogoutView((ItemLogoutView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // false builds the view's component without fragment bindings.
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
