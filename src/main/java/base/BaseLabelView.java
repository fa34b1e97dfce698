/*
 * Injects OfferCornerLabelView, a plain View, from its constructor. It casts the component from
 * generatedComponent to ProductFilterInjector and calls injectOfferCornerLabelView with itself.
 * generatedComponent creates its ViewComponentManager once and keeps it in componentManager.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import catalog.ProductFilterInjector;

/** Hilt's generated base of OfferCornerLabelView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseLabelView extends View implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The flag is still false here, so injection runs exactly once per instance, before any
        // subclass constructor code. The component must implement ProductFilterInjector, or the
        // cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ProductFilterInjector) generatedComponent()).injectOfferCornerLabelView((OfferCornerLabelView) this);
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
