/*
 * Injects SortingView at construction through ProductSortInjector, the interface its view
 * component is cast to. The component comes from a ViewComponentManager created on the first
 * generatedComponent call.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import catalog.ProductSortInjector;

/** Hilt's generated base of SortingView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens before the subclass's own constructor body and initializers. Both
        // casts, of the component and of this to SortingView, throw ClassCastException when the
        // types do not match.
        if (!injected) {
            injected = true;
            ((ProductSortInjector) generatedComponent()).injectSortingView((SortingView) this);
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
