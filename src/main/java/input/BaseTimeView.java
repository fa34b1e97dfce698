/*
 * Injects a TimeView as soon as it is constructed. The constructor asks generatedComponent for the
 * view component, casts it to DiscountInjector and passes itself in. The ViewComponentManager is
 * created on the first generatedComponent call and reused after that.
 */
package input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.elmerio.view.timeInputView.TimeView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import discounts.DiscountInjector;

/** Hilt's generated base of TimeView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseTimeView extends LinearLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    /**
     * The cast to TimeView throws ClassCastException when any other subclass is built.
     */
    public BaseTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            injected = true;
            ((DiscountInjector) generatedComponent()).injectTimeView((TimeView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
