/*
 * Fills MainSliderHeaderView's injected members while it is constructed. The constructor fetches
 * the view component through generatedComponent, casts it to SectionsAdapterInjector and passes
 * itself to injectMainSliderHeaderView. The ViewComponentManager is built on the first
 * generatedComponent call and reused after that.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sections.SectionsAdapterInjector;

/** Hilt's generated base of MainSliderHeaderView (written by hand, as no annotation processor runs): injects the view through its view component. */
public abstract class BaseHeaderView extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super returns but before the subclass constructor body and its field
        // initializers, so an initializer on an injected field would overwrite the injected value.
        // An instance that is not a MainSliderHeaderView fails the cast.
        if (!injected) {
            injected = true;
            ((SectionsAdapterInjector) generatedComponent()).injectMainSliderHeaderView((MainSliderHeaderView) this);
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
