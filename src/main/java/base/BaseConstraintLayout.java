/*
 * Injects AuthEmailInput's fields from a view component while the view is being constructed.
 * generatedComponent creates the component manager on its first call and returns that manager's
 * component, which the constructor casts to the injector interface.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import checkout.CheckoutInjector;

/** Hilt's generated base of AuthEmailInput (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseConstraintLayout extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((CheckoutInjector) generatedComponent()).injectAuthEmailInput((AuthEmailInput) this);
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
