/*
 * Injects DateView's dependencies during construction, through a view component created lazily on
 * first use.
 */
package input;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.elmerio.view.timeInputView.DateView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import prices.PriceInjector;

/** Hilt's generated base of DateView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseDateView extends LinearLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    /**
     * Marks that injection has run, so that it happens only once per instance.
     */
    private boolean injected;

    public BaseDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!injected) {
            // Injection happens in the constructor, so the dependencies are there before any other
            // DateView code runs; the cast fails unless the component implements PriceInjector.
            injected = true;
            ((PriceInjector) generatedComponent()).injectDateView((DateView) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use and kept, so every call returns the same component.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
